/*
 * Connects ChatCommentOnmeFragment's list field to its inflated layout: bind finds the required
 * view by id, casts it and stores it in the field, and unbind sets that field back to null.
 */
package com.draneto.fragment;

import android.view.View;

import com.hvlx.hvlx_android.R;

public class ChatCommentOnmeFragment$$ViewBinder<T extends com.draneto.fragment.ChatCommentOnmeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.chat_commenttome_listview, "field 'chatCommenttomeListview'");
        target.chatCommenttomeListview = finder.castView(view, R.id.chat_commenttome_listview, "field 'chatCommenttomeListview'");
    }

    @Override
    public void unbind(T target) {
        target.chatCommenttomeListview = null;
    }
}
