/*
 * Wires the withdrawal screen's views into WitdrawalsActivity and releases them again. bind looks
 * up each required view in the source by id, casts it to the field's declared type and stores it
 * on the target. The submit button and the bank-card row also get click listeners that forward to
 * target.onClick, where the view id picks the action. unbind clears the same five fields.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class WitdrawalsActivity$$ViewBinder<T extends WitdrawalsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // inflated layout, so every id bound here must exist in activity_withdrawals.
        view = finder.findRequiredView(source, R.id.WitdrawalsName, "field 'WitdrawalsName'");
        target.WitdrawalsName = finder.castView(view, R.id.WitdrawalsName, "field 'WitdrawalsName'");
        view = finder.findRequiredView(source, R.id.WitdrawalsForeheadEdit, "field 'WitdrawalsForeheadEdit'");
        target.WitdrawalsForeheadEdit = finder.castView(view, R.id.WitdrawalsForeheadEdit, "field 'WitdrawalsForeheadEdit'");
        view = finder.findRequiredView(source, R.id.WitdrawalsZonge, "field 'WitdrawalsZonge'");
        target.WitdrawalsZonge = finder.castView(view, R.id.WitdrawalsZonge, "field 'WitdrawalsZonge'");
        // The raw view is kept in the local variable after the cast so the click listener can be
        // attached to it.
        view = finder.findRequiredView(source, R.id.WitdrawalsSubmit, "field 'WitdrawalsSubmit' and method 'onClick'");
        target.WitdrawalsSubmit = finder.castView(view, R.id.WitdrawalsSubmit, "field 'WitdrawalsSubmit'");
        // The debouncing listener drops a second click that arrives before the first has been
        // dispatched, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.withdrawals_layout_changebank, "field 'withdrawals_layout_changebank' and method 'onClick'");
        target.withdrawals_layout_changebank = finder.castView(view, R.id.withdrawals_layout_changebank, "field 'withdrawals_layout_changebank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the bound views.
        target.WitdrawalsName = null;
        target.WitdrawalsForeheadEdit = null;
        target.WitdrawalsZonge = null;
        target.WitdrawalsSubmit = null;
        target.withdrawals_layout_changebank = null;
    }
}
