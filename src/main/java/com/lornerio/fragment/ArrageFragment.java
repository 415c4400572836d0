/*
 * Shows a route's days in a list that does not scroll on its own, from a RootDetailsBean passed in
 * the arguments. Without arguments the list stays empty. When the bean has no data a short "暂无数据"
 * toast is shown instead of a list.
 */
package com.lornerio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mytools.ToastUtil;
import com.lornerio.JsonBean.RootDetailsBean;
import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.myview.mycommonadapter.ArrangeAdapter;
import com.hvlx.hvlx_android.R;

/**
 * 行程安排: the route's days (argument "root"), one ArrangeAdapter row per day.
 */
public class ArrageFragment extends Fragment {

    NoScrollListView lvArrangeDays;
    /**
     * Default bean, replaced by the argument when one is given; without arguments it is never
     * read.
     */
    RootDetailsBean bean = new RootDetailsBean();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arrange_days, container, false);
        lvArrangeDays = (NoScrollListView) view.findViewById(R.id.lv_arrange_days);
        init();
        return view;
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = (RootDetailsBean) bundle.getSerializable("root");
            // Missing data gives a toast and no adapter, so the list stays empty.
            if (bean.getData() == null) {
                ToastUtil.show(getActivity(), "暂无数据");
            } else {
                // The schedulings list is handed to the adapter as is, and a null list is not
                // checked here.
                lvArrangeDays.setAdapter(new ArrangeAdapter(getActivity(), bean.getData().getSchedulings()));
            }
        }
    }
}
