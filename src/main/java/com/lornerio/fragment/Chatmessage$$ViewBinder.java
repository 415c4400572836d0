/*
 * Binds the single container layout of Chatmessage by id, failing if the layout lacks it, and
 * clears the field on unbind.
 */
package com.lornerio.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class Chatmessage$$ViewBinder<T extends Chatmessage> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.chatmessage_content, "field 'chatmessageContent'");
        target.chatmessageContent = finder.castView(view, R.id.chatmessage_content, "field 'chatmessageContent'");
    }

    @Override
    public void unbind(T target) {
        target.chatmessageContent = null;
    }
}
