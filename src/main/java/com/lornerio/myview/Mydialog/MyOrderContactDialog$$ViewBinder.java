/*
 * Binds the contact dialog's four views from its layout into the dialog's fields, and sends taps
 * on the two image views to the dialog's onClick through debounced listeners. The unbind method
 * clears the same four fields. The bind method has to run after the dialog's content view is set,
 * because every view is looked up as required.
 */
package com.lornerio.myview.Mydialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class MyOrderContactDialog$$ViewBinder<T extends MyOrderContactDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing id reports what depended
    // on it.
    view = finder.findRequiredView(source, R.id.imv_dialog_myorder_shi, "field 'imvDialogMyorderShi' and method 'onClick'");
    target.imvDialogMyorderShi = finder.castView(view, R.id.imv_dialog_myorder_shi, "field 'imvDialogMyorderShi'");
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imv_dialog_myorder_fou, "field 'imvDialogMyorderFou' and method 'onClick'");
    target.imvDialogMyorderFou = finder.castView(view, R.id.imv_dialog_myorder_fou, "field 'imvDialogMyorderFou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views only display content, so they get no listener.
    view = finder.findRequiredView(source, R.id.ll_notcomplete, "field 'llNotcomplete'");
    target.llNotcomplete = finder.castView(view, R.id.ll_notcomplete, "field 'llNotcomplete'");
    view = finder.findRequiredView(source, R.id.tv_myorder_whether_contact_Guide, "field 'tv_contact_Guide'");
    target.tv_contact_Guide = finder.castView(view, R.id.tv_myorder_whether_contact_Guide, "field 'tv_contact_Guide'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references means the dialog no longer holds on to its views after unbinding.
    target.imvDialogMyorderShi = null;
    target.imvDialogMyorderFou = null;
    target.llNotcomplete = null;
    target.tv_contact_Guide = null;
  }
}
