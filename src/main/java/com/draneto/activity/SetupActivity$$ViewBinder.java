/*
 * Connects SetupActivity's layout views to its fields. bind finds each required view by id and
 * casts it into the target's field. Six of the views also get a debouncing listener that routes
 * clicks to target.onClick, whose switch tells them apart by id. The cache-size label and the
 * version label get no listener, because the activity only writes text to them. unbind nulls all
 * eight fields, while the listeners stay attached to the views.
 */
package com.draneto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

/**
 * Generic over T, so a subclass of SetupActivity reuses these bindings. Fields are assigned
 * directly, so they cannot be private in the activity.
 */
public class SetupActivity$$ViewBinder<T extends SetupActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails at once, with the quoted field description, when an id is missing
     * from the inflated layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
     view = finder.findRequiredView(source, R.id.tv_clearcache, "field 'tvClearcache'");
    target.tvClearcache = finder.castView(view, R.id.tv_clearcache, "field 'tvClearcache'");
     view = finder.findRequiredView(source, R.id.ll_clearcache, "field 'llClearcache' and method 'onClick'");
    // castView converts to the field's declared type, here RelativeLayout. A layout that uses a
    // different view class under this id therefore fails at bind time rather than on first use.
    target.llClearcache = finder.castView(view, R.id.ll_clearcache, "field 'llClearcache'");
       // The debouncing listener collapses rapid repeated taps, so one tap opens one dialog or one
       // activity.
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     view = finder.findRequiredView(source, R.id.ll_aboutour, "field 'llAboutour' and method 'onClick'");
    target.llAboutour = finder.castView(view, R.id.ll_aboutour, "field 'llAboutour'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     view = finder.findRequiredView(source, R.id.ll_recommendfeedback, "field 'llRecommendfeedback' and method 'onClick'");
    target.llRecommendfeedback = finder.castView(view, R.id.ll_recommendfeedback, "field 'llRecommendfeedback'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     view = finder.findRequiredView(source, R.id.ll_callservice, "field 'llCallservice' and method 'onClick'");
    target.llCallservice = finder.castView(view, R.id.ll_callservice, "field 'llCallservice'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     view = finder.findRequiredView(source, R.id.ll_legaltreaty, "field 'llLegaltreaty' and method 'onClick'");
    target.llLegaltreaty = finder.castView(view, R.id.ll_legaltreaty, "field 'llLegaltreaty'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     view = finder.findRequiredView(source, R.id.iv_outlogin, "field 'ivOutlogin' and method 'onClick'");
    target.ivOutlogin = finder.castView(view, R.id.iv_outlogin, "field 'ivOutlogin'");
       view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
     // Bound with no listener; the activity only sets its text once in onCreate.
     view = finder.findRequiredView(source, R.id.ll_current_version_value, "field 'versionValue'");
    target.versionValue = finder.castView(view, R.id.ll_current_version_value, "field 'versionValue'");
    }

  /**
   * Clears all eight references. Listeners set in bind remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvClearcache = null;
    target.llClearcache = null;
    target.llAboutour = null;
    target.llRecommendfeedback = null;
    target.llCallservice = null;
    target.llLegaltreaty = null;
    target.ivOutlogin = null;
    target.versionValue = null;
  }
}
