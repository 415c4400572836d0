/*
 * Connects each view field of PersonalCenterFragmentactivity to a view found by its resource id,
 * casts it to the field's declared type, and gives nine of those views a click listener that
 * forwards to the activity's single onClick method. bind does all lookups in one pass against the
 * same source object. unbind later sets the same nineteen fields back to null. Each field is null
 * until bind has run and null again after unbind, so the activity may only read them between the
 * two calls.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

/**
 * The type parameter lets one binder serve PersonalCenterFragmentactivity or any subclass of it,
 * because every field it writes is declared on that base type.
 */
public class PersonalCenterFragmentactivity$$ViewBinder<T extends PersonalCenterFragmentactivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses the same source and finder, so the layout passed in must contain all
   * nineteen ids; the quoted text in each call only names the field or method for the finder's
   * error report.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each lookup, so every setOnClickListener must come directly
    // after its own find and cast; moving one later would attach the listener to the wrong view.
    view = finder.findRequiredView(source, R.id.personalcenter_iv_back, "field 'personalcenterIvBack' and method 'onClick'");
    target.personalcenterIvBack = finder.castView(view, R.id.personalcenter_iv_back, "field 'personalcenterIvBack'");
    // The debouncing listener passes a tap on to doClick rather than handling it in onClick
    // itself, which drops repeated taps that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All nine listeners call the same target.onClick with the tapped view, and that method
        // branches on the view's id, so the id bound here decides which branch runs.
        target.onClick(p0);
      }
    });
    // The portrait and reducible image views are bound without a listener; the activity only
    // changes their images, so taps on them do nothing.
    view = finder.findRequiredView(source, R.id.personalcenter_iv_portrait, "field 'personalcenterIvPortrait'");
    target.personalcenterIvPortrait = finder.castView(view, R.id.personalcenter_iv_portrait, "field 'personalcenterIvPortrait'");
    view = finder.findRequiredView(source, R.id.personalcenter_iv_reducible, "field 'personalcenterIvReducible'");
    target.personalcenterIvReducible = finder.castView(view, R.id.personalcenter_iv_reducible, "field 'personalcenterIvReducible'");
    view = finder.findRequiredView(source, R.id.personalcenter_reward, "field 'personalcenterReward' and method 'onClick'");
    target.personalcenterReward = finder.castView(view, R.id.personalcenter_reward, "field 'personalcenterReward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalcenter_tv_name, "field 'personalcenterTvName'");
    target.personalcenterTvName = finder.castView(view, R.id.personalcenter_tv_name, "field 'personalcenterTvName'");
    view = finder.findRequiredView(source, R.id.personalcenter_iv_sexmark, "field 'personalcenterIvSexmark'");
    target.personalcenterIvSexmark = finder.castView(view, R.id.personalcenter_iv_sexmark, "field 'personalcenterIvSexmark'");
    view = finder.findRequiredView(source, R.id.personalcenter_iv_attentionflag, "field 'personalcenterIvAttentionflag' and method 'onClick'");
    target.personalcenterIvAttentionflag = finder.castView(view, R.id.personalcenter_iv_attentionflag, "field 'personalcenterIvAttentionflag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rating bar and the two text views after it only display values filled in from the
    // profile response.
    view = finder.findRequiredView(source, R.id.small_ratingbar, "field 'smallRatingbar'");
    target.smallRatingbar = finder.castView(view, R.id.small_ratingbar, "field 'smallRatingbar'");
    view = finder.findRequiredView(source, R.id.personalcenter_tv_alternative, "field 'personalcenterTvAlternative'");
    target.personalcenterTvAlternative = finder.castView(view, R.id.personalcenter_tv_alternative, "field 'personalcenterTvAlternative'");
    view = finder.findRequiredView(source, R.id.personalcenter_tv_feedbackrate, "field 'personalcenterTvFeedbackrate'");
    target.personalcenterTvFeedbackrate = finder.castView(view, R.id.personalcenter_tv_feedbackrate, "field 'personalcenterTvFeedbackrate'");
    view = finder.findRequiredView(source, R.id.personalcenter_iv_homepage, "field 'personalcenterIvHomepage' and method 'onClick'");
    target.personalcenterIvHomepage = finder.castView(view, R.id.personalcenter_iv_homepage, "field 'personalcenterIvHomepage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalcenter_iv_chat, "field 'personalcenterIvChat' and method 'onClick'");
    target.personalcenterIvChat = finder.castView(view, R.id.personalcenter_iv_chat, "field 'personalcenterIvChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalcenter_iv_path, "field 'personalcenterIvPath' and method 'onClick'");
    target.personalcenterIvPath = finder.castView(view, R.id.personalcenter_iv_path, "field 'personalcenterIvPath'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalcenter_iv_rankinglist, "field 'personalcenterIvRankinglist' and method 'onClick'");
    target.personalcenterIvRankinglist = finder.castView(view, R.id.personalcenter_iv_rankinglist, "field 'personalcenterIvRankinglist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This LinearLayout is the container id that the activity's fragment transactions replace, so
    // it must exist before any tab switch runs.
    view = finder.findRequiredView(source, R.id.personalcenter_content, "field 'personalcenterContent'");
    target.personalcenterContent = finder.castView(view, R.id.personalcenter_content, "field 'personalcenterContent'");
    view = finder.findRequiredView(source, R.id.personalcenter_iv_askedher, "field 'personalcenterIvAskedher' and method 'onClick'");
    target.personalcenterIvAskedher = finder.castView(view, R.id.personalcenter_iv_askedher, "field 'personalcenterIvAskedher'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The outer layout is bound only so the activity can give it focus when it starts; it gets no
    // listener.
    view = finder.findRequiredView(source, R.id.ll_personalcerter, "field 'llPersonalcerter'");
    target.llPersonalcerter = finder.castView(view, R.id.ll_personalcerter, "field 'llPersonalcerter'");
    view = finder.findRequiredView(source, R.id.personalcenter_iv_share, "field 'personalcenterIvShare' and method 'onClick'");
    target.personalcenterIvShare = finder.castView(view, R.id.personalcenter_iv_share, "field 'personalcenterIvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view goes into a public field, unlike the package-private ones above, so it can
    // be reached from outside this package.
    view = finder.findRequiredView(source, R.id.personalcenter_scroll, "field 'personalcenter_scroll'");
    target.personalcenter_scroll = finder.castView(view, R.id.personalcenter_scroll, "field 'personalcenter_scroll'");
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay on the view
   * objects themselves.
   */
  @Override public void unbind(T target) {
    target.personalcenterIvBack = null;
    target.personalcenterIvPortrait = null;
    target.personalcenterIvReducible = null;
    target.personalcenterReward = null;
    target.personalcenterTvName = null;
    target.personalcenterIvSexmark = null;
    target.personalcenterIvAttentionflag = null;
    target.smallRatingbar = null;
    target.personalcenterTvAlternative = null;
    target.personalcenterTvFeedbackrate = null;
    target.personalcenterIvHomepage = null;
    target.personalcenterIvChat = null;
    target.personalcenterIvPath = null;
    target.personalcenterIvRankinglist = null;
    target.personalcenterContent = null;
    target.personalcenterIvAskedher = null;
    target.llPersonalcerter = null;
    target.personalcenterIvShare = null;
    target.personalcenter_scroll = null;
  }
}
