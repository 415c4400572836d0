/*
 * Shows three texts from the line detail of a RootDetailsBean passed in the fragment arguments
 * under "root": attention notes, car information and equipment advice. The views are bound and
 * filled by init as soon as the view is inflated, and unbound when the view is destroyed.
 */
package com.lornerio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.mytools.ToastUtil;
import com.lornerio.JsonBean.RootDetailsBean;
import com.hvlx.hvlx_android.R;

public class CareFragment extends Fragment{

	@Bind(R.id.tv_care_atten)
	TextView tvCareAtten;
	@Bind(R.id.tv_care_carmessage)
	TextView tvCareCarmessage;
	@Bind(R.id.tv_care_advice)
	TextView tvCareAdvice;
	/**
	 * Replaced by the argument bean in init; the default stays only when no arguments were set.
	 */
	RootDetailsBean bean=new RootDetailsBean();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_care, container, false);
		ButterKnife.bind(this, view);
		init();
		
		return view;
	}
	private void init() {
		Bundle bundle=getArguments();
		// Without arguments nothing is filled and no toast appears; a bean without data shows only
		// the 暂无数据 toast, leaving the text views as the layout defines them.
		if(bundle!=null){
			bean=(RootDetailsBean) bundle.getSerializable("root");
			if (bean.getData()==null) {
				ToastUtil.show(getActivity(), "暂无数据");
			}else {
				tvCareAtten.setText(bean.getData().getLineDetail().getAttention());
				tvCareCarmessage.setText(bean.getData().getLineDetail().getCarInfo());
				tvCareAdvice.setText(bean.getData().getLineDetail().getEquipRecommend());
            }
		}
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The fragment can outlive its view, so the bound references are released here.
		ButterKnife.unbind(this);
	}
}
