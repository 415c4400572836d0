/*
 * Connects ForgetPassWordActivity's six fields to the views of its inflated layout and sends
 * clicks on the code image and the submit row to the activity's onClick. bind must run once the
 * layout is set, because each lookup fails when an id is missing. unbind nulls the same fields
 * afterwards.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

/**
 * Works for ForgetPassWordActivity or any subclass, writing its package-visible fields directly.
 */
public class ForgetPassWordActivity$$ViewBinder<T extends ForgetPassWordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source, cast to the field's type and stored; the quoted text only
   * shows up in the error when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ForgetPassPhone, "field 'ForgetPassPhone'");
    target.ForgetPassPhone = finder.castView(view, R.id.ForgetPassPhone, "field 'ForgetPassPhone'");
    view = finder.findRequiredView(source, R.id.ForgetPassVerification, "field 'ForgetPassVerification'");
    target.ForgetPassVerification = finder.castView(view, R.id.ForgetPassVerification, "field 'ForgetPassVerification'");
    view = finder.findRequiredView(source, R.id.ForgetPassVerificationImage, "field 'ForgetPassVerificationImage' and method 'onClick'");
    target.ForgetPassVerificationImage = finder.castView(view, R.id.ForgetPassVerificationImage, "field 'ForgetPassVerificationImage'");
    // Attached to the view just looked up, before view is reused for the next id; the debouncing
    // base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.ForgetPassNP, "field 'ForgetPassNP'");
    target.ForgetPassNP = finder.castView(view, R.id.ForgetPassNP, "field 'ForgetPassNP'");
    view = finder.findRequiredView(source, R.id.ForgetPassSureNP, "field 'ForgetPassSureNP'");
    target.ForgetPassSureNP = finder.castView(view, R.id.ForgetPassSureNP, "field 'ForgetPassSureNP'");
    view = finder.findRequiredView(source, R.id.ll_ForgetPass_Submit, "field 'llForgetPassSubmit' and method 'onClick'");
    target.llForgetPassSubmit = finder.castView(view, R.id.ll_ForgetPass_Submit, "field 'llForgetPassSubmit'");
    // Submit goes to the same onClick as the code image, and the activity branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
  }

  /**
   * Clears each field that bind set, one for one.
   */
  @Override public void unbind(T target) {
    target.ForgetPassPhone = null;
    target.ForgetPassVerification = null;
    target.ForgetPassVerificationImage = null;
    target.ForgetPassNP = null;
    target.ForgetPassSureNP = null;
    target.llForgetPassSubmit = null;
  }
}
