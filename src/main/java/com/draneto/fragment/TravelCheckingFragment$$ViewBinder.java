/*
 * Connects the travel list view field to its layout. bind finds the required view, casts it and
 * stores it on the target, and unbind clears the field back to null.
 */
package com.draneto.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class TravelCheckingFragment$$ViewBinder<T extends TravelCheckingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mytravle_checking_listview, "field 'mytravleCheckingListview'");
    target.mytravleCheckingListview = finder.castView(view, R.id.mytravle_checking_listview, "field 'mytravleCheckingListview'");
  }

  @Override public void unbind(T target) {
    target.mytravleCheckingListview = null;
  }
}
