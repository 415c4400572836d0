/*
 * Binds RankFragment's tab background, both tab labels and the frame that hosts the ranking pages.
 * Clicks on the two tabs are routed to the fragment's onClick. unbind nulls every bound field but
 * leaves the click listeners on the views.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class RankFragment$$ViewBinder<T extends com.lornerio.fragment.RankFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ranklist_tabbg, "field 'ranklist_tabbg'");
    target.ranklist_tabbg = finder.castView(view, R.id.ranklist_tabbg, "field 'ranklist_tabbg'");
    view = finder.findRequiredView(source, R.id.ranklist_tab1, "field 'ranklist_tab1' and method 'onClick'");
    target.ranklist_tab1 = finder.castView(view, R.id.ranklist_tab1, "field 'ranklist_tab1'");
    // DebouncingOnClickListener filters out rapid repeat clicks before passing the view to
    // onClick, whose switch tells the tabs apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Same wiring as the first tab; both tabs share one onClick.
    view = finder.findRequiredView(source, R.id.ranklist_tab2, "field 'ranklist_tab2' and method 'onClick'");
    target.ranklist_tab2 = finder.castView(view, R.id.ranklist_tab2, "field 'ranklist_tab2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frag_rank, "field 'fragRank'");
    target.fragRank = finder.castView(view, R.id.frag_rank, "field 'fragRank'");
  }

  @Override public void unbind(T target) {
    target.ranklist_tabbg = null;
    target.ranklist_tab1 = null;
    target.ranklist_tab2 = null;
    target.fragRank = null;
  }
}
