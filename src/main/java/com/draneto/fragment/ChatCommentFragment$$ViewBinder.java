/*
 * Fills ChatCommentFragment's two tab icons, two tab rows and content container from the inflated
 * layout, and routes clicks on both tab rows to the fragment's single onClick. Each lookup uses
 * findRequiredView, so a layout that lacks any of these ids fails when bind runs instead of later.
 * unbind nulls all five fields.
 */
package com.draneto.fragment;

import android.view.View;

import com.hvlx.hvlx_android.R;

public class ChatCommentFragment$$ViewBinder<T extends com.draneto.fragment.ChatCommentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.lv_chat_comment_mycomment, "field 'lvChatCommentMycomment'");
        target.lvChatCommentMycomment = finder.castView(view, R.id.lv_chat_comment_mycomment, "field 'lvChatCommentMycomment'");
        // The view found here is both stored in the field and given the click listener, so taps on
        // the whole row reach onClick.
        view = finder.findRequiredView(source, R.id.ll_chat_comment_mycomment, "field 'llChatCommentMycomment' and method 'onClick'");
        target.llChatCommentMycomment = finder.castView(view, R.id.ll_chat_comment_mycomment, "field 'llChatCommentMycomment'");
        // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
        // double tap starts only one fragment swap.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_chat_comment_commenttome, "field 'lvChatCommentCommenttome'");
        target.lvChatCommentCommenttome = finder.castView(view, R.id.lv_chat_comment_commenttome, "field 'lvChatCommentCommenttome'");
        view = finder.findRequiredView(source, R.id.ll_chat_comment_commenttome, "field 'llChatCommentCommenttome' and method 'onClick'");
        target.llChatCommentCommenttome = finder.castView(view, R.id.ll_chat_comment_commenttome, "field 'llChatCommentCommenttome'");
        // The second row shares the same onClick; the fragment tells the two rows apart by view
        // id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.frag_chat_comment, "field 'fragChatComment'");
        target.fragChatComment = finder.castView(view, R.id.frag_chat_comment, "field 'fragChatComment'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners attached in bind are not removed.
        target.lvChatCommentMycomment = null;
        target.llChatCommentMycomment = null;
        target.lvChatCommentCommenttome = null;
        target.llChatCommentCommenttome = null;
        target.fragChatComment = null;
    }
}
