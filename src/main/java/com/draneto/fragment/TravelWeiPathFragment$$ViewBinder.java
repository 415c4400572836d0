/*
 * Finds the fragment's ListView in the layout at bind time, failing with an error that names the
 * field if the id is missing, and clears the field on unbind.
 */
package com.draneto.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class TravelWeiPathFragment$$ViewBinder<T extends TravelWeiPathFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mytravle_weipath_listview, "field 'mytravleWeipathListview'");
    target.mytravleWeipathListview = finder.castView(view, R.id.mytravle_weipath_listview, "field 'mytravleWeipathListview'");
  }

  @Override public void unbind(T target) {
    target.mytravleWeipathListview = null;
  }
}
