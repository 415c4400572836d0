/*
 * Wires the password-reset screen's views into the activity's fields. bind looks up each required
 * view by resource id in the given source and casts it into the matching field. For the back,
 * submit and code buttons it also attaches a debouncing click listener that forwards to
 * target.onClick. unbind nulls the same six fields so the activity no longer holds the views.
 */
package com.draneto.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in source, so the layout must contain every id used
    // here; the quoted description is what appears in that error.
    view = finder.findRequiredView(source, R.id.iv_forget_back, "field 'ivForgetBack' and method 'onClick'");
    target.ivForgetBack = finder.castView(view, R.id.iv_forget_back, "field 'ivForgetBack'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_forget_phonenum, "field 'etForgetPhonenum'");
    target.etForgetPhonenum = finder.castView(view, R.id.et_forget_phonenum, "field 'etForgetPhonenum'");
    view = finder.findRequiredView(source, R.id.et_forget_letter, "field 'etForgetLetter'");
    target.etForgetLetter = finder.castView(view, R.id.et_forget_letter, "field 'etForgetLetter'");
    view = finder.findRequiredView(source, R.id.et_forget_password, "field 'etForgetPassword'");
    target.etForgetPassword = finder.castView(view, R.id.et_forget_password, "field 'etForgetPassword'");
    view = finder.findRequiredView(source, R.id.iv_forget_register, "field 'ivForgetRegister' and method 'onClick'");
    target.ivForgetRegister = finder.castView(view, R.id.iv_forget_register, "field 'ivForgetRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_yanzheng, "field 'tvForgetYanzheng' and method 'onClick'");
    target.tvForgetYanzheng = finder.castView(view, R.id.tv_forget_yanzheng, "field 'tvForgetYanzheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ivForgetBack = null;
    target.etForgetPhonenum = null;
    target.etForgetLetter = null;
    target.etForgetPassword = null;
    target.ivForgetRegister = null;
    target.tvForgetYanzheng = null;
  }
}
