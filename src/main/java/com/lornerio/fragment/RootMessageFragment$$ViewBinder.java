/*
 * Binds the content text view and the comment list from the inflated layout into
 * RootMessageFragment, and nulls both fields on unbind so the fragment stops referencing those
 * views.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.hvlx.hvlx_android.R;

public class RootMessageFragment$$ViewBinder<T extends RootMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails at bind time if the layout has no view with that id, so both
    // views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_rootmessage_content, "field 'tvRootmessageContent'");
    target.tvRootmessageContent = finder.castView(view, R.id.tv_rootmessage_content, "field 'tvRootmessageContent'");
    view = finder.findRequiredView(source, R.id.lv_rootmessage_comment, "field 'lvRootmessageComment'");
    target.lvRootmessageComment = finder.castView(view, R.id.lv_rootmessage_comment, "field 'lvRootmessageComment'");
  }

  @Override public void unbind(T target) {
    target.tvRootmessageContent = null;
    target.lvRootmessageComment = null;
  }
}
