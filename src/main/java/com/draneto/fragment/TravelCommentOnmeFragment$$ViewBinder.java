/*
 * Looks up the comment ListView in the inflated layout and stores it in the fragment's field on
 * bind, then sets that field back to null on unbind so the fragment stops holding the destroyed
 * view.
 */
package com.draneto.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class TravelCommentOnmeFragment$$ViewBinder<T extends TravelCommentOnmeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mytravle_commenttome_listview, "field 'mytravleCommenttomeListview'");
    target.mytravleCommenttomeListview = finder.castView(view, R.id.mytravle_commenttome_listview, "field 'mytravleCommenttomeListview'");
  }

  @Override public void unbind(T target) {
    target.mytravleCommenttomeListview = null;
  }
}
