/*
 * Loads a list of HailvyoucommentBean.DataBean items into a NoScrollListView for the user id held
 * in PersonalCenterFragmentactivity.UserID. init first attaches the adapter over the fragment's
 * list and then sends a GET. The callback refills that same list in place and notifies the
 * adapter. The two request branches differ only in whether an Authorization header is sent, and
 * their callbacks handle statuses the same way.
 */
package com.lornerio.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.google.gson.Gson;
import com.lornerio.JsonBean.HailvyoucommentBean;
import com.lornerio.myview.NoScrollview.NoScrollListView;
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
 * 个人中心 ——我的足迹
 */
public class PathFragment extends Fragment {
    @Bind(R.id.lv_pathroot)
    NoScrollListView lvPathroot;

    /**
     * Shared with the adapter and refilled in place rather than replaced, so the adapter keeps
     * reading the same list object.
     */
    List<HailvyoucommentBean.DataBean> list = new ArrayList<>();
    collectHaitraveladpter classicadp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pathroot, container,
                false);
        ButterKnife.bind(this, root);
        init();
        return root;
    }

    private void init() {
        // Attached before the request, so the list view starts empty and fills when
        // notifyDataSetChanged runs in the callback.
        classicadp = new collectHaitraveladpter(getActivity(), list, 0,1);
        lvPathroot.setAdapter(classicadp);
        // With no stored token, the default empty string matches, and the request goes out without
        // an Authorization header.
        if (StaticData.getPreference(getActivity()).getString("token", "").equals("")){
            OkHttpUtils
                    .get()
                    .url("https://203.0.113.10/hwTravel/user/personageCourse?id=" + PersonalCenterFragmentactivity.UserID)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.show(getActivity(),"获取数据失败");
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                HailvyoucommentBean classicBean = new Gson().fromJson(response, HailvyoucommentBean.class);
                                if(classicBean.getHeader().getStatus()==0){
                                    // Clearing before addAll means a new view created for the same
                                    // fragment instance replaces the earlier rows instead of
                                    // appending duplicates.
                                    list.clear();
                                    list.addAll(classicBean.getData());
                                    classicadp.notifyDataSetChanged();
                                }
                                else if(classicBean.getHeader().getStatus()==3){
                                    ToastUtil.show(getActivity(),classicBean.getHeader().getMsg());
                                    // Status 3 opens LogininActivity and finishes the hosting
                                    // activity, so going back from the login screen does not
                                    // return here.
                                    Intent i=new Intent(getActivity(), LogininActivity.class);
                                    startActivity(i);
                                    getActivity().finish();
                                }else{
                                    // Any other non-zero status only toasts the server's message
                                    // and leaves the list as it was.
                                    ToastUtil.show(getActivity(),classicBean.getHeader().getMsg());
                                }
                            }catch (Exception e){
                                // Any exception in parsing or in the status handling ends here
                                // with a fixed toast.
                                ToastUtil.show(getActivity(),"数据解析失败");
                            }
                        }
                    });
        }else{
            // Same request and callback as the branch above, with the stored token added as
            // Authorization header.
            OkHttpUtils
                    .get()
                    .url("https://203.0.113.10/hwTravel/user/personageCourse?id=" + PersonalCenterFragmentactivity.UserID)
                    .addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", ""))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastUtil.show(getActivity(),"获取数据失败");
                        }
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                HailvyoucommentBean classicBean = new Gson().fromJson(response, HailvyoucommentBean.class);
                                if(classicBean.getHeader().getStatus()==0){
                                    list.clear();
                                    list.addAll(classicBean.getData());
                                    classicadp.notifyDataSetChanged();
                                }
                                else if(classicBean.getHeader().getStatus()==3){
                                    ToastUtil.show(getActivity(),classicBean.getHeader().getMsg());
                                    Intent i=new Intent(getActivity(), LogininActivity.class);
                                    startActivity(i);
                                    getActivity().finish();
                                }else{
                                    ToastUtil.show(getActivity(),classicBean.getHeader().getMsg());
                                }
                            }catch (Exception e){
                                ToastUtil.show(getActivity(),"数据解析失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets lvPathroot back to null.
        ButterKnife.unbind(this);
    }
}
