/*
 * Looks up the six views InsuranceMessage needs by id and casts each into its field. Clicks on the
 * start time, end time and save views go to the activity's single onClick(View), which receives
 * the clicked view and can switch on its id. The name and number entry fields are bound without
 * listeners. unbind reverses bind by clearing every field.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class InsuranceMessage$$ViewBinder<T extends InsuranceMessage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, so every id used here
    // must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.insurancemessage_topbar, "field 'insurancemessageTopbar'");
    target.insurancemessageTopbar = finder.castView(view, R.id.insurancemessage_topbar, "field 'insurancemessageTopbar'");
    view = finder.findRequiredView(source, R.id.insurancemessage_starttime, "field 'insurancemessageStarttime' and method 'onClick'");
    target.insurancemessageStarttime = finder.castView(view, R.id.insurancemessage_starttime, "field 'insurancemessageStarttime'");
    // All three listeners forward the clicked view p0 to the same method, so the activity must
    // tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insurancemessage_tv_endtime, "field 'insurancemessageTvEndtime' and method 'onClick'");
    target.insurancemessageTvEndtime = finder.castView(view, R.id.insurancemessage_tv_endtime, "field 'insurancemessageTvEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insurancemessage_iv_save, "field 'insurancemessageIvSave' and method 'onClick'");
    target.insurancemessageIvSave = finder.castView(view, R.id.insurancemessage_iv_save, "field 'insurancemessageIvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insurancemessage_tv_name, "field 'insurancemessageTvName'");
    target.insurancemessageTvName = finder.castView(view, R.id.insurancemessage_tv_name, "field 'insurancemessageTvName'");
    view = finder.findRequiredView(source, R.id.insurancemessage_tv_number, "field 'insurancemessageTvNumber'");
    target.insurancemessageTvNumber = finder.castView(view, R.id.insurancemessage_tv_number, "field 'insurancemessageTvNumber'");
  }

  /**
   * Clears the same six fields assigned in bind; adding a binding means adding its line here too.
   */
  @Override public void unbind(T target) {
    target.insurancemessageTopbar = null;
    target.insurancemessageStarttime = null;
    target.insurancemessageTvEndtime = null;
    target.insurancemessageIvSave = null;
    target.insurancemessageTvName = null;
    target.insurancemessageTvNumber = null;
  }
}
