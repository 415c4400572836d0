/*
 * Looks up the top bar and list view of TransactionRecordActivity by id and stores them in its two
 * fields; unbind clears both. findRequiredView fails at bind time, with the quoted description in
 * its message, if the layout lacks either id.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class TransactionRecordActivity$$ViewBinder<T extends TransactionRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.TransactionTopBar, "field 'TransactionTopBar'");
    target.TransactionTopBar = finder.castView(view, R.id.TransactionTopBar, "field 'TransactionTopBar'");
    view = finder.findRequiredView(source, R.id.TransactionListView, "field 'TransactionListView'");
    target.TransactionListView = finder.castView(view, R.id.TransactionListView, "field 'TransactionListView'");
  }

  @Override public void unbind(T target) {
    target.TransactionTopBar = null;
    target.TransactionListView = null;
  }
}
