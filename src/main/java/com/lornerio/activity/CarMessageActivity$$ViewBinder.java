/*
 * Wires three views of a CarMessageActivity to its fields and sends taps on the image view to its
 * onClick. unbind sets the same fields back to null. bind must run before the activity uses the
 * fields, and the activity must not use them after unbind.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class CarMessageActivity$$ViewBinder<T extends CarMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_car, "field 'etCar'");
    target.etCar = finder.castView(view, R.id.et_car, "field 'etCar'");
    view = finder.findRequiredView(source, R.id.tv_car, "field 'tvCar'");
    target.tvCar = finder.castView(view, R.id.tv_car, "field 'tvCar'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onClick'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    // A debouncing listener makes several taps in quick succession trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etCar = null;
    target.tvCar = null;
    target.ivCar = null;
  }
}
