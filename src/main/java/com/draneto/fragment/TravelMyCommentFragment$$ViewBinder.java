/*
 * Binds the fragment's comment ListView by id when the view is created and nulls the field on
 * unbind, so no reference to the view outlives it.
 */
package com.draneto.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class TravelMyCommentFragment$$ViewBinder<T extends TravelMyCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mytravle_mycomment_listview, "field 'mytravleMycommentListview'");
    target.mytravleMycommentListview = finder.castView(view, R.id.mytravle_mycomment_listview, "field 'mytravleMycommentListview'");
  }

  @Override public void unbind(T target) {
    target.mytravleMycommentListview = null;
  }
}
