/*
 * Binder for HaiwayTravelSpecChooser with the same pattern: parent binding first, then click
 * listeners set again on both buttons, each calling the subclass override.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class HaiwayTravelSpecChooser$$ViewBinder<T extends HaiwayTravelSpecChooser> extends HaiwayTravelActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.spectionRout, "method 'onClickSpectionRout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSpectionRout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spectionRout2, "method 'onClickSpectionRout2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSpectionRout2(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Unbinding is left to the parent, which nulls topBar and both buttons.
    super.unbind(target);

  }
}
