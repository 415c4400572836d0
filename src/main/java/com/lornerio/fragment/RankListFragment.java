/*
 * Loads the monthly reward ranking for the user in PersonalCenterFragmentactivity.UserID and lists
 * it. It follows the same steps as PlayAManFragment, but with the month endpoint,
 * RankListMonthBean and Ranklistadpter1. onCreateView makes the empty list and adapter, starts the
 * request and then binds the views. The callback refills the list and attaches the adapter.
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
import com.lornerio.JsonBean.RankListMonthBean;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.staticclass.StaticData;
import com.hvlx.hvlx_android.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lornerio.myadapter.Ranklistadpter1;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *  达人榜
 */
public class RankListFragment extends Fragment {
    List<RankListMonthBean.DataBean> list1;
    Ranklistadpter1 adpter1;
    @Bind(R.id.lv_pathroot)
    NoScrollListView lvPathroot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pathroot, container,false);
        list1 = new ArrayList<>();
        // Built before init, so the callback never meets a null adapter.
        adpter1 = new Ranklistadpter1(getActivity(), list1);
        init();
        // Bound after the request starts; lvPathroot is used only in the response callback.
        ButterKnife.bind(this, view);
        return view;
    }
    private void init() {
        OkHttpUtils.get().url("https://203.0.113.1/hwTravel/Rewardlog/selectByToUserMonth?id=" + PersonalCenterFragmentactivity.UserID)
                .addHeader("Authorization", StaticData.getPreference(getActivity()).getString("token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures only show the exception message; nothing retries.
                        ToastUtil.show(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            RankListMonthBean bean = new Gson().fromJson(response, RankListMonthBean.class);
                            // Status 1 is success for this endpoint; 0 shows the server's message,
                            // and any other status is ignored.
                            if (bean.getHeader().getStatus() == 1) {
                                if (bean.getData() != null && !bean.getData().equals("")) {
                                    // Clearing first keeps a repeated load from doubling the rows.
                                    list1.clear();
                                    list1.addAll(bean.getData());

                                    adpter1.notifyDataSetChanged();
                                    // This is the only place the adapter reaches the list.
                                    lvPathroot.setAdapter(adpter1);
                                }
                            } else if (bean.getHeader().getStatus() == 0) {
                                ToastUtil.show(getActivity(), bean.getHeader().getMsg());
                            }
                        } catch (Exception e) {
                            // Parse errors, or a reply without a header, land here and show the
                            // exception text.
                            ToastUtil.show(getActivity(), e.getMessage());
                        }
                    }
                });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
