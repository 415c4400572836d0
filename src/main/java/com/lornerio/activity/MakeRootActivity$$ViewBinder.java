/*
 * Binds MakeRootActivity's top bar and fragment container fields to their views by id, requiring
 * both to exist. unbind nulls both fields so the activity no longer references those views.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class MakeRootActivity$$ViewBinder<T extends MakeRootActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_makeroot, "field 'topbarMakeroot'");
    target.topbarMakeroot = finder.castView(view, R.id.topbar_makeroot, "field 'topbarMakeroot'");
    view = finder.findRequiredView(source, R.id.frag_makeroot, "field 'fragMakeroot'");
    target.fragMakeroot = finder.castView(view, R.id.frag_makeroot, "field 'fragMakeroot'");
  }

  @Override
  public void unbind(T target) {
    target.topbarMakeroot = null;
    target.fragMakeroot = null;
  }
}
