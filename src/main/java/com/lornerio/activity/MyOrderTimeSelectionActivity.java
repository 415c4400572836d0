/*
 * Shows a list of selectable dates fetched from the server and returns the tapped one to the
 * caller. The int extra hiflag picks the endpoint: 0 queries the service dates, 1 the travel-order
 * dates, and any other value sends no request, so the list stays empty. Both requests handle the
 * response the same way: on status 0 they fill the shared data field and set a MyAdapter, which
 * reads that same field. Tapping a row puts its string in the result under time and closes the
 * screen.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.MyOrderTimeJson;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MyOrderTimeSelectionActivity extends Activity {

    @Bind(R.id.OrderSelectionListview)
    ListView OrderSelectionListview;
    /**
     * Dates shown in the list; null until a status 0 response arrives, and replaced by each later
     * successful response.
     */
    List<String> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_time_selection);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is absent, which matches neither branch.
        int hiflag=getIntent().getIntExtra("hiflag",-1);
        if(hiflag == 0){
            http_ServiceTime();
        }else if(hiflag == 1){
            http_TravelTime();
        }
        // Rows exist only after an adapter is set on success, so data is already filled whenever
        // this listener runs.
        OrderSelectionListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intents=new Intent();
                intents.putExtra("time",data.get(position));
                // The caller receives result code 1 with the chosen date in the time extra.
                setResult(1,intents);
                finish();
            }
        });
    }
    /**
     * Sends the stored login token as the Authorization header; status 0 fills the list, statuses
     * 1 to 3 only show the server's message, and any other status does nothing.
     */
    private void http_ServiceTime(){
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/UserService/getWorkDate").addHeader("Authorization",
                StaticData.getPreference(getApplicationContext()).getString("token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(getApplicationContext(),"获取数据失败");
            }
            @Override
            public void onResponse(String response, int id) {
                MyOrderTimeJson myOrderTimeJson=new Gson().fromJson(response,MyOrderTimeJson.class);
                if(myOrderTimeJson.getHeader().getStatus() == 0){
                    ToastUtil.show(getApplicationContext(),myOrderTimeJson.getHeader().getMsg());
                    // A new adapter is set on each success, so the list reads the data field just
                    // assigned.
                    data=myOrderTimeJson.getData().getWorkDate();
                    OrderSelectionListview.setAdapter(new MyAdapter());
                }else if(myOrderTimeJson.getHeader().getStatus() == 1){
                    ToastUtil.show(getApplicationContext(),myOrderTimeJson.getHeader().getMsg());
                }else if(myOrderTimeJson.getHeader().getStatus() == 2){
                    ToastUtil.show(getApplicationContext(),myOrderTimeJson.getHeader().getMsg());
                }else if(myOrderTimeJson.getHeader().getStatus() == 3){
                    ToastUtil.show(getApplicationContext(),myOrderTimeJson.getHeader().getMsg());
                }
            }
        });
    }
    /**
     * Same flow as http_ServiceTime, differing only in the endpoint path it queries.
     */
    private void http_TravelTime(){
        OkHttpUtils.get().url("https://203.0.113.10/hwTravel/Travelorder/getWorkDate").addHeader("Authorization",
                StaticData.getPreference(getApplicationContext()).getString("token", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(getApplicationContext(),"获取数据失败");
            }
            @Override
            public void onResponse(String response, int id) {
                MyOrderTimeJson myOrderTimeJson=new Gson().fromJson(response,MyOrderTimeJson.class);
                if(myOrderTimeJson.getHeader().getStatus() == 0){
                    ToastUtil.show(getApplicationContext(),myOrderTimeJson.getHeader().getMsg());
                    data=myOrderTimeJson.getData().getWorkDate();
                    OrderSelectionListview.setAdapter(new MyAdapter());
                }else if(myOrderTimeJson.getHeader().getStatus() == 1){
                    ToastUtil.show(getApplicationContext(),myOrderTimeJson.getHeader().getMsg());
                }else if(myOrderTimeJson.getHeader().getStatus() == 2){
                    ToastUtil.show(getApplicationContext(),myOrderTimeJson.getHeader().getMsg());
                }else if(myOrderTimeJson.getHeader().getStatus() == 3){
                    ToastUtil.show(getApplicationContext(),myOrderTimeJson.getHeader().getMsg());
                }
            }
        });
    }
    /**
     * Serves rows straight from the outer data field, so it must only be attached once data is
     * non-null.
     */
    private class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Item item = null;
            // Reuses a recycled row when one is given; its tag holds the Item whose TextView was
            // found once, avoiding a findViewById on every bind.
            if(convertView == null){
                item=new Item();
                convertView=LayoutInflater.from(MyOrderTimeSelectionActivity.this).
                        inflate(R.layout.item_order_time_selection,null);
                item.OrderTime = (TextView) convertView.findViewById(R.id.OrderTime);
                convertView.setTag(item);
            }else{
                item = (Item) convertView.getTag();
            }
            item.OrderTime.setText(data.get(position) + "");

            return convertView;
        }
        /**
         * Holder stored as the row view's tag.
         */
        public final  class Item{

            TextView OrderTime;
        }
    }
}
