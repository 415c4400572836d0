/*
 * Wires the twelve view fields of MakeRootFristFragment to their ids in the inflated layout and
 * routes clicks on four of them to the fragment's single onClick. Every lookup is required and
 * fails on a missing id, so bind needs the fragment's inflated view as its source. unbind clears
 * every field that bind set.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class MakeRootFristFragment$$ViewBinder<T extends com.lornerio.fragment.MakeRootFristFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method and appears in the error raised
    // if the view is absent.
    view = finder.findRequiredView(source, R.id.iv_make_cover, "field 'ivMakeCover' and method 'onClick'");
    target.ivMakeCover = finder.castView(view, R.id.iv_make_cover, "field 'ivMakeCover'");
    // Click listeners go on iv_make_cover, tv_make_begin, tv_make_end and tv_make_destination, the
    // ids listed in @OnClick. DebouncingOnClickListener drops a click that arrives while an earlier one is still
    // being handled, so double taps do not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // All four listeners call the same target.onClick, which tells the views apart by their id.
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a field; no listener is attached where the description names no method.
    view = finder.findRequiredView(source, R.id.et_make_title, "field 'etMakeTitle'");
    target.etMakeTitle = finder.castView(view, R.id.et_make_title, "field 'etMakeTitle'");
    view = finder.findRequiredView(source, R.id.tv_make_begin, "field 'tvMakeBegin' and method 'onClick'");
    target.tvMakeBegin = finder.castView(view, R.id.tv_make_begin, "field 'tvMakeBegin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_make_end, "field 'tvMakeEnd' and method 'onClick'");
    target.tvMakeEnd = finder.castView(view, R.id.tv_make_end, "field 'tvMakeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_make_day, "field 'tvMakeDay'");
    target.tvMakeDay = finder.castView(view, R.id.tv_make_day, "field 'tvMakeDay'");
    view = finder.findRequiredView(source, R.id.et_make_money, "field 'etMakeMoney'");
    target.etMakeMoney = finder.castView(view, R.id.et_make_money, "field 'etMakeMoney'");
    view = finder.findRequiredView(source, R.id.tv_make_destination, "field 'tvMakeDestination' and method 'onClick'");
    // castView casts to the declared type of the field, here EditText, and fails if the view is of
    // another class.
    target.tvMakeDestination = finder.castView(view, R.id.tv_make_destination, "field 'tvMakeDestination'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_make_rootmessage, "field 'tvMakeRootmessage'");
    target.tvMakeRootmessage = finder.castView(view, R.id.tv_make_rootmessage, "field 'tvMakeRootmessage'");
    view = finder.findRequiredView(source, R.id.tv_make_reason, "field 'tvMakeReason'");
    target.tvMakeReason = finder.castView(view, R.id.tv_make_reason, "field 'tvMakeReason'");
    view = finder.findRequiredView(source, R.id.image_make_gou, "field 'image_make_gou'");
    target.image_make_gou = finder.castView(view, R.id.image_make_gou, "field 'image_make_gou'");
    view = finder.findRequiredView(source, R.id.image_make_secondgou, "field 'image_make_secondgou'");
    target.image_make_secondgou = finder.castView(view, R.id.image_make_secondgou, "field 'image_make_secondgou'");
    view = finder.findRequiredView(source, R.id.image_make_threddgou, "field 'image_make_threddgou'");
    target.image_make_threddgou = finder.castView(view, R.id.image_make_threddgou, "field 'image_make_threddgou'");
  }

  /**
   * Nulls each of the twelve fields. Listeners stay on the views and are dropped along with them.
   */
  @Override public void unbind(T target) {
    target.ivMakeCover = null;
    target.etMakeTitle = null;
    target.tvMakeBegin = null;
    target.tvMakeEnd = null;
    target.tvMakeDay = null;
    target.etMakeMoney = null;
    target.tvMakeDestination = null;
    target.tvMakeRootmessage = null;
    target.tvMakeReason = null;
    target.image_make_gou = null;
    target.image_make_secondgou = null;
    target.image_make_threddgou = null;
  }
}
