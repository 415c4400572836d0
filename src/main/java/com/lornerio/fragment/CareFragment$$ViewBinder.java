/*
 * Binds CareFragment's three text views from the inflated layout by id and nulls them on unbind;
 * every lookup is required, so a layout missing any of these ids fails at bind time.
 */
package com.lornerio.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class CareFragment$$ViewBinder<T extends CareFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_care_atten, "field 'tvCareAtten'");
        target.tvCareAtten = finder.castView(view, R.id.tv_care_atten, "field 'tvCareAtten'");
        view = finder.findRequiredView(source, R.id.tv_care_carmessage, "field 'tvCareCarmessage'");
        target.tvCareCarmessage = finder.castView(view, R.id.tv_care_carmessage, "field 'tvCareCarmessage'");
        view = finder.findRequiredView(source, R.id.tv_care_advice, "field 'tvCareAdvice'");
        target.tvCareAdvice = finder.castView(view, R.id.tv_care_advice, "field 'tvCareAdvice'");
    }

    @Override
    public void unbind(T target) {
        // Run from the fragment's onDestroyView, so the fragment stops holding views that are
        // being torn down.
        target.tvCareAtten = null;
        target.tvCareCarmessage = null;
        target.tvCareAdvice = null;
    }
}
