/*
 * Binds the bank list view of a ChosebankActivity to its field on bind and sets it back to null on
 * unbind. No click handler is attached here.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class ChosebankActivity$$ViewBinder<T extends ChosebankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chosebank_listview, "field 'chosebankListview'");
    target.chosebankListview = finder.castView(view, R.id.chosebank_listview, "field 'chosebankListview'");
  }

  @Override public void unbind(T target) {
    target.chosebankListview = null;
  }
}
