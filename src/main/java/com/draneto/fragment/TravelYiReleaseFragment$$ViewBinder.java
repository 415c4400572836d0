/*
 * Binds the fragment's ListView by id when the view is created and sets the field back to null on
 * unbind, so the view is not kept after destruction.
 */
package com.draneto.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class TravelYiReleaseFragment$$ViewBinder<T extends TravelYiReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myhaitravel_yifabu_listview, "field 'myhaitravelYifabuListview'");
    target.myhaitravelYifabuListview = finder.castView(view, R.id.myhaitravel_yifabu_listview, "field 'myhaitravelYifabuListview'");
  }

  @Override public void unbind(T target) {
    target.myhaitravelYifabuListview = null;
  }
}
