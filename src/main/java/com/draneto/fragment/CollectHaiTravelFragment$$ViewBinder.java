/*
 * Connects the travel list view field to its layout. bind looks up the required view by id, casts
 * it and assigns it to the target, and unbind sets the field back to null.
 */
package com.draneto.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class CollectHaiTravelFragment$$ViewBinder<T extends CollectHaiTravelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_haitravel_listview, "field 'collectHaitravelListview'");
    target.collectHaitravelListview = finder.castView(view, R.id.collect_haitravel_listview, "field 'collectHaitravelListview'");
  }

  @Override public void unbind(T target) {
    target.collectHaitravelListview = null;
  }
}
