/*
 * Lists travel-product orders for MyOrderActivity, filtered by a date and a status taken from the
 * fragment arguments. onCreateView binds the list and calls travel_Http. travel_Http adds
 * orderTakingTime and status as query parameters to the fixed url, sends the stored token as
 * Authorization header, and on a status-0 response swaps in a new MyOrderLxAdapter. The activity's
 * hideDingdan and showDingdan switch between the list and its image. refresh_adapter passes an
 * isDelete flag to the current adapter.
 */
package com.lornerio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.MyOrderTravelJson;
import com.lornerio.activity.MyOrderActivity;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.MyListView;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.MyOrderLxAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的订单中，旅行产品订单
 */
public class MyOrderTravelFragment extends Fragment {
    @Bind(R.id.lv_fragment_myorder)
    public MyListView lvFragmentMyorder;

    /**
     * Set to null at the start of each request and replaced by the response's list, so it is null
     * while a request is pending.
     */
    public List<MyOrderTravelJson.DataBean> data=new ArrayList<>();
    String url="https://203.0.113.10/hwTravel/Travelorder/findTravelorder";
    String date;
    /**
     * Read from the "index" argument and sent as the status query parameter.
     */
    int index;
    public MyOrderLxAdapter adapter=null;

    MyOrderActivity myOrderActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myorder, null);
        ButterKnife.bind(this, view);
        date = getArguments().getString("date");
        index = getArguments().getInt("index");
        myOrderActivity = (MyOrderActivity)getActivity();
        travel_Http(date,index);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Does nothing until the first status-0 response has created the adapter.
     */
    public void refresh_adapter(boolean isDelete){
        if(adapter!=null){
            adapter.refresh_listview(isDelete);
        }
    }



    /**
     * The values are joined to the url as they are; for example, date d and status 2 give url +
     * "?orderTakingTime=d&status=2".
     */
    public void travel_Http(final String date,int status) {
        if (data != null) {
            data = null;
        }
        OkHttpUtils.get().url(url+"?orderTakingTime="+date+"&status="+status).addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(getActivity(),"获取数据失败");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    MyOrderTravelJson myOrderTravelJson=new Gson().fromJson(response,MyOrderTravelJson.class);
                    if(myOrderTravelJson.getHeader().getStatus()==0){
                        myOrderActivity.hideDingdan();//隐藏掉图片，加载数据，显示
                        lvFragmentMyorder.setVisibility(View.VISIBLE);
                        data = myOrderTravelJson.getData();
                        // The adapter is created even for an empty list, so after any status-0
                        // response refresh_adapter has a target.
                        adapter = new MyOrderLxAdapter(data, getActivity(), myOrderActivity);
                        lvFragmentMyorder.setAdapter(adapter);
                        if(data.size()==0){
//                            没有数据的时候，显示图片，然后隐藏掉ListView
                            myOrderActivity.showDingdan();lvFragmentMyorder.setVisibility(View.GONE);
                        }
                    }else if(myOrderTravelJson.getHeader().getStatus()==1){
                        // Status 1 is handled like an empty list, but the adapter from an earlier
                        // response stays set on the hidden list.
                        myOrderActivity.showDingdan();//显示图片，隐藏ListView
                        lvFragmentMyorder.setVisibility(View.GONE);
                    }else if(myOrderTravelJson.getHeader().getStatus()==2){
                        // Statuses 2 and 3 toast the server's message; other statuses change
                        // nothing.
                        ToastUtil.show(getActivity(),myOrderTravelJson.getHeader().getMsg());
                    }else if(myOrderTravelJson.getHeader().getStatus()==3){
                        ToastUtil.show(getActivity(),myOrderTravelJson.getHeader().getMsg());
                    }
                }catch (Exception e) {
                    // Any exception in parsing or in updating the views ends here with a fixed
                    // toast.
                    ToastUtil.show(getActivity(),"数据解析失败");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets lvFragmentMyorder back to null.
        ButterKnife.unbind(this);
    }
}
