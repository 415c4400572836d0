/*
 * Binds HaiwayTravelActivity's top bar and two image buttons for ButterKnife and sends each
 * button's click to the matching handler on the target. unbind clears the same three fields.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class HaiwayTravelActivity$$ViewBinder<T extends HaiwayTravelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the current
    // layout.
    view = finder.findRequiredView(source, R.id.PubliTopBar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.PubliTopBar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.spectionRout, "field 'spectionRout' and method 'onClickSpectionRout'");
    target.spectionRout = finder.castView(view, R.id.spectionRout, "field 'spectionRout'");
    // The debouncing listener drops clicks that follow too quickly. The call goes through the
    // target, so a subclass override of the handler is the one that runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSpectionRout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spectionRout2, "field 'spectionRout2' and method 'onClickSpectionRout2'");
    target.spectionRout2 = finder.castView(view, R.id.spectionRout2, "field 'spectionRout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSpectionRout2(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.topBar = null;
    target.spectionRout = null;
    target.spectionRout2 = null;
  }
}
