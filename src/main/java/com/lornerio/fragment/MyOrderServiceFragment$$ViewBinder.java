/*
 * Binds lvFragmentMyorder to the lv_fragment_myorder view when ButterKnife binds the fragment, and
 * sets that field back to null on unbind.
 */
package com.lornerio.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lornerio.widget.MyListView;
import com.hvlx.hvlx_android.R;

// Generated code from Butter Knife. Do not modify!
public class MyOrderServiceFragment$$ViewBinder<T extends MyOrderServiceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The required lookup fails with the quoted field name when the id is absent, rather than
   * leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_fragment_myorder, "field 'lvFragmentMyorder'");
    target.lvFragmentMyorder = finder.castView(view, R.id.lv_fragment_myorder, "field 'lvFragmentMyorder'");
  }

  @Override public void unbind(T target) {
    target.lvFragmentMyorder = null;
  }
}
