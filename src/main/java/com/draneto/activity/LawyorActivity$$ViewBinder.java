/*
 * Binds the WebView with id wb_lawyer into the activity's wbLawyer field when bind runs, and nulls
 * the field on unbind so the view is no longer held.
 */
package com.draneto.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class LawyorActivity$$ViewBinder<T extends LawyorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wb_lawyer, "field 'wbLawyer'");
    target.wbLawyer = finder.castView(view, R.id.wb_lawyer, "field 'wbLawyer'");
  }

  @Override public void unbind(T target) {
    target.wbLawyer = null;
  }
}
