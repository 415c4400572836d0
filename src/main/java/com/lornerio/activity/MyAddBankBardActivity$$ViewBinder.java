/*
 * Wires the add-card screen's views into its fields for ButterKnife: bind looks up each required
 * view by id in the source, casts it to the field's type and stores it on the target, and unbind
 * clears the same five fields. The submit image is the only view that also gets a click handler.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class  MyAddBankBardActivity$$ViewBinder<T extends  MyAddBankBardActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.chat_topbar, "field 'chatTopbar'");
        target.chatTopbar = finder.castView(view, R.id.chat_topbar, "field 'chatTopbar'");
        view = finder.findRequiredView(source, R.id.bankbardCardholder__add, "field 'bankbardCardholder'");
        target.bankbardCardholder = finder.castView(view, R.id.bankbardCardholder__add, "field 'bankbardCardholder'");
        view = finder.findRequiredView(source, R.id.bankbardCardNumber_add, "field 'bankbardCardNumber'");
        target.bankbardCardNumber = finder.castView(view, R.id.bankbardCardNumber_add, "field 'bankbardCardNumber'");
        view = finder.findRequiredView(source, R.id.bankAccount, "field 'bankAccount'");
        target.bankAccount = finder.castView(view, R.id.bankAccount, "field 'bankAccount'");
        view = finder.findRequiredView(source, R.id.bankbardSaveSubmit, "field 'bankbardSaveSubmit' and method 'onClick'");
        target.bankbardSaveSubmit = finder.castView(view, R.id.bankbardSaveSubmit, "field 'bankbardSaveSubmit'");
        // The debouncing listener drops rapid repeat taps and forwards each accepted tap to the
        // activity's onClick, which sends the card.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.chatTopbar = null;
        target.bankbardCardholder = null;
        target.bankbardCardNumber = null;
        target.bankAccount = null;
        target.bankbardSaveSubmit = null;
    }
}
