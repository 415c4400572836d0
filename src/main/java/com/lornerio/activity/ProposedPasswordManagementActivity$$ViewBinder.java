/*
 * Attaches the password screen's label and six-cell password grid to their layout views when
 * ButterKnife.bind runs, and clears both references on unbind. Each required lookup fails with the
 * quoted field description if the layout lacks that id, and castView converts the found view to
 * the field's declared type.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class ProposedPasswordManagementActivity$$ViewBinder<T extends com.lornerio.activity.ProposedPasswordManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shezhitixianmima_tv, "field 'shezhitixianmima_tv'");
    target.shezhitixianmima_tv = finder.castView(view, R.id.shezhitixianmima_tv, "field 'shezhitixianmima_tv'");
    view = finder.findRequiredView(source, R.id.gpv_normal, "field 'gpv_normal'");
    target.gpv_normal = finder.castView(view, R.id.gpv_normal, "field 'gpv_normal'");
  }

  @Override public void unbind(T target) {
    target.shezhitixianmima_tv = null;
    target.gpv_normal = null;
  }
}
