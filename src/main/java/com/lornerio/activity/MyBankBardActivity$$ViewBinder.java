/*
 * Binds the bank-card list screen's top bar and list view from the layout into the activity's
 * fields, failing if either id is absent; unbind sets both fields back to null.
 */
package com.lornerio.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class  MyBankBardActivity$$ViewBinder<T extends  MyBankBardActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bankBard_topbar, "field 'bankBardTopbar'");
        target.bankBardTopbar = finder.castView(view, R.id.bankBard_topbar, "field 'bankBardTopbar'");
        view = finder.findRequiredView(source, R.id.myBankbardlistview, "field 'myBankbardlistview'");
        target.myBankbardlistview = finder.castView(view, R.id.myBankbardlistview, "field 'myBankbardlistview'");
    }

    @Override public void unbind(T target) {
        target.bankBardTopbar = null;
        target.myBankbardlistview = null;
    }
}
