/*
 * Connects the fragment's list view field to its layout. bind finds the required view by id, casts
 * it and stores it on the target, and unbind sets that field back to null.
 */
package com.draneto.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class CollectHaiChatFragment$$ViewBinder<T extends CollectHaiChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_haichat_listview, "field 'collectHaichatListview'");
    target.collectHaichatListview = finder.castView(view, R.id.collect_haichat_listview, "field 'collectHaichatListview'");
  }

  @Override public void unbind(T target) {
    target.collectHaichatListview = null;
  }
}
