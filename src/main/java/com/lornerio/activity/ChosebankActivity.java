/*
 * Shows a list of banks fetched from the server and returns the one the user taps. onCreate sets
 * up an adapter over choselist. Each onResume posts a request carrying the stored token, and a
 * successful response replaces the list contents and refreshes the adapter. A tap puts the chosen
 * DataBean into the result under "DataBean" with RESULT_OK and closes the screen. A response that
 * cannot be parsed also closes the screen.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.Chosebankjson;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChosebankActivity extends Activity {
    @Bind(R.id.chosebank_listview)
    ListView chosebankListview;
    /**
     * The adapter holds this same list object, so the response handler changes it in place with
     * clear and addAll rather than replacing it.
     */
    List<Chosebankjson.DataBean> choselist = new ArrayList<>();
    Chosebankadpter adpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chosebankactivity);
        ButterKnife.bind(this);
        adpter = new Chosebankadpter(this, choselist);
        chosebankListview.setAdapter(adpter);
        chosebankListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bd = new Bundle();
                // putSerializable needs DataBean to be Serializable. position indexes choselist
                // directly because the adapter shows that list in order.
                bd.putSerializable("DataBean",choselist.get(position));
                intent.putExtras(bd);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to this screen reloads the list.
        Getbanklist("https://203.0.113.1/hwTravel/bankList/getBankList");
    }

    public void Getbanklist(String url) {
        OkHttpUtils.post().url(url)
                .addHeader("Authorization", StaticData.getPreference(this).getString("token", "")).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ChosebankActivity.this,"获取数据失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Chosebankjson chosebankjson = new Gson().fromJson(response, Chosebankjson.class);
                    // Status 1 marks success. Any other status shows the server's message and
                    // leaves the current list untouched.
                    if (chosebankjson.getHeader().getStatus()==1) {
                        // Clearing first means repeated loads replace the rows instead of
                        // appending duplicates.
                        choselist.clear();
                        choselist.addAll(chosebankjson.getData());
                        adpter.notifyDataSetChanged();
                    }else{
                        ToastUtil.show(ChosebankActivity.this,chosebankjson.getHeader().getMsg());
                    }
                } catch (Exception e) {
                    ToastUtil.show(ChosebankActivity.this,"数据解析失败");
                    finish();
                }
            }
        });
    }

    class Chosebankadpter extends MyCommonAdapter<Chosebankjson.DataBean> {

        public Chosebankadpter(Context context, List<Chosebankjson.DataBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new ViewHolder is built from the row layout on each call; convertView is not
            // passed to it.
            ViewHolder viewHolder = new ViewHolder(context, parent, R.layout.chosebanklistview_item, position);
            RoundImageView imageView = viewHolder.getView(R.id.chosebankitem_iv);
            TextView textView = viewHolder.getView(R.id.chosebankitem_tv);
            // Universal Image Loader fetches the bank logo from its URL and shows it in the round
            // image view.
            ImageLoader.getInstance().displayImage(list.get(position).getIMAGEURL(), imageView);
            textView.setText(list.get(position).getBANKNAME());
            return viewHolder.getConvertView();
        }
    }
}
