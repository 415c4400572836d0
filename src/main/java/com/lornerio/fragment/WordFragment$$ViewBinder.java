/*
 * Copies the pull-to-refresh list from an inflated view into the matching WordFragment field, and
 * later clears it. bind must run before the fragment touches that field, and unbind drops the
 * reference when the view is torn down.
 */
package com.lornerio.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hvlx.hvlx_android.R;

public class WordFragment$$ViewBinder<T extends WordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chatDisPlayRefreshList, "field 'chatDisPlayRefreshList'");
    target.chatDisPlayRefreshList = finder.castView(view, R.id.chatDisPlayRefreshList, "field 'chatDisPlayRefreshList'");
  }

  @Override public void unbind(T target) {
    target.chatDisPlayRefreshList = null;
  }
}
