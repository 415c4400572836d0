/*
 * Attaches PayWayActivity's icon and row views to its fields and sends clicks on the five rows to
 * the activity's single onClick. bind looks up each view by id in source, casts it to the field's
 * type and stores it on target. unbind clears those same eight fields. bind has to run after the
 * layout is set, because every lookup is required.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class PayWayActivity$$ViewBinder<T extends PayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these views stops binding at that point.
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay'");
    target.ivAlipay = finder.castView(view, R.id.iv_alipay, "field 'ivAlipay'");
    view = finder.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
    target.llAlipay = finder.castView(view, R.id.ll_alipay, "field 'llAlipay'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap on a row reaches onClick once. All five rows share the same handler,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_chat, "field 'ivChat'");
    target.ivChat = finder.castView(view, R.id.iv_chat, "field 'ivChat'");
    view = finder.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onClick'");
    target.llChat = finder.castView(view, R.id.ll_chat, "field 'llChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_union, "field 'ivUnion'");
    target.ivUnion = finder.castView(view, R.id.iv_union, "field 'ivUnion'");
    view = finder.findRequiredView(source, R.id.ll_union, "field 'llUnion' and method 'onClick'");
    target.llUnion = finder.castView(view, R.id.ll_union, "field 'llUnion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_cancel, "field 'llPayCancel' and method 'onClick'");
    target.llPayCancel = finder.castView(view, R.id.ll_pay_cancel, "field 'llPayCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_sure, "field 'llPaySure' and method 'onClick'");
    target.llPaySure = finder.castView(view, R.id.ll_pay_sure, "field 'llPaySure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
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
