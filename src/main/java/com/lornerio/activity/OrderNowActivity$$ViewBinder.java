/*
 * Binds OrderNowActivity's views for ButterKnife. bind looks up each view by id in source and
 * casts it into the matching field of the target. For five of those views it also attaches a click
 * listener that forwards to the target's single onClick. unbind clears the same fourteen fields,
 * so the activity holds no view references after it runs.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

/**
 * T is bounded by OrderNowActivity so the fields can be assigned directly; this works only because
 * the binder sits in the same package as those package-private fields.
 */
public class OrderNowActivity$$ViewBinder<T extends OrderNowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error built from its description string when the id
   * is missing from source, so every id listed here must exist in the inflated layout; castView
   * reuses the description if the view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_jingdianluxian, "field 'tvJingdianluxian'");
    target.tvJingdianluxian = finder.castView(view, R.id.tv_jingdianluxian, "field 'tvJingdianluxian'");
    view = finder.findRequiredView(source, R.id.tv_yudingriqi, "field 'tvYudingriqi'");
    target.tvYudingriqi = finder.castView(view, R.id.tv_yudingriqi, "field 'tvYudingriqi'");
    view = finder.findRequiredView(source, R.id.tv_xingchengtianshu, "field 'tvXingchengtianshu'");
    target.tvXingchengtianshu = finder.castView(view, R.id.tv_xingchengtianshu, "field 'tvXingchengtianshu'");
    view = finder.findRequiredView(source, R.id.tv_jihedidian, "field 'tvJihedidian'");
    target.tvJihedidian = finder.castView(view, R.id.tv_jihedidian, "field 'tvJihedidian'");
    view = finder.findRequiredView(source, R.id.buytimes_picker, "field 'buytimesPicker'");
    target.buytimesPicker = finder.castView(view, R.id.buytimes_picker, "field 'buytimesPicker'");
    view = finder.findRequiredView(source, R.id.tv_chuxingzhexinxi, "field 'tvChuxingzhexinxi'");
    target.tvChuxingzhexinxi = finder.castView(view, R.id.tv_chuxingzhexinxi, "field 'tvChuxingzhexinxi'");
    view = finder.findRequiredView(source, R.id.tv_ordersure_insurance, "field 'tvOrdersureInsurance'");
    target.tvOrdersureInsurance = finder.castView(view, R.id.tv_ordersure_insurance, "field 'tvOrdersureInsurance'");
    view = finder.findRequiredView(source, R.id.tv_ordersure_total, "field 'tvOrdersureTotal'");
    target.tvOrdersureTotal = finder.castView(view, R.id.tv_ordersure_total, "field 'tvOrdersureTotal'");
    // The description names both the field and onClick because this view serves both roles; the
    // one view variable is reused, so the listener must be attached before view is reassigned by
    // the next lookup.
    view = finder.findRequiredView(source, R.id.iv_ordersure_now, "field 'ivOrdersureNow' and method 'onClick'");
    target.ivOrdersureNow = finder.castView(view, R.id.iv_ordersure_now, "field 'ivOrdersureNow'");
    // DebouncingOnClickListener drops rapid repeat taps and passes the rest on through doClick;
    // every listener here routes to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ordersure_gou, "field 'ivOrdersureGou' and method 'onClick'");
    target.ivOrdersureGou = finder.castView(view, R.id.iv_ordersure_gou, "field 'ivOrdersureGou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_ordersure_notice, "field 'idOrdersureNotice' and method 'onClick'");
    target.idOrdersureNotice = finder.castView(view, R.id.id_ordersure_notice, "field 'idOrdersureNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rr_chuxingzhexinxi, "field 'rrChuxingzhexinxi' and method 'onClick'");
    target.rrChuxingzhexinxi = finder.castView(view, R.id.rr_chuxingzhexinxi, "field 'rrChuxingzhexinxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xingchengjiage, "field 'tvXingchengjiage'");
    target.tvXingchengjiage = finder.castView(view, R.id.tv_xingchengjiage, "field 'tvXingchengjiage'");
    // The listener set here on rlYudingriqi is later replaced when the activity's init() calls
    // setOnClickListener on the same view, since a view keeps only one click listener.
    view = finder.findRequiredView(source, R.id.rl_yudingriqi, "field 'rlYudingriqi' and method 'onClick'");
    target.rlYudingriqi = finder.castView(view, R.id.rl_yudingriqi, "field 'rlYudingriqi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field set in bind, including the clickable ones; the listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.tvJingdianluxian = null;
    target.tvYudingriqi = null;
    target.tvXingchengtianshu = null;
    target.tvJihedidian = null;
    target.buytimesPicker = null;
    target.tvChuxingzhexinxi = null;
    target.tvOrdersureInsurance = null;
    target.tvOrdersureTotal = null;
    target.ivOrdersureNow = null;
    target.ivOrdersureGou = null;
    target.idOrdersureNotice = null;
    target.rrChuxingzhexinxi = null;
    target.tvXingchengjiage = null;
    target.rlYudingriqi = null;
  }
}
