/*
 * Attaches the recommend-reason screen's text field, character counter and confirm image to their
 * layout views, failing with the quoted description if any id is missing. Taps on the image go
 * through a debouncing listener, so rapid repeat taps are dropped before they reach the activity's
 * onClick. Unbind clears all three references.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class RecommendReasonActivity$$ViewBinder<T extends com.lornerio.activity.RecommendReasonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_careword, "field 'etCareword'");
    target.etCareword = finder.castView(view, R.id.et_careword, "field 'etCareword'");
    view = finder.findRequiredView(source, R.id.tv_carenum, "field 'tvCarenum'");
    target.tvCarenum = finder.castView(view, R.id.tv_carenum, "field 'tvCarenum'");
    view = finder.findRequiredView(source, R.id.iv_recommend, "field 'ivRecommend' and method 'onClick'");
    target.ivRecommend = finder.castView(view, R.id.iv_recommend, "field 'ivRecommend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etCareword = null;
    target.tvCarenum = null;
    target.ivRecommend = null;
  }
}
