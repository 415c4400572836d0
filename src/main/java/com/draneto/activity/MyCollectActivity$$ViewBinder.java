/*
 * Binds the collection screen's two tab icons, two tab rows and fragment container to the
 * activity's fields. Clicks on both rows go to the activity's single onClick, which tells them
 * apart by view id. Every lookup is required, so bind throws if any of the five ids is missing
 * from the layout.
 */
package com.draneto.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_collect_haichat, "field 'lvCollectHaichat'");
    target.lvCollectHaichat = finder.castView(view, R.id.lv_collect_haichat, "field 'lvCollectHaichat'");
    view = finder.findRequiredView(source, R.id.ll_collect_haichat, "field 'llCollectHaichat' and method 'onClick'");
    target.llCollectHaichat = finder.castView(view, R.id.ll_collect_haichat, "field 'llCollectHaichat'");
    // DebouncingOnClickListener ignores clicks that arrive before its post-click reset runs, so a
    // quick double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_collect_haitravel, "field 'lvCollectHaitravel'");
    target.lvCollectHaitravel = finder.castView(view, R.id.lv_collect_haitravel, "field 'lvCollectHaitravel'");
    view = finder.findRequiredView(source, R.id.ll_collect_haitravel, "field 'llCollectHaitravel' and method 'onClick'");
    target.llCollectHaitravel = finder.castView(view, R.id.ll_collect_haitravel, "field 'llCollectHaitravel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_collect, "field 'fragCollect'");
    target.fragCollect = finder.castView(view, R.id.frag_collect, "field 'fragCollect'");
  }

  /**
   * Only the fields are cleared; the row click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.lvCollectHaichat = null;
    target.llCollectHaichat = null;
    target.lvCollectHaitravel = null;
    target.llCollectHaitravel = null;
    target.fragCollect = null;
  }
}
