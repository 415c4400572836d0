/*
 * Connects the comment screen's two tab icons, two tab rows and content frame to the fragment's
 * fields. It also routes clicks on both tab rows to the fragment's onClick, and unbind sets all
 * five fields to null.
 */
package com.draneto.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class TravelCommentFragment$$ViewBinder<T extends TravelCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_comment_mycomment, "field 'lvCommentMycomment'");
    target.lvCommentMycomment = finder.castView(view, R.id.lv_comment_mycomment, "field 'lvCommentMycomment'");
    // This view is needed both as a field and as a click target, which is why its description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.ll_comment_mycomment, "field 'llCommentMycomment' and method 'onClick'");
    target.llCommentMycomment = finder.castView(view, R.id.ll_comment_mycomment, "field 'llCommentMycomment'");
    // DebouncingOnClickListener ignores further clicks until a task it posts to the main thread
    // re-enables clicking, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_comment_commenttome, "field 'lvCommentCommenttome'");
    target.lvCommentCommenttome = finder.castView(view, R.id.lv_comment_commenttome, "field 'lvCommentCommenttome'");
    view = finder.findRequiredView(source, R.id.ll_comment_commenttome, "field 'llCommentCommenttome' and method 'onClick'");
    target.llCommentCommenttome = finder.castView(view, R.id.ll_comment_commenttome, "field 'llCommentCommenttome'");
    // The second row shares the same onClick, and the handler tells the two rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_comment, "field 'fragComment'");
    target.fragComment = finder.castView(view, R.id.frag_comment, "field 'fragComment'");
  }

  /**
   * Each field set in bind is cleared here, while the click listeners remain attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.lvCommentMycomment = null;
    target.llCommentMycomment = null;
    target.lvCommentCommenttome = null;
    target.llCommentCommenttome = null;
    target.fragComment = null;
  }
}
