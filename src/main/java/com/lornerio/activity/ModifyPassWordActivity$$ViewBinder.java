/*
 * Binds ModifyPassWordActivity's three password fields and its submit layout to their views by id,
 * requiring each to exist. Taps on the submit layout reach the activity's onClick through a
 * debouncing listener, so a quick double tap sends one request. unbind nulls all four fields so
 * the activity holds no view references after teardown.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class ModifyPassWordActivity$$ViewBinder<T extends ModifyPassWordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ModifyPassOld, "field 'ModifyPassOld'");
    target.ModifyPassOld = finder.castView(view, R.id.ModifyPassOld, "field 'ModifyPassOld'");
    view = finder.findRequiredView(source, R.id.ModifyPassNP, "field 'ModifyPassNP'");
    target.ModifyPassNP = finder.castView(view, R.id.ModifyPassNP, "field 'ModifyPassNP'");
    view = finder.findRequiredView(source, R.id.ModifyPassSureNP, "field 'ModifyPassSureNP'");
    target.ModifyPassSureNP = finder.castView(view, R.id.ModifyPassSureNP, "field 'ModifyPassSureNP'");
    // The description names both the field and the click method, so a missing view is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.ll_ModifyPass_Submit, "field 'llModifyPassSubmit' and method 'onClick'");
    target.llModifyPassSubmit = finder.castView(view, R.id.ll_ModifyPass_Submit, "field 'llModifyPassSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ModifyPassOld = null;
    target.ModifyPassNP = null;
    target.ModifyPassSureNP = null;
    target.llModifyPassSubmit = null;
  }
}
