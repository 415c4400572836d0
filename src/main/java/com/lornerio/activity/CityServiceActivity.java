/*
 * Shows a pull-to-refresh grid of city service entries for the city stored under
 * "current_location" in shared preferences, using "全国" when none is stored. onCreate attaches the
 * grid to ImageAdapter and sends the first request through initData. Pull-down and pull-up call
 * initData again after changing the row multiplier. A successful response replaces the shared list
 * and notifies the adapter, which reads that same list instance. Every request callback starts
 * FinishRefresh so the refresh indicator clears about a second later, and tapping a cell opens
 * PersonalCenterFragmentactivity with that entry's coordinates and ID.
 */
package com.lornerio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.Textshow;
import com.lornerio.JsonBean.CityServeBean;
import com.lornerio.fragment.PersonalCenterFragmentactivity;
import com.lornerio.myview.mycommonadapter.MyCommonAdapter;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 城市服务
 */
public class CityServiceActivity extends Activity{
    PullToRefreshGridView CityServiceGridView;
    ImageAdapter CityAdapter;
    /**
     * Backing data shared by reference with CityAdapter; each successful response clears and
     * refills it rather than appending, so the adapter must keep holding this same instance.
     */
    List<CityServeBean.DataBean.RowsBean> list=new ArrayList<>();
    /**
     * The request always starts at page 0 and asks for rownum*rownumtime rows, so the second load
     * asks for 24 rows and receives the first 12 again along with the next 12.
     */
    int rownum=12;//请求数据的行数
    /**
     * Starts at 1 and goes up by one after each parsed response, whatever its status; pull-down
     * resets it to 1.
     */
    int rownumtime=1;//请求数据的次数标志
    int refrashflag=0;//0普通状态，1下拉刷新，2上拉加载
    String cityName="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_service);
        CityServiceGridView=(PullToRefreshGridView)findViewById(R.id.CityServiceGridView);
        // The adapter is created before initpaeg runs because initpaeg attaches it to the grid.
        CityAdapter=new ImageAdapter(this,list);
        initpaeg();

