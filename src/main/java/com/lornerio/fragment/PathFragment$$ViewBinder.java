/*
 * Binds lvPathroot to the lv_pathroot view when ButterKnife binds the fragment, and sets that
 * field back to null on unbind.
 */
package com.lornerio.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.hvlx.hvlx_android.R;

// Generated code from Butter Knife. Do not modify!
public class PathFragment$$ViewBinder<T extends PathFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The required lookup fails with the quoted field name when the id is absent, rather than
   * leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_pathroot, "field 'lvPathroot'");
    target.lvPathroot = finder.castView(view, R.id.lv_pathroot, "field 'lvPathroot'");
  }

  @Override public void unbind(T target) {
    target.lvPathroot = null;
  }
}
