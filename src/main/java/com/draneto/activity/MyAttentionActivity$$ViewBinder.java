/*
 * Looks up the top bar and list view in the inflated layout and stores them in the activity's
 * fields, then nulls both on unbind. findRequiredView throws when an id is absent, so bind fails
 * at once instead of leaving a field null.
 */
package com.draneto.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class MyAttentionActivity$$ViewBinder<T extends MyAttentionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_myatten, "field 'topbarMyatten'");
    target.topbarMyatten = finder.castView(view, R.id.topbar_myatten, "field 'topbarMyatten'");
    view = finder.findRequiredView(source, R.id.lv_myatten, "field 'lvMyatten'");
    target.lvMyatten = finder.castView(view, R.id.lv_myatten, "field 'lvMyatten'");
  }

  @Override public void unbind(T target) {
    target.topbarMyatten = null;
    target.lvMyatten = null;
  }
}
