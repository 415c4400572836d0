/*
 * Fetches a travel list for the signed-in user from a collection endpoint and shows it through
 * collectHaitraveladpter. init builds the adapter over the fragment's list, sets it on the list
 * view, and then sends a GET request with the stored token. The Gson-parsed reply is handled by
 * header status: 0 refills the list and refreshes the adapter, 3 shows the message and opens the
 * login screen, and other statuses only show the message. Unlike the chat list screens, status 3
 * leaves the current activity running.
 */
package com.draneto.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.HailvyoucommentBean;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.draneto.activity.LogininActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.collectHaitraveladpter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 说明：收藏海旅
 */
public class CollectHaiTravelFragment extends Fragment {
    /**
     * The field is valid from ButterKnife.bind in onCreateView until unbind in onDestroyView.
     */
    @Bind(R.id.collect_haitravel_listview)
    ListView collectHaitravelListview;
   /**
    * The adapter is kept as a field so the async callback can notify it after the list changes.
    */
   collectHaitraveladpter classicadp;

    /**
     * The adapter receives this list, and the callback mutates it in place so the adapter sees the
     * new rows.
     */
    List<HailvyoucommentBean.DataBean> list = new ArrayList<>();

    public CollectHaiTravelFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_collect_haitravel, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    void init() {
        // The adapter is set up before the request, so a reply always finds it assigned.
        classicadp = new collectHaitraveladpter(getActivity(), list, 0, 1);
        collectHaitravelListview.setAdapter(classicadp);
        getCollet("https://203.0.113.10/hwTravel/interFace/userCollection/getTravelInfoByUserId");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * @param uri 获取海旅收藏，网络请求
     */
    public void getCollet(String uri) {
        // The Authorization header uses the token saved in preferences, read when this method
        // runs.
        OkHttpUtils.get()
                .url(uri)
                .addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback skips all work once the fragment is detached, because
                        // getActivity() is then null.
                        if (getActivity() == null) return;
                        ToastUtil.show(getActivity(), "获取数据失败");
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        if (getActivity() == null) return;
                        try {
                            Gson gson = new Gson();
                            HailvyoucommentBean classicBean = gson.fromJson(s, HailvyoucommentBean.class);
                            if (classicBean.getHeader().getStatus() == 0) {
                                // Old rows are removed before adding, so repeated loads do not
                                // stack results.
                                list.clear();
                                list.addAll(classicBean.getData());
                                classicadp.notifyDataSetChanged();
                            } else if (classicBean.getHeader().getStatus() == 3) {
                                ToastUtil.show(getActivity(), classicBean.getHeader().getMsg());
                                Intent intent = new Intent(getActivity(), LogininActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.show(getActivity(), classicBean.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            // Bad JSON or a missing header or data throws and only produces this
                            // generic toast.
                            ToastUtil.show(getActivity(), "数据解析失败");
                        }
                    }
                });
    }

}
