/*
 * Binds RankListFragment's list view from id lv_pathroot, the same id PlayAManFragment uses, since
 * both inflate the pathroot layout.
 */
package com.lornerio.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.hvlx.hvlx_android.R;

public class RankListFragment$$ViewBinder<T extends com.lornerio.fragment.RankListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pathroot, "field 'lvPathroot'");
    target.lvPathroot = finder.castView(view, R.id.lv_pathroot, "field 'lvPathroot'");
  }

  /**
   * Dropped so the fragment releases the list when its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.lvPathroot = null;
  }
}
