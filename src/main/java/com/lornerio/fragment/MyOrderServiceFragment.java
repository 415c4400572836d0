/*
 * Shows two order lists inside MyOrderActivity, both filled from one JSON response. onCreateView
 * binds the views, reads the request url from the "url" argument and calls service_Http.
 * service_Http sends a GET with the stored token as Authorization header and builds a new adapter
 * for each list that has rows. The activity's hideDingdan and showDingdan switch its image off or
 * on depending on whether either list has rows. refresh_adapter lets the activity pass an isDelete
 * flag to whichever adapters exist.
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
import com.lornerio.JsonBean.MyOrderServiceJson;
import com.lornerio.activity.MyOrderActivity;
import com.lornerio.staticclass.StaticData;
import com.lornerio.widget.MyListView;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.MyOrderFwGuideAdapter;
import lornerio.myadapter.MyOrderFwUserAdapter;

import java.util.List;

import okhttp3.Call;

/**
 * 我的订单中，服务相关的订单
 */
public class MyOrderServiceFragment extends Fragment {
    @Bind(R.id.lv_fragment_myorder)
    public MyListView lvFragmentMyorder;
    /**
     * Looked up with findViewById in onCreateView rather than by ButterKnife, so the unbind in
     * onDestroyView does not clear it.
     */
    MyListView lvFragmentMyorderUser;//给用户的导服订单，在导服本身的订单之下
    public String url;
    //给用户的导服订单集合
    public List<MyOrderServiceJson.DataBean.UserOrderBean> user_data;
    //导服本身的订单集合
    public List<MyOrderServiceJson.DataBean.OrderBean> guide_data;
    public MyOrderFwUserAdapter user_adapter;//给用户的导服订单适配器
    MyOrderFwGuideAdapter guide_adapter;//导游自己的订单
    MyOrderActivity myOrderActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myorder, null);
        ButterKnife.bind(this, view);
        lvFragmentMyorderUser = (MyListView) view.findViewById(R.id.lv_fragment_myorder_user);
        url = getArguments().getString("url");
        myOrderActivity = (MyOrderActivity) getActivity();
        service_Http(url);
        return view;
    }

    /**
     * An adapter stays null until a status-0 response delivers a non-empty list of its kind, so
     * before that this call may reach one adapter or neither.
     */
    public void refresh_adapter(boolean isDelete){
        if(user_adapter!=null){
            user_adapter.refresh_listview(isDelete);
        }
        if(guide_adapter!=null){
            guide_adapter.refresh_listview(isDelete);
        }
    }


    /**
     * Drops both lists, then issues an asynchronous GET whose callback rebuilds data and adapters;
     * the token falls back to an empty string when none is stored.
     */
    public void service_Http(final String url) {
        if (user_data != null) {
            user_data = null;
        }
        if (guide_data != null) {
            guide_data = null;
        }
        OkHttpUtils.get().url(url).addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", "")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(getActivity(),"获取数据失败");
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    final MyOrderServiceJson myOrderServiceJson=new Gson().fromJson(response,MyOrderServiceJson.class);
                    if(myOrderServiceJson.getHeader().getStatus()==0){
//                        有数据，就把图片隐藏掉，加载数据，显示
                        myOrderActivity.hideDingdan();
                        lvFragmentMyorder.setVisibility(View.VISIBLE);
                        // Both list views lose their adapters first, so a response with an empty
                        // list does not keep showing rows from the previous response.
                        lvFragmentMyorder.setAdapter(null);
                        lvFragmentMyorderUser.setAdapter(null);
                        // Each list gets an adapter only when it has rows; for example, 3 orders
                        // and 0 user orders fill only lvFragmentMyorder.
                        if(myOrderServiceJson.getData().getOrder().size()>0){
                            guide_data=myOrderServiceJson.getData().getOrder();
                            guide_adapter = new MyOrderFwGuideAdapter(guide_data,getActivity(),false, myOrderActivity);
                            lvFragmentMyorder.setAdapter(guide_adapter);
                        }
                        if(myOrderServiceJson.getData().getUserOrder().size()>0){
                            user_data=myOrderServiceJson.getData().getUserOrder();
                            user_adapter = new MyOrderFwUserAdapter(user_data,getActivity(),false, myOrderActivity);
                            lvFragmentMyorderUser.setAdapter(user_adapter);
                        }
                        if(myOrderServiceJson.getData().getUserOrder().size()==0 &&myOrderServiceJson.getData().getOrder().size()==0){
//                            当两个集合都没有数据的时候，才显示，然后隐藏ListView
                            myOrderActivity.showDingdan();lvFragmentMyorder.setVisibility(View.GONE);
                        }
                    }else if(myOrderServiceJson.getHeader().getStatus()==2){
                        // Statuses 2 and 3 both toast the server's message; any other non-zero
                        // status changes nothing and shows nothing.
                        ToastUtil.show(getActivity(),myOrderServiceJson.getHeader().getMsg());
                    }else if(myOrderServiceJson.getHeader().getStatus()==3){
                        ToastUtil.show(getActivity(),myOrderServiceJson.getHeader().getMsg());
                    }
                }catch (Exception e) {
                    // Any exception in parsing or in updating the views, such as a missing header
                    // or data object, ends here with a fixed toast.
                    ToastUtil.show(getActivity(),"数据解析失败");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears only the @Bind field lvFragmentMyorder.
        ButterKnife.unbind(this);
    }
}
