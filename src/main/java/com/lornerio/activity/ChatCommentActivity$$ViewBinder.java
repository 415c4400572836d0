/*
 * Connects each view field of ChatCommentActivity to its view in the inflated layout, and later
 * lets go of those views. bind looks up every id in source through the finder, casts the view to
 * the field's declared type and stores it on the target. The two views that also take clicks get a
 * listener that forwards to the activity's single onClick, which then switches on the view id.
 * unbind sets the same 23 fields back to null, so bind must run before the activity touches any of
 * them.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lornerio.myview.NoScrollview.NoScrollListView;
import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;
import com.draneto.centerview.RoundImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Tied to the activity by its type parameter, so any ChatCommentActivity or subclass can be bound
 * with the same code.
 */
public class ChatCommentActivity$$ViewBinder<T extends com.lornerio.activity.ChatCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids fails here with an exception
   * instead of leaving a null field. The quoted text in each call only names the field in that
   * error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view local is reused for every lookup; only the value cast into the target field is
    // kept.
    view = finder.findRequiredView(source, R.id.HeadPortrait, "field 'HeadPortrait'");
    target.HeadPortrait = finder.castView(view, R.id.HeadPortrait, "field 'HeadPortrait'");
    view = finder.findRequiredView(source, R.id.chatHeadName, "field 'chatHeadName'");
    target.chatHeadName = finder.castView(view, R.id.chatHeadName, "field 'chatHeadName'");
    view = finder.findRequiredView(source, R.id.chatReward, "field 'chatReward'");
    target.chatReward = finder.castView(view, R.id.chatReward, "field 'chatReward'");
    view = finder.findRequiredView(source, R.id.chatTalent, "field 'chatTalent'");
    target.chatTalent = finder.castView(view, R.id.chatTalent, "field 'chatTalent'");
    view = finder.findRequiredView(source, R.id.chatTotalRanking, "field 'chatTotalRanking'");
    target.chatTotalRanking = finder.castView(view, R.id.chatTotalRanking, "field 'chatTotalRanking'");
    view = finder.findRequiredView(source, R.id.chatHeadTime, "field 'chatHeadTime'");
    target.chatHeadTime = finder.castView(view, R.id.chatHeadTime, "field 'chatHeadTime'");
    view = finder.findRequiredView(source, R.id.ChatTitle, "field 'ChatTitle'");
    target.ChatTitle = finder.castView(view, R.id.ChatTitle, "field 'ChatTitle'");
    view = finder.findRequiredView(source, R.id.mVideoView, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.mVideoView, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.mProgressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.mProgressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.videoFrequency, "field 'videoFrequency'");
    target.videoFrequency = finder.castView(view, R.id.videoFrequency, "field 'videoFrequency'");
    view = finder.findRequiredView(source, R.id.videoTime, "field 'videoTime'");
    target.videoTime = finder.castView(view, R.id.videoTime, "field 'videoTime'");
    // The description names both the field and the onClick method because this one view feeds
    // both.
    view = finder.findRequiredView(source, R.id.videoFullScreen, "field 'videoFullScreen' and method 'onClick'");
    target.videoFullScreen = finder.castView(view, R.id.videoFullScreen, "field 'videoFullScreen'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
    // click has been handled. This means a fast double tap opens the full-screen player only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_VideoView_BG, "field 'llVideoViewBG'");
    target.llVideoViewBG = finder.castView(view, R.id.ll_VideoView_BG, "field 'llVideoViewBG'");
    // The field name differs from the layout id, so searching the layout for the field name will
    // not find it; the id is iv_bigpic.
    view = finder.findRequiredView(source, R.id.iv_bigpic, "field 'chatDisplayImageLook'");
    target.chatDisplayImageLook = finder.castView(view, R.id.iv_bigpic, "field 'chatDisplayImageLook'");
    view = finder.findRequiredView(source, R.id.chatDisplayLocate_chatcomment, "field 'chatDisplayLocateChatcomment'");
    target.chatDisplayLocateChatcomment = finder.castView(view, R.id.chatDisplayLocate_chatcomment, "field 'chatDisplayLocateChatcomment'");
    view = finder.findRequiredView(source, R.id.tv_chatcomment_zuihai, "field 'tvChatcommentZuihai'");
    target.tvChatcommentZuihai = finder.castView(view, R.id.tv_chatcomment_zuihai, "field 'tvChatcommentZuihai'");
    view = finder.findRequiredView(source, R.id.nslv_chatcomment_zuihai, "field 'nslvChatcommentZuihai'");
    target.nslvChatcommentZuihai = finder.castView(view, R.id.nslv_chatcomment_zuihai, "field 'nslvChatcommentZuihai'");
    view = finder.findRequiredView(source, R.id.tv_chatcomment_zuixin, "field 'tvChatcommentZuixin'");
    target.tvChatcommentZuixin = finder.castView(view, R.id.tv_chatcomment_zuixin, "field 'tvChatcommentZuixin'");
    view = finder.findRequiredView(source, R.id.nslv_chatcomment_zuixin, "field 'nslvChatcommentZuixin'");
    target.nslvChatcommentZuixin = finder.castView(view, R.id.nslv_chatcomment_zuixin, "field 'nslvChatcommentZuixin'");
    view = finder.findRequiredView(source, R.id.et_chatcomment_send, "field 'etChatcommentSend'");
    target.etChatcommentSend = finder.castView(view, R.id.et_chatcomment_send, "field 'etChatcommentSend'");
    // The send button is the second and last view wired to onClick; every other bound view is
    // display only.
    view = finder.findRequiredView(source, R.id.tv_chatcomment_send, "field 'tvChatcommentSend' and method 'onClick'");
    target.tvChatcommentSend = finder.castView(view, R.id.tv_chatcomment_send, "field 'tvChatcommentSend'");
    // Same debouncing as the full-screen button, so a quick double tap on send issues one send
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_topbar, "field 'chatTopbar'");
    target.chatTopbar = finder.castView(view, R.id.chat_topbar, "field 'chatTopbar'");
    view = finder.findRequiredView(source, R.id.ll_chatDisplayvideo_look, "field 'llChatDisplayvideoLook'");
    target.llChatDisplayvideoLook = finder.castView(view, R.id.ll_chatDisplayvideo_look, "field 'llChatDisplayvideoLook'");
  }

  /**
   * Dropping these references lets the views be collected once the activity is gone. The click
   * listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.HeadPortrait = null;
    target.chatHeadName = null;
    target.chatReward = null;
    target.chatTalent = null;
    target.chatTotalRanking = null;
    target.chatHeadTime = null;
    target.ChatTitle = null;
    target.mVideoView = null;
    target.mProgressBar = null;
    target.videoFrequency = null;
    target.videoTime = null;
    target.videoFullScreen = null;
    target.llVideoViewBG = null;
    target.chatDisplayImageLook = null;
    target.chatDisplayLocateChatcomment = null;
    target.tvChatcommentZuihai = null;
    target.nslvChatcommentZuihai = null;
    target.tvChatcommentZuixin = null;
    target.nslvChatcommentZuixin = null;
    target.etChatcommentSend = null;
    target.tvChatcommentSend = null;
    target.chatTopbar = null;
    target.llChatDisplayvideoLook = null;
  }
}
