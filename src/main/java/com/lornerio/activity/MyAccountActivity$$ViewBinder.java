/*
 * Generated ButterKnife binder that connects MyAccountActivity's annotated fields to views in an
 * inflated layout, and forwards taps on six of those views to the activity's single onClick
 * method. bind must run after the layout is set, because every lookup goes through
 * findRequiredView, which fails when the id is absent from source. The quoted strings only name
 * the field or method in that failure message. unbind clears all thirteen view references on the
 * target but leaves the click listeners attached to the views.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class MyAccountActivity$$ViewBinder<T extends com.lornerio.activity.MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view in source and casts it to the type of the matching field. The local view is
   * reused as a scratch reference, so a listener can be attached right after its field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chat_topbar, "field 'chatTopbar'");
    // castView converts the found View to the field's declared type, so a layout element of a
    // different class fails during binding rather than later at first use.
    target.chatTopbar = finder.castView(view, R.id.chat_topbar, "field 'chatTopbar'");
    view = finder.findRequiredView(source, R.id.AccountBalanceInteger, "field 'AccountBalanceInteger'");
    target.AccountBalanceInteger = finder.castView(view, R.id.AccountBalanceInteger, "field 'AccountBalanceInteger'");
    view = finder.findRequiredView(source, R.id.AccountBalanceDecimal, "field 'AccountBalanceDecimal'");
    target.AccountBalanceDecimal = finder.castView(view, R.id.AccountBalanceDecimal, "field 'AccountBalanceDecimal'");
    view = finder.findRequiredView(source, R.id.AccountJiaYiJiLu, "field 'AccountJiaYiJiLu' and method 'onClick'");
    target.AccountJiaYiJiLu = finder.castView(view, R.id.AccountJiaYiJiLu, "field 'AccountJiaYiJiLu'");
    // Each clickable view gets its own DebouncingOnClickListener, which ignores a tap that arrives
    // too quickly after the previous one. The listener passes the tapped view to target.onClick,
    // where the view's id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.accountBGGarden, "field 'accountBGGarden'");
    target.accountBGGarden = finder.castView(view, R.id.accountBGGarden, "field 'accountBGGarden'");
    view = finder.findRequiredView(source, R.id.AccountShengYuHaiText, "field 'AccountShengYuHaiText'");
    target.AccountShengYuHaiText = finder.castView(view, R.id.AccountShengYuHaiText, "field 'AccountShengYuHaiText'");
    view = finder.findRequiredView(source, R.id.AccountGongHaiText, "field 'AccountGongHaiText'");
    target.AccountGongHaiText = finder.castView(view, R.id.AccountGongHaiText, "field 'AccountGongHaiText'");
    view = finder.findRequiredView(source, R.id.AccountDuiHuan, "field 'AccountDuiHuan' and method 'onClick'");
    target.AccountDuiHuan = finder.castView(view, R.id.AccountDuiHuan, "field 'AccountDuiHuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AccountDuiHuanShuoMing, "field 'AccountDuiHuanShuoMing' and method 'onClick'");
    target.AccountDuiHuanShuoMing = finder.castView(view, R.id.AccountDuiHuanShuoMing, "field 'AccountDuiHuanShuoMing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llTotal is bound without a listener, like the balance and text fields, so taps on it never
    // reach onClick.
    view = finder.findRequiredView(source, R.id.ll_Total, "field 'llTotal'");
    target.llTotal = finder.castView(view, R.id.ll_Total, "field 'llTotal'");
    view = finder.findRequiredView(source, R.id.AccountYinHuangKa, "field 'AccountYinHuangKa' and method 'onClick'");
    target.AccountYinHuangKa = finder.castView(view, R.id.AccountYinHuangKa, "field 'AccountYinHuangKa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AccountTiXian, "field 'AccountTiXian' and method 'onClick'");
    target.AccountTiXian = finder.castView(view, R.id.AccountTiXian, "field 'AccountTiXian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.AccountTiXianMiMa, "field 'AccountTiXianMiMa' and method 'onClick'");
    target.AccountTiXianMiMa = finder.castView(view, R.id.AccountTiXianMiMa, "field 'AccountTiXianMiMa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only nulls the field references so the target no longer holds the views. Listeners set in bind
   * stay on the views and still call target.onClick if they fire.
   */
  @Override public void unbind(T target) {
    target.chatTopbar = null;
    target.AccountBalanceInteger = null;
    target.AccountBalanceDecimal = null;
    target.AccountJiaYiJiLu = null;
    target.accountBGGarden = null;
    target.AccountShengYuHaiText = null;
    target.AccountGongHaiText = null;
    target.AccountDuiHuan = null;
    target.AccountDuiHuanShuoMing = null;
    target.llTotal = null;
    target.AccountYinHuangKa = null;
    target.AccountTiXian = null;
    target.AccountTiXianMiMa = null;
  }
}
