/*
 * Connects FreeActivity's web view and four tab labels to their fields by resource id. Clicks on
 * each label go through a debouncing listener to target.onClick. unbind clears all five fields.
 */
package com.draneto.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class FreeActivity$$ViewBinder<T extends FreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The web view is bound without a listener; only the four labels take clicks.
    view = finder.findRequiredView(source, R.id.wb_free, "field 'wbFree'");
    target.wbFree = finder.castView(view, R.id.wb_free, "field 'wbFree'");
    view = finder.findRequiredView(source, R.id.zhuceyonghu, "field 'zhuceyonghu' and method 'onClick'");
    target.zhuceyonghu = finder.castView(view, R.id.zhuceyonghu, "field 'zhuceyonghu'");
    // Each label gets its own listener instance, but all four call the same onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.darenxiangdao, "field 'darenxiangdao' and method 'onClick'");
    target.darenxiangdao = finder.castView(view, R.id.darenxiangdao, "field 'darenxiangdao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chengshixinagdao, "field 'chengshixinagdao' and method 'onClick'");
    target.chengshixinagdao = finder.castView(view, R.id.chengshixinagdao, "field 'chengshixinagdao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.daichedaoyou, "field 'daichedaoyou' and method 'onClick'");
    target.daichedaoyou = finder.castView(view, R.id.daichedaoyou, "field 'daichedaoyou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets the five fields back to null; the views and their listeners are left as they are.
   */
  @Override public void unbind(T target) {
    target.wbFree = null;
    target.zhuceyonghu = null;
    target.darenxiangdao = null;
    target.chengshixinagdao = null;
    target.daichedaoyou = null;
  }
}
