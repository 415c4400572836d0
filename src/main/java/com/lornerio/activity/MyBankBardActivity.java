/*
 * Shows the user's saved bank cards and lets them add or delete one. When the screen is opened
 * with extra 'int' set to 1, the user can also pick a card to return to the caller. The list is
 * fetched from the server on every onResume, and the response replaces the contents of
 * dataBeanList, which the adapter shares. Deleting a card posts its id and, on success, fetches
 * the list again. Each request carries the login token kept in preferences.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.LoginBean;
import com.lornerio.JsonBean.MybankJson;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.myview.mycommonadapter.ViewHolder;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.draneto.centerview.RoundImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyBankBardActivity extends Activity {
    @Bind(R.id.bankBard_topbar)
    TopBar bankBardTopbar;
    @Bind(R.id.myBankbardlistview)
    ListView myBankbardlistview;
    /**
     * The adapter wraps dataBeanList itself, so new data reaches the screen by clearing and
     * refilling that list and then calling notifyDataSetChanged.
     */
    MyAdspter adapter;
    /**
     * Cards from the latest successful fetch; item positions in the list view index into this
     * list.
     */
    List<MybankJson.DataBean.UserbanklistBean> dataBeanList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bankbard);
        ButterKnife.bind(this);
        intpaeg();
    }

    private void intpaeg() {
        // mTitleClickListener is a field initialised when the activity is constructed, so it is
        // already set when this runs.
        bankBardTopbar.setRightClickListener(mTitleClickListener);
        myBankbardlistview = (ListView) findViewById(R.id.myBankbardlistview);
        adapter = new MyAdspter(this, dataBeanList);
        myBankbardlistview.setAdapter(adapter);
       // Selection mode: an item listener is set only when the caller passes extra 'int' equal to
       // 1, and the default 0 leaves item taps without a listener.
       if (getIntent().getIntExtra("int",0)==1){
           myBankbardlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
               @Override
               public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   Intent i=new Intent();
                   Bundle bd = new Bundle();
                   // The chosen card is returned under the key 'databean' with RESULT_OK, and the
                   // screen closes at once.
                   bd.putSerializable("databean",dataBeanList.get(position));
                   i.putExtras(bd);
                   setResult(RESULT_OK,i);
                   finish();
               }
           });
       }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list whenever the screen returns to
        // the front, including after a card is added.
        getMybank("https://203.0.113.1/hwTravel/userbank/getUserBankList");
    }

    public void getMybank(String url) {
        OkHttpUtils.get().url(url).addHeader("Authorization", StaticData.getPreference(this).getString("token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(MyBankBardActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    MybankJson mybankJson = new Gson().fromJson(s, MybankJson.class);
                    // Status 0 marks a good list reply, and the old cards are cleared first so
                    // that a refetch replaces them rather than appending. Any other status shows
                    // the server message and keeps the current list.
                    if (mybankJson.getHeader().getStatus() == 0) {
                        dataBeanList.clear();
                       dataBeanList.addAll(mybankJson.getData().getUserbanklist());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(MyBankBardActivity.this, mybankJson.getHeader().getMsg());
                    }
                } catch (Exception e) {
                    ToastUtil.show(MyBankBardActivity.this, "数据解析错误");
                }

            }
        });
    }

    /**
     * Draws one card row per entry and hosts the delete flow; list and context come from
     * MyCommonAdapter.
     */
    public class MyAdspter extends MyCommonAdapter<MybankJson.DataBean.UserbanklistBean> {


        public MyAdspter(Context context, List<MybankJson.DataBean.UserbanklistBean> list) {
            super(context, list);
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new holder is created on each call, and convertView is not used.
            ViewHolder holder = new ViewHolder(context, parent, R.layout.item_bankbard, position);
            TextView BankCardNumber = holder.getView(R.id.BankCardNumber);
            TextView BankType = holder.getView(R.id.BankType);
            TextView BankName = holder.getView(R.id.BankName);
            RoundImageView BankLogo = holder.getView(R.id.BankLogo);
            ImageView delete = holder.getView(R.id.delete);


            // A null or empty card number or bank name leaves that text view untouched instead of
            // setting blank text.
            if (list.get(position).getBANKCARD() != null && !list.get(position).getBANKCARD().equals("")) {
                BankCardNumber.setText(list.get(position).getBANKCARD());
            }

            // The type label is fixed rather than read from the entry.
            BankType.setText("储蓄卡");

            if (list.get(position).getOpeningBank() != null && !list.get(position).getOpeningBank().equals("")) {
                BankName.setText(list.get(position).getOpeningBank());
            }

            // Universal Image Loader puts the logo from the entry's IMAGEURL into the round image
            // view.
            ImageLoader.getInstance().displayImage(list.get(position).getIMAGEURL(), BankLogo);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping delete opens a confirm dialog with a clear background, and cancel
                    // only dismisses it.
                    final Dialog dialog=new Dialog(MyBankBardActivity.this,R.style.AlertDialogStyle);
                    dialog.show();
                    dialog.getWindow().setContentView(R.layout.deletebankbard);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.clear);
                    ImageView deletebankbard_cancel = (ImageView) dialog.getWindow().findViewById(R.id.deletebankbard_cancel);
                    ImageView deletebankbard_suer = (ImageView) dialog.getWindow().findViewById(R.id.deletebankbard_suer);
                    deletebankbard_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    deletebankbard_suer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures position, so the id sent belongs to the row
                            // this view was built for.
                            OkHttpUtils.post().url("https://203.0.113.1/hwTravel/userbank/deleteByPrimaryKey").addHeader("Authorization",StaticData.getPreference(MyBankBardActivity.this).getString("token","")).addParams("id", list.get(position).getID()+"").build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int i) {
                                    Toast.makeText(MyBankBardActivity.this,"获取数据失败",Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    try {
                                        LoginBean loginBean = new Gson().fromJson(s, LoginBean.class);
                                        // Delete success is status 1, while the list reply uses 0;
                                        // on success the list is fetched again so the removed card
                                        // disappears.
                                        if (loginBean.getHeader().getStatus()==1){
                                            getMybank("https://203.0.113.1/hwTravel/userbank/getUserBankList");
                                            ToastUtil.show(MyBankBardActivity.this,loginBean.getHeader().getMsg());

                                        }else {
                                            ToastUtil.show(MyBankBardActivity.this,loginBean.getHeader().getMsg());
                                        }
                                    }catch (Exception e){
                                        Toast.makeText(MyBankBardActivity.this,"数据解析错误",Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // The dialog closes as soon as the request is sent, before any reply
                            // arrives, and the outcome appears as a toast.
                            dialog.dismiss();
                        }
                    });
                }
            });


            return holder.getConvertView();
        }
    }


    /**
     * Top-bar handler: only the iv_right id opens the add-card screen, and the list refreshes in
     * onResume after returning from it.
     */
    private View.OnClickListener mTitleClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int vid = v.getId();
            switch (vid) {
                case R.id.iv_right:
                   Intent intent=new Intent();
                    intent.setClass(MyBankBardActivity.this,MyAddBankBardActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

}
