/*
 * Shows a list of comment records fetched from the server for the logged-in user. onCreateView
 * binds the ListView, then init attaches an adapter over the fragment's list and starts one GET
 * request carrying the stored token. The callback parses the JSON and refills that same list in
 * place before notifying the adapter. Any other status shows the server's message, and status 3
 * also opens LogininActivity.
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

public class TravelCommentOnmeFragment extends Fragment {

    @Bind(R.id.mytravle_commenttome_listview)
    ListView mytravleCommenttomeListview;
    collectHaitraveladpter classicadp;
    /**
     * The adapter receives this exact list. It is only cleared and refilled, never reassigned, so
     * the adapter always reads the current rows.
     */
    List<HailvyoucommentBean.DataBean> list = new ArrayList<>();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_commentonme, container, false);
        // Must run before init, because init reads the bound ListView field.
        ButterKnife.bind(this, view);
        init();

        return view;
    }

    void init() {
        classicadp = new collectHaitraveladpter(getActivity(), list,3,2);
        mytravleCommenttomeListview.setAdapter(classicadp);
        // Runs on every view creation, so coming back to this fragment fetches and replaces the
        // list again.
        getCollet("https://203.0.113.10/hwTravel/Travelinfo/getFromMyTravelinfoCommentByUserId");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    public void getCollet(String url) {
        // The token defaults to an empty string when none is saved, so the request is still sent,
        // with an empty Authorization value.
        OkHttpUtils
                .get()
                .url(url)
                .addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The fragment may already be detached when the request ends, and a toast
                        // needs a context.
                        if (getActivity() == null) return;

                        ToastUtil.show(getActivity(), "获取数据失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (getActivity() == null) return;
                        // A malformed body, a missing header or a null data array all throw inside
                        // this block and end in the parse-failure toast.
                        try {
                            HailvyoucommentBean classicBean = new Gson().fromJson(response, HailvyoucommentBean.class);
                            if (classicBean.getHeader().getStatus() == 0) {
                                // Clearing first means a status-0 reply with an empty array shows
                                // an empty list rather than old rows.
                                list.clear();
                                list.addAll(classicBean.getData());
                                classicadp.notifyDataSetChanged();
                            } else if(classicBean.getHeader().getStatus() == 3) {
                                ToastUtil.show(getActivity(), classicBean.getHeader().getMsg());
                                Intent intent = new Intent(getActivity(),LogininActivity.class);
                                startActivity(intent);
                            }else {
                                ToastUtil.show(getActivity(), classicBean.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtil.show(getActivity(), "数据解析失败");
                        }

                    }
                });

    }

}
