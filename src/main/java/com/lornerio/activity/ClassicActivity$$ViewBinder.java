/*
 * Connects ClassicActivity's annotated view fields to its layout. bind looks up each view by ID in
 * the source, casts it into the matching field, and adds click forwarding to target.onClick for
 * ll_classic_1 and iv_search1. unbind clears the same eight fields, so they must be bound again
 * before the activity can use them. The description strings given to each lookup and cast are what
 * ButterKnife reports when a required view is missing or has the wrong type.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class ClassicActivity$$ViewBinder<T extends com.lornerio.activity.ClassicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view variable is reused for each lookup, so every listener must be attached right
    // after its own lookup, before the next one.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.topbar_classic, "field 'topbarClassic'");
    target.topbarClassic = finder.castView(view, R.id.topbar_classic, "field 'topbarClassic'");
    view = finder.findRequiredView(source, R.id.ll_classic_show, "field 'llClassicShow'");
    target.llClassicShow = finder.castView(view, R.id.ll_classic_show, "field 'llClassicShow'");
    view = finder.findRequiredView(source, R.id.ll_classic_hide, "field 'llClassicHide'");
    target.llClassicHide = finder.castView(view, R.id.ll_classic_hide, "field 'llClassicHide'");
    view = finder.findRequiredView(source, R.id.ll_classic_2, "field 'llClassic2'");
    target.llClassic2 = finder.castView(view, R.id.ll_classic_2, "field 'llClassic2'");
    // This description names both the field and the method because this view also gets a click
    // handler.
    view = finder.findRequiredView(source, R.id.ll_classic_1, "field 'llClassic1' and method 'onClick'");
    target.llClassic1 = finder.castView(view, R.id.ll_classic_1, "field 'llClassic1'");
    // The debouncing listener filters rapid repeated clicks before forwarding the view to onClick,
    // where a switch on its ID picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_root, "field 'lvRoot'");
    target.lvRoot = finder.castView(view, R.id.lv_root, "field 'lvRoot'");
    view = finder.findRequiredView(source, R.id.iv_search1, "field 'ivSearch1' and method 'onClick'");
    target.ivSearch1 = finder.castView(view, R.id.iv_search1, "field 'ivSearch1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references that bind set, so the target no longer holds onto the layout.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.topbarClassic = null;
    target.llClassicShow = null;
    target.llClassicHide = null;
    target.llClassic2 = null;
    target.llClassic1 = null;
    target.lvRoot = null;
    target.ivSearch1 = null;
  }
}
