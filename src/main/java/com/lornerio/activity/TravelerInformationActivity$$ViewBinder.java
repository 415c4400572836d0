/*
 * Binds nine views of TravelerInformationActivity by id into its fields, and routes clicks on the
 * add and confirm images to its single onClick(View) method. Each lookup uses findRequiredView, so
 * a layout lacking any of these ids fails at bind time with the quoted description in the error.
 * unbind nulls all nine fields but leaves the click listeners attached to the views.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class TravelerInformationActivity$$ViewBinder<T extends TravelerInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_traveler_name, "field 'etTravelerName'");
    target.etTravelerName = finder.castView(view, R.id.et_traveler_name, "field 'etTravelerName'");
    view = finder.findRequiredView(source, R.id.et_traveler_card, "field 'etTravelerCard'");
    target.etTravelerCard = finder.castView(view, R.id.et_traveler_card, "field 'etTravelerCard'");
    view = finder.findRequiredView(source, R.id.et_traveler_phonenum, "field 'etTravelerPhonenum'");
    target.etTravelerPhonenum = finder.castView(view, R.id.et_traveler_phonenum, "field 'etTravelerPhonenum'");
    // The description names both the field and the method, since this view serves as each.
    view = finder.findRequiredView(source, R.id.iv_traveler_add, "field 'ivTravelerAdd' and method 'onClick'");
    target.ivTravelerAdd = finder.castView(view, R.id.iv_traveler_add, "field 'ivTravelerAdd'");
    // DebouncingOnClickListener ignores further clicks until its reset, posted after the first
    // click, has run, so a rapid double tap reaches onClick once. It hands on the clicked view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_traveler_none, "field 'tvTravelerNone'");
    target.tvTravelerNone = finder.castView(view, R.id.tv_traveler_none, "field 'tvTravelerNone'");
    view = finder.findRequiredView(source, R.id.ll_traveler_hide, "field 'llTravelerHide'");
    target.llTravelerHide = finder.castView(view, R.id.ll_traveler_hide, "field 'llTravelerHide'");
    view = finder.findRequiredView(source, R.id.ll_traveler_jia, "field 'llTravelerJia'");
    target.llTravelerJia = finder.castView(view, R.id.ll_traveler_jia, "field 'llTravelerJia'");
    view = finder.findRequiredView(source, R.id.ll_teaveler_1, "field 'llTeaveler1'");
    target.llTeaveler1 = finder.castView(view, R.id.ll_teaveler_1, "field 'llTeaveler1'");
    view = finder.findRequiredView(source, R.id.iv_traveler_sure, "field 'ivTravelerSure' and method 'onClick'");
    target.ivTravelerSure = finder.castView(view, R.id.iv_traveler_sure, "field 'ivTravelerSure'");
    // Same forwarding as the add image; both land in one method that tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the activity's fields are cleared here. The views keep their listeners, which still hold
   * target.
   */
  @Override public void unbind(T target) {
    target.etTravelerName = null;
    target.etTravelerCard = null;
    target.etTravelerPhonenum = null;
    target.ivTravelerAdd = null;
    target.tvTravelerNone = null;
    target.llTravelerHide = null;
    target.llTravelerJia = null;
    target.llTeaveler1 = null;
    target.ivTravelerSure = null;
  }
}
