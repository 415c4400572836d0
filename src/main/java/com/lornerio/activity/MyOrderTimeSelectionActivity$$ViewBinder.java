/*
 * Connects the activity's OrderSelectionListview field to the view of that id when bind runs,
 * failing if the layout lacks it, and sets the field back to null on unbind, so bind must run
 * before the field is used.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class MyOrderTimeSelectionActivity$$ViewBinder<T extends MyOrderTimeSelectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.OrderSelectionListview, "field 'OrderSelectionListview'");
    target.OrderSelectionListview = finder.castView(view, R.id.OrderSelectionListview, "field 'OrderSelectionListview'");
  }

  @Override public void unbind(T target) {
    target.OrderSelectionListview = null;
  }
}
