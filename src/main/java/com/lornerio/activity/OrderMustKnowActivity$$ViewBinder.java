/*
 * Binds the WebView with id wb_tuiding to OrderMustKnowActivity's wbTuiding field, throwing if the
 * layout lacks it, and sets the field back to null on unbind.
 */
package com.lornerio.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class OrderMustKnowActivity$$ViewBinder<T extends OrderMustKnowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb_tuiding, "field 'wbTuiding'");
    target.wbTuiding = finder.castView(view, R.id.wb_tuiding, "field 'wbTuiding'");
  }

  @Override public void unbind(T target) {
    target.wbTuiding = null;
  }
}
