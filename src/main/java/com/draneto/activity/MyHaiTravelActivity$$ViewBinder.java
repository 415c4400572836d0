/*
 * Connects MyHaiTravelActivity's tab views. The three LinearLayout tabs are found, cast into their
 * fields and given listeners that forward to the activity's onClick. The frame and the three tab
 * icons are bound without listeners. unbind sets all seven fields back to null.
 */
package com.draneto.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class MyHaiTravelActivity$$ViewBinder<T extends MyHaiTravelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or wrong view type fails inside findRequiredView or castView, with the
   * description string in the message, so the layout must contain all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_haitravel_yirelease, "field 'llHaitravelYirelease' and method 'onClick'");
    target.llHaitravelYirelease = finder.castView(view, R.id.ll_haitravel_yirelease, "field 'llHaitravelYirelease'");
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a fast second tap does not start another fragment switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_haitravel_weirelease, "field 'llHaitravelWeirelease' and method 'onClick'");
    target.llHaitravelWeirelease = finder.castView(view, R.id.ll_haitravel_weirelease, "field 'llHaitravelWeirelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_haitravel_comment, "field 'llHaitravelComment' and method 'onClick'");
    target.llHaitravelComment = finder.castView(view, R.id.ll_haitravel_comment, "field 'llHaitravelComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The frame hosts the tab fragments; the icons are bound only so onClick can swap their
    // images.
    view = finder.findRequiredView(source, R.id.frag_haitravel, "field 'fragHaitravel'");
    target.fragHaitravel = finder.castView(view, R.id.frag_haitravel, "field 'fragHaitravel'");
    view = finder.findRequiredView(source, R.id.lv_haitravel_yirelease, "field 'lvHaitravelYirelease'");
    target.lvHaitravelYirelease = finder.castView(view, R.id.lv_haitravel_yirelease, "field 'lvHaitravelYirelease'");
    view = finder.findRequiredView(source, R.id.lv_haitravel_weirelease, "field 'lvHaitravelWeirelease'");
    target.lvHaitravelWeirelease = finder.castView(view, R.id.lv_haitravel_weirelease, "field 'lvHaitravelWeirelease'");
    view = finder.findRequiredView(source, R.id.lv_haitravel_comment, "field 'lvHaitravelComment'");
    target.lvHaitravelComment = finder.castView(view, R.id.lv_haitravel_comment, "field 'lvHaitravelComment'");
  }

  /**
   * Clears the fields only; fragments the activity added to the frame are left to the fragment
   * manager.
   */
  @Override public void unbind(T target) {
    target.llHaitravelYirelease = null;
    target.llHaitravelWeirelease = null;
    target.llHaitravelComment = null;
    target.fragHaitravel = null;
    target.lvHaitravelYirelease = null;
    target.lvHaitravelWeirelease = null;
    target.lvHaitravelComment = null;
  }
}
