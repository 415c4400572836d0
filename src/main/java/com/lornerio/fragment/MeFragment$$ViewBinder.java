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

public class MeFragment$$ViewBinder<T extends com.lornerio.fragment.MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.im_head_personal, "field 'imHeadPersonal'");
    target.imHeadPersonal = (RoundImageView) finder.castView(view, R.id.im_head_personal, "field 'imHeadPersonal'");
    view = (View) finder.findRequiredView(source, R.id.tv_tab4_loginnow, "field 'tvTab4Loginnow'");
    target.tvTab4Loginnow = (TextView) finder.castView(view, R.id.tv_tab4_loginnow, "field 'tvTab4Loginnow'");
    view = (View) finder.findRequiredView(source, R.id.ll_teb4_1, "field 'llTeb41' and method 'onClick'");
    target.llTeb41 = (LinearLayout) finder.castView(view, R.id.ll_teb4_1, "field 'llTeb41'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_teb4_11, "field 'll_teb4_11'");
    target.ll_teb4_11 = (LinearLayout) finder.castView(view, R.id.ll_teb4_11, "field 'll_teb4_11'");
    view = (View) finder.findRequiredView(source, R.id.im_personal, "field 'imPersonal'");
    target.imPersonal = (RoundImageView) finder.castView(view, R.id.im_personal, "field 'imPersonal'");
    view = (View) finder.findRequiredView(source, R.id.ll_xing, "field 'llXing'");
    target.llXing = (LinearLayout) finder.castView(view, R.id.ll_xing, "field 'llXing'");
    view = (View) finder.findRequiredView(source, R.id.tv_tab4_totalearn, "field 'tvTab4Totalearn'");
    target.tvTab4Totalearn = (TextView) finder.castView(view, R.id.tv_tab4_totalearn, "field 'tvTab4Totalearn'");
    view = (View) finder.findRequiredView(source, R.id.iv_tab4_edit, "field 'ivTab4Edit' and method 'onClick'");
    target.ivTab4Edit = (ImageView) finder.castView(view, R.id.iv_tab4_edit, "field 'ivTab4Edit'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_tab4_last, "field 'tvTab4Last'");
    target.tvTab4Last = (TextView) finder.castView(view, R.id.tv_tab4_last, "field 'tvTab4Last'");
    view = (View) finder.findRequiredView(source, R.id.tv_tab4_attention, "field 'tvTab4Attention'");
    target.tvTab4Attention = (TextView) finder.castView(view, R.id.tv_tab4_attention, "field 'tvTab4Attention'");
    view = (View) finder.findRequiredView(source, R.id.tv_tab4_beattention, "field 'tvTab4Beattention'");
    target.tvTab4Beattention = (TextView) finder.castView(view, R.id.tv_tab4_beattention, "field 'tvTab4Beattention'");
    view = (View) finder.findRequiredView(source, R.id.tv_tab4_dynamic, "field 'tvTab4Dynamic'");
    target.tvTab4Dynamic = (TextView) finder.castView(view, R.id.tv_tab4_dynamic, "field 'tvTab4Dynamic'");
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_apply, "field 'rlTab4Apply' and method 'onClick'");
    target.rlTab4Apply = (RelativeLayout) finder.castView(view, R.id.rl_tab4_apply, "field 'rlTab4Apply'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_account, "field 'rlTab4Account' and method 'onClick'");
    target.rlTab4Account = (RelativeLayout) finder.castView(view, R.id.rl_tab4_account, "field 'rlTab4Account'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_order, "field 'rlTab4Order' and method 'onClick'");
    target.rlTab4Order = (RelativeLayout) finder.castView(view, R.id.rl_tab4_order, "field 'rlTab4Order'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_collection, "field 'rlTab4Collection' and method 'onClick'");
    target.rlTab4Collection = (RelativeLayout) finder.castView(view, R.id.rl_tab4_collection, "field 'rlTab4Collection'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_chat, "field 'rlTab4Chat' and method 'onClick'");
    target.rlTab4Chat = (RelativeLayout) finder.castView(view, R.id.rl_tab4_chat, "field 'rlTab4Chat'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_travel, "field 'rlTab4Travel' and method 'onClick'");
    target.rlTab4Travel = (RelativeLayout) finder.castView(view, R.id.rl_tab4_travel, "field 'rlTab4Travel'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_service, "field 'rlTab4Service' and method 'onClick'");
    target.rlTab4Service = (RelativeLayout) finder.castView(view, R.id.rl_tab4_service, "field 'rlTab4Service'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_attention, "field 'rlTab4Attention' and method 'onClick'");
    target.rlTab4Attention = (RelativeLayout) finder.castView(view, R.id.rl_tab4_attention, "field 'rlTab4Attention'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_setup, "field 'rlTab4Setup' and method 'onClick'");
    target.rlTab4Setup = (RelativeLayout) finder.castView(view, R.id.rl_tab4_setup, "field 'rlTab4Setup'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_nickname_personal, "field 'tv_nickname_personal'");
    target.tv_nickname_personal = (TextView) finder.castView(view, R.id.tv_nickname_personal, "field 'tv_nickname_personal'");
    view = (View) finder.findRequiredView(source, R.id.small_ratingbar, "field 'small_ratingbar'");
    target.small_ratingbar = (RatingBar) finder.castView(view, R.id.small_ratingbar, "field 'small_ratingbar'");
    view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClickShare'");
    target.iv_share = (ImageView) finder.castView(view, R.id.iv_share, "field 'iv_share'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickShare(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.rl_tab4_chatmessage, "field 'rl_tab4_chatmessage' and method 'onClick'");
    target.rl_tab4_chatmessage = (RelativeLayout) finder.castView(view, R.id.rl_tab4_chatmessage, "field 'rl_tab4_chatmessage'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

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
