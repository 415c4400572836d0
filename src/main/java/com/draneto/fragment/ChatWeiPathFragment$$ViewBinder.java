/*
 * Connects ChatWeiPathFragment's list field to its inflated layout: bind finds the required view
 * by id, casts it and stores it in the field, and unbind clears that field back to null.
 */
package com.draneto.fragment;

import android.view.View;

import com.hvlx.hvlx_android.R;

public class ChatWeiPathFragment$$ViewBinder<T extends com.draneto.fragment.ChatWeiPathFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.chat_weipath_listview, "field 'chatWeipathListview'");
        target.chatWeipathListview = finder.castView(view, R.id.chat_weipath_listview, "field 'chatWeipathListview'");
    }

    @Override
    public void unbind(T target) {
        target.chatWeipathListview = null;
    }
}
