/*
 * Binds the payment dialog's views into a PaymentDialog once its layout exists. bind looks up each
 * view by resource id, casts it into the matching field and, for the five tappable rows, attaches
 * a debouncing listener that forwards to the dialog's onClick. unbind clears the same eight
 * fields. bind must run after the dialog's content view is set, because every lookup here is a
 * required one.
 */
package com.lornerio.myview.Mydialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class PaymentDialog$$ViewBinder<T extends PaymentDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup only names the field or method, for the error
   * raised when a required view cannot be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
    target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
    target.llAlipay = finder.castView(view, R.id.ll_alipay, "field 'llAlipay'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on a row
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Each icon is bound just before its row, so the row handler can swap that icon.
    view = finder.findRequiredView(source, R.id.iv_chat, "field 'ivChat'");
    target.ivChat = finder.castView(view, R.id.iv_chat, "field 'ivChat'");
    view = finder.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onClick'");
    target.llChat = finder.castView(view, R.id.ll_chat, "field 'llChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_union, "field 'ivUnion'");
    target.ivUnion = finder.castView(view, R.id.iv_union, "field 'ivUnion'");
    view = finder.findRequiredView(source, R.id.ll_union, "field 'llUnion' and method 'onClick'");
    target.llUnion = finder.castView(view, R.id.ll_union, "field 'llUnion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The cancel and confirm rows get listeners but have no icon field.
    view = finder.findRequiredView(source, R.id.ll_pay_cancel, "field 'llPayCancel' and method 'onClick'");
    target.llPayCancel = finder.castView(view, R.id.ll_pay_cancel, "field 'llPayCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_sure, "field 'llPaySure' and method 'onClick'");
    target.llPaySure = finder.castView(view, R.id.ll_pay_sure, "field 'llPaySure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same eight fields bind set, so the dialog no longer holds the bound views.
   */
  @Override public void unbind(T target) {
    target.ivAlipay = null;
    target.llAlipay = null;
    target.ivChat = null;
    target.llChat = null;
    target.ivUnion = null;
    target.llUnion = null;
    target.llPayCancel = null;
    target.llPaySure = null;
  }
}
