/*
 * Connects nine views of a CityListActivity to its fields and sends taps on five of them to one
 * onClick(View), which tells them apart by view id. Each view is found by id with findRequiredView
 * and then cast to the field's type, so a missing id or a wrong type makes bind fail. unbind sets
 * all nine fields back to null, and after that the activity must not use them.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class CityListActivity$$ViewBinder<T extends CityListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_citylist_3, "field 'llCitylist3' and method 'onClick'");
    target.llCitylist3 = finder.castView(view, R.id.ll_citylist_3, "field 'llCitylist3'");
    // Passes the tapped view p0 along, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity's onClick switch has no case for this id, so a tap here reaches onClick and
    // leaves it without any effect.
    view = finder.findRequiredView(source, R.id.iv_search3, "field 'ivSearch3' and method 'onClick'");
    target.ivSearch3 = finder.castView(view, R.id.iv_search3, "field 'ivSearch3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search4, "field 'etSearch4'");
    target.etSearch4 = finder.castView(view, R.id.et_search4, "field 'etSearch4'");
    view = finder.findRequiredView(source, R.id.ll_citylist_4, "field 'llCitylist4' and method 'onClick'");
    target.llCitylist4 = finder.castView(view, R.id.ll_citylist_4, "field 'llCitylist4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlSearch and fragCitylist get no listener. fragCitylist is the container the activity adds
    // its fragments into.
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.iv_citylist_guonei, "field 'ivCitylistGuonei' and method 'onClick'");
    target.ivCitylistGuonei = finder.castView(view, R.id.iv_citylist_guonei, "field 'ivCitylistGuonei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_citylist_guonwai, "field 'lvCitylistGuonwai' and method 'onClick'");
    target.lvCitylistGuonwai = finder.castView(view, R.id.lv_citylist_guonwai, "field 'lvCitylistGuonwai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_citylist, "field 'fragCitylist'");
    target.fragCitylist = finder.castView(view, R.id.frag_citylist, "field 'fragCitylist'");
    // cityTopbar is cast to the custom TopBar type; the activity attaches its back handler itself
    // in onCreate.
    view = finder.findRequiredView(source, R.id.city_topbar, "field 'cityTopbar'");
    target.cityTopbar = finder.castView(view, R.id.city_topbar, "field 'cityTopbar'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.llCitylist3 = null;
    target.ivSearch3 = null;
    target.etSearch4 = null;
    target.llCitylist4 = null;
    target.rlSearch = null;
    target.ivCitylistGuonei = null;
    target.lvCitylistGuonwai = null;
    target.fragCitylist = null;
    target.cityTopbar = null;
  }
}
