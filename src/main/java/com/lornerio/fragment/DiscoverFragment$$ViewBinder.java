/*
 * Connects DiscoverFragment to its layout. bind looks up seven views by id in the given source and
 * stores each one in the matching target field. Three of those views also get a click listener
 * that forwards to target.onClick. unbind clears the same seven fields.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hvlx.hvlx_android.R;

public class DiscoverFragment$$ViewBinder<T extends com.lornerio.fragment.DiscoverFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the id is missing, so all
   * seven views must exist in the inflated layout. The description names the field and, where one
   * applies, the handler.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_tab2_1, "field 'llTab21' and method 'onClick'");
    target.llTab21 = finder.castView(view, R.id.ll_tab2_1, "field 'llTab21'");
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach onClick once. p0 is the clicked view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tab2_search1, "field 'ivTab2Search1' and method 'onClick'");
    target.ivTab2Search1 = finder.castView(view, R.id.iv_tab2_search1, "field 'ivTab2Search1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_tab2_search, "field 'etTab2Search'");
    target.etTab2Search = finder.castView(view, R.id.et_tab2_search, "field 'etTab2Search'");
    view = finder.findRequiredView(source, R.id.ll_tab2_2, "field 'llTab22' and method 'onClick'");
    target.llTab22 = finder.castView(view, R.id.ll_tab2_2, "field 'llTab22'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab2_show, "field 'llTab2Show'");
    target.llTab2Show = finder.castView(view, R.id.ll_tab2_show, "field 'llTab2Show'");
    view = finder.findRequiredView(source, R.id.ll_tab2_hide, "field 'llTab2Hide'");
    target.llTab2Hide = finder.castView(view, R.id.ll_tab2_hide, "field 'llTab2Hide'");
    view = finder.findRequiredView(source, R.id.lv_tab2_root, "field 'lvTab2Root'");
    target.lvTab2Root = finder.castView(view, R.id.lv_tab2_root, "field 'lvTab2Root'");
  }

  /**
   * Nulling the fields lets the fragment drop its view references. This is why the fragment's
   * FinishRefresh task checks lvTab2Root for null.
   */
  @Override public void unbind(T target) {
    target.llTab21 = null;
    target.ivTab2Search1 = null;
    target.etTab2Search = null;
    target.llTab22 = null;
    target.llTab2Show = null;
    target.llTab2Hide = null;
    target.lvTab2Root = null;
  }
}
