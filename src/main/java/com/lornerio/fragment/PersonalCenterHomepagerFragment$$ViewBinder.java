/*
 * Connects the fragment's annotated view fields to the views of an inflated layout, and later
 * detaches them. `bind` looks up each required view by resource id, casts it to the field's
 * declared type and stores it on the target. Two of those views also get a click listener that
 * forwards to `target.onClick`. `unbind` nulls the same twenty fields. `bind` must run before the
 * fragment reads any of them, and `unbind` once its view hierarchy is gone.
 */
package com.lornerio.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

/**
 * The type parameter is bounded by the fragment class, so this binder can write the fragment's
 * package-private fields directly and serves any subclass as well.
 */
public class PersonalCenterHomepagerFragment$$ViewBinder<T extends PersonalCenterHomepagerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Walks through all twenty bindings in one pass, reusing the single `view` local.
   * `findRequiredView` fails with an error naming the description string if the id is absent from
   * `source`. `castView` does the same if the found view does not match the field's type. So a
   * layout missing any one of these ids stops binding outright rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personalcenterviewpagerlinear1_iv_photo1, "field 'personalcenterviewpagerlinear1IvPhoto1'");
    target.personalcenterviewpagerlinear1IvPhoto1 = finder.castView(view, R.id.personalcenterviewpagerlinear1_iv_photo1, "field 'personalcenterviewpagerlinear1IvPhoto1'");
    view = finder.findRequiredView(source, R.id.personalcenterviewpagerlinear1_iv_photo2, "field 'personalcenterviewpagerlinear1IvPhoto2'");
    target.personalcenterviewpagerlinear1IvPhoto2 = finder.castView(view, R.id.personalcenterviewpagerlinear1_iv_photo2, "field 'personalcenterviewpagerlinear1IvPhoto2'");
    view = finder.findRequiredView(source, R.id.personalcenterviewpagerlinear1_iv_photo3, "field 'personalcenterviewpagerlinear1IvPhoto3'");
    target.personalcenterviewpagerlinear1IvPhoto3 = finder.castView(view, R.id.personalcenterviewpagerlinear1_iv_photo3, "field 'personalcenterviewpagerlinear1IvPhoto3'");
    // The description names both the field and the click method, so a missing view reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.personalcenterviewpagerlinear1_iv_photomore, "field 'personalcenterviewpagerlinear1IvPhotomore' and method 'onClick'");
    target.personalcenterviewpagerlinear1IvPhotomore = finder.castView(view, R.id.personalcenterviewpagerlinear1_iv_photomore, "field 'personalcenterviewpagerlinear1IvPhotomore'");
    // The debouncing listener ignores further clicks that arrive before the first click's handling
    // re-enables it. This guards against rapid double taps launching the album screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The view passed here lets the single `onClick` method tell the two clickable views apart
        // by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalcenterviewpagerlinear1_iv_mymood, "field 'personalcenterviewpagerlinear1IvMymood'");
    target.personalcenterviewpagerlinear1IvMymood = finder.castView(view, R.id.personalcenterviewpagerlinear1_iv_mymood, "field 'personalcenterviewpagerlinear1IvMymood'");
    view = finder.findRequiredView(source, R.id.personalcenterviewpagerlinear1_iv_moredetile, "field 'personalcenterviewpagerlinear1IvMoredetile' and method 'onClick'");
    target.personalcenterviewpagerlinear1IvMoredetile = finder.castView(view, R.id.personalcenterviewpagerlinear1_iv_moredetile, "field 'personalcenterviewpagerlinear1IvMoredetile'");
    // Same forwarding as the photo-more view; both clickable views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.citydaren_iv, "field 'citydarenIv'");
    target.citydarenIv = finder.castView(view, R.id.citydaren_iv, "field 'citydarenIv'");
    view = finder.findRequiredView(source, R.id.havecarguide_iv, "field 'havecarguideIv'");
    target.havecarguideIv = finder.castView(view, R.id.havecarguide_iv, "field 'havecarguideIv'");
    view = finder.findRequiredView(source, R.id.scenicspotguide_iv, "field 'scenicspotguideIv'");
    target.scenicspotguideIv = finder.castView(view, R.id.scenicspotguide_iv, "field 'scenicspotguideIv'");
    view = finder.findRequiredView(source, R.id.personalcenterviewpagerlinear1_listview, "field 'personalcenterviewpagerlinear1Listview'");
    target.personalcenterviewpagerlinear1Listview = finder.castView(view, R.id.personalcenterviewpagerlinear1_listview, "field 'personalcenterviewpagerlinear1Listview'");
    view = finder.findRequiredView(source, R.id.Pager_Age, "field 'PagerAge'");
    target.PagerAge = finder.castView(view, R.id.Pager_Age, "field 'PagerAge'");
    view = finder.findRequiredView(source, R.id.Pager_Height, "field 'PagerHeight'");
    target.PagerHeight = finder.castView(view, R.id.Pager_Height, "field 'PagerHeight'");
    view = finder.findRequiredView(source, R.id.Pager_Weight, "field 'PagerWeight'");
    target.PagerWeight = finder.castView(view, R.id.Pager_Weight, "field 'PagerWeight'");
    view = finder.findRequiredView(source, R.id.Pager_Zodiac, "field 'PagerZodiac'");
    target.PagerZodiac = finder.castView(view, R.id.Pager_Zodiac, "field 'PagerZodiac'");
    view = finder.findRequiredView(source, R.id.Pager_MasterHourlyRate, "field 'PagerMasterHourlyRate'");
    target.PagerMasterHourlyRate = finder.castView(view, R.id.Pager_MasterHourlyRate, "field 'PagerMasterHourlyRate'");
    // The `rl` fields hold the row containers that the fragment hides whole when a rate does not
    // apply, separate from the text views inside them.
    view = finder.findRequiredView(source, R.id.rl_Pager_MasterHourlyRate, "field 'rlPagerMasterHourlyRate'");
    target.rlPagerMasterHourlyRate = finder.castView(view, R.id.rl_Pager_MasterHourlyRate, "field 'rlPagerMasterHourlyRate'");
    view = finder.findRequiredView(source, R.id.Pager_DriversHourlyRate, "field 'PagerDriversHourlyRate'");
    target.PagerDriversHourlyRate = finder.castView(view, R.id.Pager_DriversHourlyRate, "field 'PagerDriversHourlyRate'");
    view = finder.findRequiredView(source, R.id.rl_Pager_DriversHourlyRate, "field 'rlPagerDriversHourlyRate'");
    target.rlPagerDriversHourlyRate = finder.castView(view, R.id.rl_Pager_DriversHourlyRate, "field 'rlPagerDriversHourlyRate'");
    view = finder.findRequiredView(source, R.id.Pager_GuidesHourlyRate, "field 'PagerGuidesHourlyRate'");
    target.PagerGuidesHourlyRate = finder.castView(view, R.id.Pager_GuidesHourlyRate, "field 'PagerGuidesHourlyRate'");
    view = finder.findRequiredView(source, R.id.rl_Pager_GuidesHourlyRate, "field 'rlPagerGuidesHourlyRate'");
    target.rlPagerGuidesHourlyRate = finder.castView(view, R.id.rl_Pager_GuidesHourlyRate, "field 'rlPagerGuidesHourlyRate'");
  }

  /**
   * Only the fields are cleared. The click listeners stay on their views and are dropped along
   * with the view hierarchy itself.
   */
  @Override public void unbind(T target) {
    target.personalcenterviewpagerlinear1IvPhoto1 = null;
    target.personalcenterviewpagerlinear1IvPhoto2 = null;
    target.personalcenterviewpagerlinear1IvPhoto3 = null;
    target.personalcenterviewpagerlinear1IvPhotomore = null;
    target.personalcenterviewpagerlinear1IvMymood = null;
    target.personalcenterviewpagerlinear1IvMoredetile = null;
    target.citydarenIv = null;
    target.havecarguideIv = null;
    target.scenicspotguideIv = null;
    target.personalcenterviewpagerlinear1Listview = null;
    target.PagerAge = null;
    target.PagerHeight = null;
    target.PagerWeight = null;
    target.PagerZodiac = null;
    target.PagerMasterHourlyRate = null;
    target.rlPagerMasterHourlyRate = null;
    target.PagerDriversHourlyRate = null;
    target.rlPagerDriversHourlyRate = null;
    target.PagerGuidesHourlyRate = null;
    target.rlPagerGuidesHourlyRate = null;
  }
}
