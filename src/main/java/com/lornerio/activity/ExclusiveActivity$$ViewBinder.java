/*
 * Connects ExclusiveActivity's fields to the views of its inflated layout and routes clicks on two
 * of those views to the activity's onClick. bind must run after the layout is set, because each
 * lookup fails when an id is absent. unbind later drops every reference that bind set.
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

/**
 * Typed on any subclass of ExclusiveActivity, so one binder serves the activity and its
 * subclasses; it writes the activity's package-visible fields directly.
 */
public class ExclusiveActivity$$ViewBinder<T extends ExclusiveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks a view up by id in source, casts it to the field's declared type and stores
   * it; the quoted description only appears in the error raised when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_aty_exc, "field 'lvAtyExc'");
    target.lvAtyExc = finder.castView(view, R.id.lv_aty_exc, "field 'lvAtyExc'");
    view = finder.findRequiredView(source, R.id.topbar_exclusive, "field 'topbarExclusive'");
    target.topbarExclusive = finder.castView(view, R.id.topbar_exclusive, "field 'topbarExclusive'");
    view = finder.findRequiredView(source, R.id.ll_exclusive_1, "field 'llExclusive1' and method 'onClick'");
    target.llExclusive1 = finder.castView(view, R.id.ll_exclusive_1, "field 'llExclusive1'");
    // The listener goes on the view just found, before the shared local is reassigned, so this
    // order must stay; the debouncing base suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Both click listeners call the same method, and the activity tells the two sources apart
        // by view id.
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.iv_exclusive_search1, "field 'ivExclusiveSearch1' and method 'onClick'");
    target.ivExclusiveSearch1 = finder.castView(view, R.id.iv_exclusive_search1, "field 'ivExclusiveSearch1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.et_exclusive_search, "field 'etExclusiveSearch'");
    target.etExclusiveSearch = finder.castView(view, R.id.et_exclusive_search, "field 'etExclusiveSearch'");
    view = finder.findRequiredView(source, R.id.ll_exclusive_2, "field 'llExclusive2'");
    target.llExclusive2 = finder.castView(view, R.id.ll_exclusive_2, "field 'llExclusive2'");
    view = finder.findRequiredView(source, R.id.ll_classic_show, "field 'llClassicShow'");
    target.llClassicShow = finder.castView(view, R.id.ll_classic_show, "field 'llClassicShow'");
    view = finder.findRequiredView(source, R.id.ll_exc_hide, "field 'llExcHide'");
    target.llExcHide = finder.castView(view, R.id.ll_exc_hide, "field 'llExcHide'");
  }

  /**
   * Sets to null each field that bind assigned, one for one; a field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.lvAtyExc = null;
    target.topbarExclusive = null;
    target.llExclusive1 = null;
    target.ivExclusiveSearch1 = null;
    target.etExclusiveSearch = null;
    target.llExclusive2 = null;
    target.llClassicShow = null;
    target.llExcHide = null;
  }
}
