/*
 * Binds the edit field, the counter text and the image view of NoincudePriceActivity to its fields
 * and routes taps on the image view to onClick, throwing if any of the three views is missing from
 * the layout. Unbind sets all three fields back to null.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class NoincudePriceActivity$$ViewBinder<T extends NoincudePriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_noincude, "field 'etNoincude'");
    target.etNoincude = finder.castView(view, R.id.et_noincude, "field 'etNoincude'");
    view = finder.findRequiredView(source, R.id.tv_noincude, "field 'tvNoincude'");
    target.tvNoincude = finder.castView(view, R.id.tv_noincude, "field 'tvNoincude'");
    view = finder.findRequiredView(source, R.id.iv_noincude, "field 'ivNoincude' and method 'onClick'");
    target.ivNoincude = finder.castView(view, R.id.iv_noincude, "field 'ivNoincude'");
    // The debouncing listener ignores a tap that arrives while the previous one is still pending,
    // so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etNoincude = null;
    target.tvNoincude = null;
    target.ivNoincude = null;
  }
}
