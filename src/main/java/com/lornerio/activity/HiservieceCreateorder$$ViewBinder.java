/*
 * Binds the order-creation screen's views into the activity's fields and sends clicks on six of
 * them to the activity's single onClick method. Each view is found by resource id in the given
 * source, cast to the field's type and assigned to the field. For each clickable view, a
 * debouncing listener passes the clicked view on, so onClick can tell the views apart by id. bind
 * must run before any field is read, and unbind clears the fields again.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class HiservieceCreateorder$$ViewBinder<T extends com.lornerio.activity.HiservieceCreateorder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws an exception naming the quoted
    // field if the id is missing from the source, so the layout and the activity must stay in
    // step.
    View view;
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_tv_nickname, "field 'hiservicecreateoderTvNickname'");
    target.hiservicecreateoderTvNickname = finder.castView(view, R.id.hiservicecreateoder_tv_nickname, "field 'hiservicecreateoderTvNickname'");
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_tv_date, "field 'hiservicecreateoderTvDate'");
    target.hiservicecreateoderTvDate = finder.castView(view, R.id.hiservicecreateoder_tv_date, "field 'hiservicecreateoderTvDate'");
    // The description names both the field and the method, so a missing view also reports that the
    // click handler could not be attached.
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_iv_genggaidate, "field 'hiservicecreateoderIvGenggaidate' and method 'onClick'");
    target.hiservicecreateoderIvGenggaidate = finder.castView(view, R.id.hiservicecreateoder_iv_genggaidate, "field 'hiservicecreateoderIvGenggaidate'");
    // The listener captures target rather than the view, so every bound click reaches the same
    // onClick switch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_tv_time, "field 'hiservicecreateoderTvTime'");
    target.hiservicecreateoderTvTime = finder.castView(view, R.id.hiservicecreateoder_tv_time, "field 'hiservicecreateoderTvTime'");
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_iv_genggaitime, "field 'hiservicecreateoderIvGenggaitime' and method 'onClick'");
    target.hiservicecreateoderIvGenggaitime = finder.castView(view, R.id.hiservicecreateoder_iv_genggaitime, "field 'hiservicecreateoderIvGenggaitime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_tv_adress, "field 'hiservicecreateoderTvAdress'");
    target.hiservicecreateoderTvAdress = finder.castView(view, R.id.hiservicecreateoder_tv_adress, "field 'hiservicecreateoderTvAdress'");
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_iv_genggaiadress, "field 'hiservicecreateoderIvGenggaiadress' and method 'onClick'");
    target.hiservicecreateoderIvGenggaiadress = finder.castView(view, R.id.hiservicecreateoder_iv_genggaiadress, "field 'hiservicecreateoderIvGenggaiadress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The checkbox and the text beside it share one handler branch in the activity, so tapping
    // either one opens the same dialog.
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_ck_insurance, "field 'hiservicecreateoderCkInsurance' and method 'onClick'");
    target.hiservicecreateoderCkInsurance = finder.castView(view, R.id.hiservicecreateoder_ck_insurance, "field 'hiservicecreateoderCkInsurance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_tv_insurance, "field 'hiservicecreateoderTvInsurance' and method 'onClick'");
    target.hiservicecreateoderTvInsurance = finder.castView(view, R.id.hiservicecreateoder_tv_insurance, "field 'hiservicecreateoderTvInsurance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_iv_submit, "field 'hiservicecreateoderIvSubmit' and method 'onClick'");
    target.hiservicecreateoderIvSubmit = finder.castView(view, R.id.hiservicecreateoder_iv_submit, "field 'hiservicecreateoderIvSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The top bar gets no click listener here. The activity sets its left and right listeners
    // itself in onCreate.
    view = finder.findRequiredView(source, R.id.hiservicecreateoder_topbar_order, "field 'hiservicecreateoder_topbar'");
    target.hiservicecreateoder_topbar = finder.castView(view, R.id.hiservicecreateoder_topbar_order, "field 'hiservicecreateoder_topbar'");
  }

  /**
   * Clears every bound field so the activity no longer refers to the views. The click listeners
   * set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.hiservicecreateoderTvNickname = null;
    target.hiservicecreateoderTvDate = null;
    target.hiservicecreateoderIvGenggaidate = null;
    target.hiservicecreateoderTvTime = null;
    target.hiservicecreateoderIvGenggaitime = null;
    target.hiservicecreateoderTvAdress = null;
    target.hiservicecreateoderIvGenggaiadress = null;
    target.hiservicecreateoderCkInsurance = null;
    target.hiservicecreateoderTvInsurance = null;
    target.hiservicecreateoderIvSubmit = null;
    target.hiservicecreateoder_topbar = null;
  }
}
