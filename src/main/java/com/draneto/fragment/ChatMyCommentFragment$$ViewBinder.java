/*
 * Connects ChatMyCommentFragment's list field to its inflated layout: bind finds the required view
 * by id, casts it and stores it in the field, and unbind sets that field back to null so the
 * fragment drops the view.
 */
package com.draneto.fragment;

import android.view.View;

import com.hvlx.hvlx_android.R;

public class ChatMyCommentFragment$$ViewBinder<T extends com.draneto.fragment.ChatMyCommentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.myhaichat_mycomment_listview, "field 'myhaichatMycommentListview'");
        target.myhaichatMycommentListview = finder.castView(view, R.id.myhaichat_mycomment_listview, "field 'myhaichatMycommentListview'");
    }

    @Override
    public void unbind(T target) {
        target.myhaichatMycommentListview = null;
    }
}
