/*
 * Binds the work-time list, the add-row layout and the confirm image into JobSetupActivity by
 * resource id. The last two forward debounced clicks to target.onClick, and unbind nulls all three
 * fields.
 */
package com.draneto.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class JobSetupActivity$$ViewBinder<T extends JobSetupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The list view gets no click listener here; its rows are handled through the activity's
    // adapter.
    view = finder.findRequiredView(source, R.id.slv_jobtime, "field 'slvJobtime'");
    target.slvJobtime = finder.castView(view, R.id.slv_jobtime, "field 'slvJobtime'");
    // The add-row and confirm views share one onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_job_onemore, "field 'llJobOnemore' and method 'onClick'");
    target.llJobOnemore = finder.castView(view, R.id.ll_job_onemore, "field 'llJobOnemore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_job_sure, "field 'ivJobSure' and method 'onClick'");
    target.ivJobSure = finder.castView(view, R.id.iv_job_sure, "field 'ivJobSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.slvJobtime = null;
    target.llJobOnemore = null;
    target.ivJobSure = null;
  }
}
