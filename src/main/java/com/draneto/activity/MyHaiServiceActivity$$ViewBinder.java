/*
 * Connects MyHaiServiceActivity's annotated fields to the views in its layout, and wires its two
 * clickable images to the activity's onClick. bind looks up each id in source through the finder,
 * casts the view to the field's type and stores it on target. unbind later clears every one of
 * those fields. bind has to run after the layout is set, because findRequiredView fails on an id
 * that is not in the view tree.
 */
package com.draneto.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class MyHaiServiceActivity$$ViewBinder<T extends MyHaiServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view: look it up by id, cast it into the field, and, for the two
   * clickable ids only, attach a listener before moving on. The description string passed with
   * each id is the text of the error raised when that id is missing or has the wrong type, so it
   * names the field that failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back image is both a field and a click source, so the same found view is cast into the
    // field and then given a listener.
    view = finder.findRequiredView(source, R.id.iv_service_back, "field 'ivServiceBack' and method 'onClick'");
    target.ivServiceBack = finder.castView(view, R.id.iv_service_back, "field 'ivServiceBack'");
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // then passes the view to the activity's onClick, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_service_touxiang, "field 'imServiceTouxiang'");
    target.imServiceTouxiang = finder.castView(view, R.id.im_service_touxiang, "field 'imServiceTouxiang'");
    view = finder.findRequiredView(source, R.id.tv_service_nickname, "field 'tvServiceNickname'");
    target.tvServiceNickname = finder.castView(view, R.id.tv_service_nickname, "field 'tvServiceNickname'");
    view = finder.findRequiredView(source, R.id.iv_service_rest, "field 'ivServiceRest'");
    target.ivServiceRest = finder.castView(view, R.id.iv_service_rest, "field 'ivServiceRest'");
    view = finder.findRequiredView(source, R.id.tv_service_total, "field 'tvServiceTotal'");
    target.tvServiceTotal = finder.castView(view, R.id.tv_service_total, "field 'tvServiceTotal'");
    view = finder.findRequiredView(source, R.id.tv_service_month, "field 'tvServiceMonth'");
    target.tvServiceMonth = finder.castView(view, R.id.tv_service_month, "field 'tvServiceMonth'");
    // This is the second and last clickable view, and it routes to the same onClick as the back
    // image.
    view = finder.findRequiredView(source, R.id.iv_service_job, "field 'ivServiceJob' and method 'onClick'");
    target.ivServiceJob = finder.castView(view, R.id.iv_service_job, "field 'ivServiceJob'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service_monthorder, "field 'tvServiceMonthorder'");
    target.tvServiceMonthorder = finder.castView(view, R.id.tv_service_monthorder, "field 'tvServiceMonthorder'");
    view = finder.findRequiredView(source, R.id.tv_service_lastmonthorder, "field 'tvServiceLastmonthorder'");
    target.tvServiceLastmonthorder = finder.castView(view, R.id.tv_service_lastmonthorder, "field 'tvServiceLastmonthorder'");
    view = finder.findRequiredView(source, R.id.tv_service_totalorder, "field 'tvServiceTotalorder'");
    target.tvServiceTotalorder = finder.castView(view, R.id.tv_service_totalorder, "field 'tvServiceTotalorder'");
    view = finder.findRequiredView(source, R.id.ll_service_hide, "field 'llServiceHide'");
    target.llServiceHide = finder.castView(view, R.id.ll_service_hide, "field 'llServiceHide'");
    view = finder.findRequiredView(source, R.id.rl_citydaren, "field 'rlCitydaren'");
    target.rlCitydaren = finder.castView(view, R.id.rl_citydaren, "field 'rlCitydaren'");
    // view1 and view2 are declared as plain View, so they are assigned without castView and get no
    // type check.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.rl_havecarguide, "field 'rlHavecarguide'");
    target.rlHavecarguide = finder.castView(view, R.id.rl_havecarguide, "field 'rlHavecarguide'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.rl_zscenicspotguide, "field 'rlZscenicspotguide'");
    target.rlZscenicspotguide = finder.castView(view, R.id.rl_zscenicspotguide, "field 'rlZscenicspotguide'");
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
    view = finder.findRequiredView(source, R.id.text_daren, "field 'text_daren'");
    target.text_daren = finder.castView(view, R.id.text_daren, "field 'text_daren'");
    view = finder.findRequiredView(source, R.id.text_daiche, "field 'text_daiche'");
    target.text_daiche = finder.castView(view, R.id.text_daiche, "field 'text_daiche'");
    view = finder.findRequiredView(source, R.id.jingqudaoyou, "field 'jingqudaoyou'");
    target.jingqudaoyou = finder.castView(view, R.id.jingqudaoyou, "field 'jingqudaoyou'");
    // The comment list field is bound under an id whose name differs from the field's, and the
    // description names the field so a failure points at lllistview.
    view = finder.findRequiredView(source, R.id.personalcenterviewpagerlinear1_listview, "field 'lllistview'");
    target.lllistview = finder.castView(view, R.id.personalcenterviewpagerlinear1_listview, "field 'lllistview'");
  }

  /**
   * Sets each field bound above back to null so the activity stops holding its views; the
   * listeners stay on the views themselves. Any use of these fields after unbind finds null.
   */
  @Override public void unbind(T target) {
    target.ivServiceBack = null;
    target.imServiceTouxiang = null;
    target.tvServiceNickname = null;
    target.ivServiceRest = null;
    target.tvServiceTotal = null;
    target.tvServiceMonth = null;
    target.ivServiceJob = null;
    target.tvServiceMonthorder = null;
    target.tvServiceLastmonthorder = null;
    target.tvServiceTotalorder = null;
    target.llServiceHide = null;
    target.rlCitydaren = null;
    target.view1 = null;
    target.rlHavecarguide = null;
    target.view2 = null;
    target.rlZscenicspotguide = null;
    target.llService = null;
    target.text_daren = null;
    target.text_daiche = null;
    target.jingqudaoyou = null;
    target.lllistview = null;
  }
}
