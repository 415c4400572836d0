/*
 * Connects IntroduceActivity's view fields to its layout and releases them again. bind looks up
 * each required view by id, casts it into the matching field and routes taps on the image view to
 * the activity's onClick. unbind nulls all three fields so the activity keeps no view references
 * after teardown.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class IntroduceActivity$$ViewBinder<T extends IntroduceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.et_introduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.iv_introduce, "field 'ivIntroduce' and method 'onClick'");
    target.ivIntroduce = finder.castView(view, R.id.iv_introduce, "field 'ivIntroduce'");
    // The debouncing listener filters rapid repeat taps, so onClick, which finishes the screen, is
    // not triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etIntroduce = null;
    target.tvIntroduce = null;
    target.ivIntroduce = null;
  }
}
