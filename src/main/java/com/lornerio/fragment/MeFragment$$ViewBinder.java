/*
 * Connects MeFragment's view fields and click handlers to the views of its layout, and later
 * clears those fields. bind looks up each id under source through the finder, casts the view to
 * the field's type and stores it on target. For clickable views it also installs a debouncing
 * listener that forwards the click to target.onClick, or to onClickShare for the share icon.
 * unbind sets the same 25 fields back to null. bind must run after the layout is inflated, and
 * unbind when the fragment's view is destroyed, because the fields are only valid between those
 * two points.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;
import com.draneto.centerview.RoundImageView;

/**
 * T is bounded by MeFragment so the binder can assign the fragment's package-private fields
 * directly, which works only because both classes share this package.
 */
public class MeFragment$$ViewBinder<T extends com.lornerio.fragment.MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view. findRequiredView fails with an error that quotes the
   * description string when an id is absent, so the layout must contain all 25 ids. castView then
   * checks that the view matches the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. This is harmless because each listener works on the
    // clicked view p0 that it is handed, not on this variable.
    View view;
    view = finder.findRequiredView(source, R.id.im_head_personal, "field 'imHeadPersonal'");
    target.imHeadPersonal = finder.castView(view, R.id.im_head_personal, "field 'imHeadPersonal'");
    view = finder.findRequiredView(source, R.id.tv_tab4_loginnow, "field 'tvTab4Loginnow'");
    target.tvTab4Loginnow = finder.castView(view, R.id.tv_tab4_loginnow, "field 'tvTab4Loginnow'");
    // The description mentions both the field and the method because this view gets a click
    // listener as well. castView only needs the field text.
    view = finder.findRequiredView(source, R.id.ll_teb4_1, "field 'llTeb41' and method 'onClick'");
    target.llTeb41 = finder.castView(view, R.id.ll_teb4_1, "field 'llTeb41'");
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick. The fragment's
    // onClick then tells the views apart by switching on p0's id, so passing p0 through unchanged
    // is required.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_teb4_11, "field 'll_teb4_11'");
    target.ll_teb4_11 = finder.castView(view, R.id.ll_teb4_11, "field 'll_teb4_11'");
    view = finder.findRequiredView(source, R.id.im_personal, "field 'imPersonal'");
    target.imPersonal = finder.castView(view, R.id.im_personal, "field 'imPersonal'");
    view = finder.findRequiredView(source, R.id.ll_xing, "field 'llXing'");
    target.llXing = finder.castView(view, R.id.ll_xing, "field 'llXing'");
    view = finder.findRequiredView(source, R.id.tv_tab4_totalearn, "field 'tvTab4Totalearn'");
    target.tvTab4Totalearn = finder.castView(view, R.id.tv_tab4_totalearn, "field 'tvTab4Totalearn'");
    // The edit icon shares the same onClick handler. There it opens the edit screen only after the
    // profile has been loaded.
    view = finder.findRequiredView(source, R.id.iv_tab4_edit, "field 'ivTab4Edit' and method 'onClick'");
    target.ivTab4Edit = finder.castView(view, R.id.iv_tab4_edit, "field 'ivTab4Edit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab4_last, "field 'tvTab4Last'");
    target.tvTab4Last = finder.castView(view, R.id.tv_tab4_last, "field 'tvTab4Last'");
    view = finder.findRequiredView(source, R.id.tv_tab4_attention, "field 'tvTab4Attention'");
    target.tvTab4Attention = finder.castView(view, R.id.tv_tab4_attention, "field 'tvTab4Attention'");
    view = finder.findRequiredView(source, R.id.tv_tab4_beattention, "field 'tvTab4Beattention'");
    target.tvTab4Beattention = finder.castView(view, R.id.tv_tab4_beattention, "field 'tvTab4Beattention'");
    view = finder.findRequiredView(source, R.id.tv_tab4_dynamic, "field 'tvTab4Dynamic'");
    target.tvTab4Dynamic = finder.castView(view, R.id.tv_tab4_dynamic, "field 'tvTab4Dynamic'");
    // Each rl_tab4_* row from here down gets its own listener object, but all of them call the
    // single onClick method.
    view = finder.findRequiredView(source, R.id.rl_tab4_apply, "field 'rlTab4Apply' and method 'onClick'");
    target.rlTab4Apply = finder.castView(view, R.id.rl_tab4_apply, "field 'rlTab4Apply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tab4_account, "field 'rlTab4Account' and method 'onClick'");
    target.rlTab4Account = finder.castView(view, R.id.rl_tab4_account, "field 'rlTab4Account'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tab4_order, "field 'rlTab4Order' and method 'onClick'");
    target.rlTab4Order = finder.castView(view, R.id.rl_tab4_order, "field 'rlTab4Order'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tab4_collection, "field 'rlTab4Collection' and method 'onClick'");
    target.rlTab4Collection = finder.castView(view, R.id.rl_tab4_collection, "field 'rlTab4Collection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tab4_chat, "field 'rlTab4Chat' and method 'onClick'");
    target.rlTab4Chat = finder.castView(view, R.id.rl_tab4_chat, "field 'rlTab4Chat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tab4_travel, "field 'rlTab4Travel' and method 'onClick'");
    target.rlTab4Travel = finder.castView(view, R.id.rl_tab4_travel, "field 'rlTab4Travel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tab4_service, "field 'rlTab4Service' and method 'onClick'");
    target.rlTab4Service = finder.castView(view, R.id.rl_tab4_service, "field 'rlTab4Service'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tab4_attention, "field 'rlTab4Attention' and method 'onClick'");
    target.rlTab4Attention = finder.castView(view, R.id.rl_tab4_attention, "field 'rlTab4Attention'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tab4_setup, "field 'rlTab4Setup' and method 'onClick'");
    target.rlTab4Setup = finder.castView(view, R.id.rl_tab4_setup, "field 'rlTab4Setup'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The nickname and rating views are display-only and get no listener. They are filled when the
    // profile response arrives.
    view = finder.findRequiredView(source, R.id.tv_nickname_personal, "field 'tv_nickname_personal'");
    target.tv_nickname_personal = finder.castView(view, R.id.tv_nickname_personal, "field 'tv_nickname_personal'");
    view = finder.findRequiredView(source, R.id.small_ratingbar, "field 'small_ratingbar'");
    target.small_ratingbar = finder.castView(view, R.id.small_ratingbar, "field 'small_ratingbar'");
    // The share icon is the only view routed to onClickShare instead of onClick. That keeps it out
    // of onClick's id switch.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClickShare'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickShare(p0);
        }
      });
    // This is the last clickable row. It is also listed in onClick's switch, which launches the
    // chat screen only when a token is stored.
    view = finder.findRequiredView(source, R.id.rl_tab4_chatmessage, "field 'rl_tab4_chatmessage' and method 'onClick'");
    target.rl_tab4_chatmessage = finder.castView(view, R.id.rl_tab4_chatmessage, "field 'rl_tab4_chatmessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fragment's references are cleared here. Listeners set in bind stay on the views
   * themselves, and the views are dropped together with the destroyed view hierarchy. Any field
   * read after this point is null.
   */
  @Override public void unbind(T target) {
    target.imHeadPersonal = null;
    target.tvTab4Loginnow = null;
    target.llTeb41 = null;
    target.ll_teb4_11 = null;
    target.imPersonal = null;
    target.llXing = null;
    target.tvTab4Totalearn = null;
    target.ivTab4Edit = null;
    target.tvTab4Last = null;
    target.tvTab4Attention = null;
    target.tvTab4Beattention = null;
    target.tvTab4Dynamic = null;
    target.rlTab4Apply = null;
    target.rlTab4Account = null;
    target.rlTab4Order = null;
    target.rlTab4Collection = null;
    target.rlTab4Chat = null;
    target.rlTab4Travel = null;
    target.rlTab4Service = null;
    target.rlTab4Attention = null;
    target.rlTab4Setup = null;
    target.tv_nickname_personal = null;
    target.small_ratingbar = null;
    target.iv_share = null;
    target.rl_tab4_chatmessage = null;
  }
}
