/*
 * Connects the login screen's two text fields and five image buttons to LogininActivity: bind
 * looks up each view by id, stores it in the matching field, and routes clicks from all five
 * buttons to the single onClick method, which tells them apart by view id. unbind nulls every
 * field so the activity no longer holds its views after teardown.
 */
package com.draneto.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class LogininActivity$$ViewBinder<T extends LogininActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field in its description string, if the id is absent from
    // the layout, so every id listed here must exist in the layout that source holds.
    view = finder.findRequiredView(source, R.id.et_login_phonenum, "field 'etLoginPhonenum'");
    target.etLoginPhonenum = finder.castView(view, R.id.et_login_phonenum, "field 'etLoginPhonenum'");
    view = finder.findRequiredView(source, R.id.et_login_password, "field 'etLoginPassword'");
    target.etLoginPassword = finder.castView(view, R.id.et_login_password, "field 'etLoginPassword'");
    view = finder.findRequiredView(source, R.id.iv_login_forget, "field 'ivLoginForget' and method 'onClick'");
    target.ivLoginForget = finder.castView(view, R.id.iv_login_forget, "field 'ivLoginForget'");
    // DebouncingOnClickListener ignores a click arriving right after another, so a quick double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_login, "field 'ivLoginLogin' and method 'onClick'");
    target.ivLoginLogin = finder.castView(view, R.id.iv_login_login, "field 'ivLoginLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_register, "field 'ivLoginRegister' and method 'onClick'");
    target.ivLoginRegister = finder.castView(view, R.id.iv_login_register, "field 'ivLoginRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_stroll, "field 'ivLoginStroll' and method 'onClick'");
    target.ivLoginStroll = finder.castView(view, R.id.iv_login_stroll, "field 'ivLoginStroll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'onClick'");
    target.ivLoginBack = finder.castView(view, R.id.iv_login_back, "field 'ivLoginBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are reset here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etLoginPhonenum = null;
    target.etLoginPassword = null;
    target.ivLoginForget = null;
    target.ivLoginLogin = null;
    target.ivLoginRegister = null;
    target.ivLoginStroll = null;
    target.ivLoginBack = null;
  }
}
