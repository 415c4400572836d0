/*
 * Looks up the edit field, the counter text and the image button of a CareAttentionActivity by id,
 * stores them in its fields, and makes a tap on the image call onClick. unbind clears the three
 * fields. findRequiredView fails bind when a view with the given id is not in the layout, so the
 * layout must contain all three.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class CareAttentionActivity$$ViewBinder<T extends CareAttentionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_recommend, "field 'etRecommend'");
    target.etRecommend = finder.castView(view, R.id.et_recommend, "field 'etRecommend'");
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend'");
    target.tvRecommend = finder.castView(view, R.id.tv_recommend, "field 'tvRecommend'");
    // The view's id differs from the field name. The description passed along names both field and
    // method, so a failed lookup points at both.
    view = finder.findRequiredView(source, R.id.iv_recommend_message, "field 'ivRecommend' and method 'onClick'");
    target.ivRecommend = finder.castView(view, R.id.iv_recommend_message, "field 'ivRecommend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etRecommend = null;
    target.tvRecommend = null;
    target.ivRecommend = null;
  }
}