        initData();
        Textshow.initgridview(CityServiceGridView);
    }

    /**
     * 确定上拉下拉模式并初始化这些模式事件处理
     */
    private void initpaeg(){
        // BOTH enables pull-down and pull-up at once, so both callbacks below can fire.
        CityServiceGridView.setMode(PullToRefreshBase.Mode.BOTH);
        CityServiceGridView.setAdapter(CityAdapter);
        CityServiceGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Resetting to 1 makes the next request ask for only the first 12 rows, so rows
                // loaded by earlier pull-ups are dropped when the list is refilled.
                rownumtime=1;
                refrashflag=1;
                initData();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                refrashflag=2;
                // More rows are fetched only when the last response filled everything asked for.
                // After the first load rownumtime is 2, so twelve rows give 12*1==12 and 24 rows
                // are requested; seven rows mean nothing more exists, so only the refresh
                // animation is ended.
                if(rownum*(rownumtime-1)==list.size()){
                    initData();
                }else{
                    new CityServiceActivity.FinishRefresh().execute();
                }
            }
        });
        CityServiceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                String CarName="";
                String Lon="0";
                String Lat="0";
                String IconUrl="";
                if(list.get(position).getCarName()!=null){
                    CarName=list.get(position).getCarName();
                }
                // Latitude and longitude default to "0" when the entry lacks them; only Lat, Lon
                // and the entry's ID are passed to the next screen.
                if(list.get(position).getLatitude()!=null){
                    Lat=list.get(position).getLatitude();
                }
                if(list.get(position).getLongitude()!=null){
                    Lon=list.get(position).getLongitude();
                }
                if(IconUrl==null){
                    list.get(position).getImageUrl6();
                }
                Intent it=new Intent();
                it.setClass(CityServiceActivity.this, PersonalCenterFragmentactivity.class);
                it.putExtra("Lat",Lat+"");
                it.putExtra("Lon",Lon+"");
                // The ID is turned into a String by concatenation, so the receiving screen reads
                // every extra as a String.
                it.putExtra("userID",list.get(position).getID()+"");
                startActivity(it);
            }
        });
    }
    /**
     * 获取数据
     */
    void initData(){
        SharedPreferences sharedPreferences=StaticData.getPreference(getApplicationContext());
        // A stored location wins; an absent or empty value selects "全国".
        if(sharedPreferences.getString("current_location","").equals("")){
            cityName="全国";
        }else{
            cityName=sharedPreferences.getString("current_location","");
        }

        // Builds a GET request whose row count grows with rownumtime; the stored token goes in the
        // Authorization header, or an empty string if none is stored.
        OkHttpUtils
                .get()
                .url("https://203.0.113.10/hwTravel/frtcenDriversauthentication/cityServeLimit?" +
                        "page="+0+"&rows="+rownum*rownumtime+"&cityName="+cityName)
                .addHeader("Authorization",StaticData.getPreference(CityServiceActivity.this).getString("token",""))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The refresh is ended on failure as well, so the indicator does not keep
                        // spinning; the exception message is shown to the user.
                        new CityServiceActivity.FinishRefresh().execute();
                        ToastUtil.show(CityServiceActivity.this, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // FinishRefresh starts before parsing, so the refresh still ends if
                        // parsing throws.
                        new CityServiceActivity.FinishRefresh().execute();
                        try {
                            Gson gson = new Gson();
                            CityServeBean cityBean = gson.fromJson(response, CityServeBean.class);
                            // Only status 0 replaces the list. Statuses 1 and 2 show the server
                            // message, and any other status changes nothing on screen.
                            if (cityBean.getHeader().getStatus() == 0) {
                                list.clear();
                                list.addAll(cityBean.getData().getRows());
                                CityServiceGridView.setAdapter(CityAdapter);
                                CityAdapter.notifyDataSetChanged();
                            } else if (cityBean.getHeader().getStatus() == 1) {
                                ToastUtil.show(CityServiceActivity.this, cityBean.getHeader().getMsg());
                            } else if (cityBean.getHeader().getStatus() == 2) {
                                ToastUtil.show(CityServiceActivity.this, cityBean.getHeader().getMsg());
                            }
                            // Reached for any parsed status, error statuses included; skipped only
                            // when parsing or a null header or data throws first.
                            rownumtime++;
                        } catch (Exception e) {
                            // Catches any exception from parsing or from a missing header or data
                            // object and reports it in a toast.
                            ToastUtil.show(CityServiceActivity.this, e + "解析数据出现异常请重试!");
                        }
                    }
                });
    }
    /**
     * 完成刷新：后台等待一秒后结束刷新状态
     */
    private class FinishRefresh extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            CityServiceGridView.onRefreshComplete();
        }
    }
    /**
     * 自定义CityServiceGridViewApdater类
     *
     */
    private class ImageAdapter extends MyCommonAdapter<CityServeBean.DataBean.RowsBean>{
        private Context context;
        /**
         * Holds the activity's list instance, so getCount and getView see clears and refills as
         * soon as they happen.
         */
        List<CityServeBean.DataBean.RowsBean> list;
        public ImageAdapter(Context context, List<CityServeBean.DataBean.RowsBean> list) {
            super(context, list);
            this.context=context;
            this.list=list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item ID.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemChatPublish item;
            // A new row view is inflated only when none is recycled; its three child views are
            // cached in the tag so reused rows skip the findViewById lookups.
            if (convertView == null) {
                item = new ItemChatPublish();
                convertView = LayoutInflater.from(CityServiceActivity.this).inflate(R.layout.item_city_service, null);
                item.mimage = (ImageView) convertView.findViewById(R.id.CityImage);
                item.mName = (TextView) convertView.findViewById(R.id.CityName);
                item.mPrice=(TextView)convertView.findViewById(R.id.CitymPrice);
                convertView.setTag(item);
            } else {
                item = (ItemChatPublish) convertView.getTag();
            }
            item.mName.setText(list.get(position).getCarName());
            // The rate value is shown with the fixed suffix "元/一天".
            item.mPrice.setText(list.get(position).getDriversHourlyRate()+"元/一天");
            String imageURL="";
            // An image request is made only when the URL is neither null nor empty.
            if(!(list.get(position).getImageUrl6() == null || list.get(position).getImageUrl6().toString().equals(""))){
               imageURL=list.get(position).getImageUrl6().toString();
                ImageLoader.getInstance().displayImage(imageURL, item.mimage);
            }
            return convertView;
        }

        /**
         * Holder for one row's views, stored as the row view's tag.
         */
        public final class  ItemChatPublish{
            public ImageView mimage;
            public TextView mName;
            public TextView mPrice;
        }

    }
}
