/*
 * Connects ChatCheckingFragment's list field to its inflated layout: bind looks up the required
 * view by id, casts it and stores it in the field, and unbind sets that field back to null.
 */
package com.draneto.fragment;

import android.view.View;

import com.hvlx.hvlx_android.R;

public class ChatCheckingFragment$$ViewBinder<T extends com.draneto.fragment.ChatCheckingFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.chat_checking_listview, "field 'chatCheckingListview'");
        target.chatCheckingListview = finder.castView(view, R.id.chat_checking_listview, "field 'chatCheckingListview'");
    }

    @Override
    public void unbind(T target) {
        target.chatCheckingListview = null;
    }
}
