/*
 * Binds the chat screen's three tab icons, three tab rows, fragment container and top bar to the
 * activity's fields, and clears all eight on unbind. Each row gets a debouncing listener that
 * forwards to the activity's one onClick, which picks the tab by view id. The container and top
 * bar get no listener here; the top bar's right button is wired in the activity's onCreate.
 */
package com.draneto.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class MyHaiChatActivity$$ViewBinder<T extends MyHaiChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_haitchat_yirelease, "field 'lvHaitchatYirelease'");
    target.lvHaitchatYirelease = finder.castView(view, R.id.lv_haitchat_yirelease, "field 'lvHaitchatYirelease'");
    // The description names both the field and the click method, so a missing row reports both
    // uses in the exception text.
    view = finder.findRequiredView(source, R.id.ll_haichat_yirelease, "field 'llHaichatYirelease' and method 'onClick'");
    target.llHaichatYirelease = finder.castView(view, R.id.ll_haichat_yirelease, "field 'llHaichatYirelease'");
    // The same listener pattern is used for all three rows; each forwards the clicked view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_haichat_weirelease, "field 'lvHaichatWeirelease'");
    target.lvHaichatWeirelease = finder.castView(view, R.id.lv_haichat_weirelease, "field 'lvHaichatWeirelease'");
    view = finder.findRequiredView(source, R.id.ll_haichat_weirelease, "field 'llHaichatWeirelease' and method 'onClick'");
    target.llHaichatWeirelease = finder.castView(view, R.id.ll_haichat_weirelease, "field 'llHaichatWeirelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_haichat_comment, "field 'lvHaichatComment'");
    target.lvHaichatComment = finder.castView(view, R.id.lv_haichat_comment, "field 'lvHaichatComment'");
    view = finder.findRequiredView(source, R.id.ll_haichat_comment, "field 'llHaichatComment' and method 'onClick'");
    target.llHaichatComment = finder.castView(view, R.id.ll_haichat_comment, "field 'llHaichatComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required like the rest, so a layout without the container fails here before any fragment
    // transaction can target it.
    view = finder.findRequiredView(source, R.id.frag_haichat, "field 'fragHaichat'");
    target.fragHaichat = finder.castView(view, R.id.frag_haichat, "field 'fragHaichat'");
    view = finder.findRequiredView(source, R.id.topbar_haichat, "field 'topbarHaichat'");
    target.topbarHaichat = finder.castView(view, R.id.topbar_haichat, "field 'topbarHaichat'");
  }

  /**
   * Listeners set in bind are not removed; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.lvHaitchatYirelease = null;
    target.llHaichatYirelease = null;
    target.lvHaichatWeirelease = null;
    target.llHaichatWeirelease = null;
    target.lvHaichatComment = null;
    target.llHaichatComment = null;
    target.fragHaichat = null;
    target.topbarHaichat = null;
  }
}
