/*
 * Binds IncudePriceActivity's three view fields to the views with the matching ids, and routes
 * clicks on the image view to the activity's onClick(); unbind clears the same fields.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class IncudePriceActivity$$ViewBinder<T extends IncudePriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_incudeprice, "field 'etIncudeprice'");
    target.etIncudeprice = finder.castView(view, R.id.et_incudeprice, "field 'etIncudeprice'");
    view = finder.findRequiredView(source, R.id.tv_incudeprica, "field 'tvIncudeprica'");
    target.tvIncudeprica = finder.castView(view, R.id.tv_incudeprica, "field 'tvIncudeprica'");
    view = finder.findRequiredView(source, R.id.iv_inchdeprice, "field 'ivInchdeprice' and method 'onClick'");
    target.ivInchdeprice = finder.castView(view, R.id.iv_inchdeprice, "field 'ivInchdeprice'");
    // Clicks on the image view pass through a debouncing listener, which filters rapid repeat taps
    // before calling onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls every field assigned in bind so the activity keeps no view references after unbinding;
   * any binding added above needs its line here too.
   */
  @Override public void unbind(T target) {
    target.etIncudeprice = null;
    target.tvIncudeprica = null;
    target.ivInchdeprice = null;
  }
}
