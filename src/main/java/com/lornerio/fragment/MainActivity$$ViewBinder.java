/*
 * Binds the two views of MainActivity. bind looks up top_tab and btnbtn in the source, fails if
 * either is missing, and casts them into topTab and btnbtn. unbind nulls both fields so the
 * activity stops holding those views.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

public class MainActivity$$ViewBinder<T extends com.lornerio.fragment.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_tab, "field 'topTab'");
    target.topTab = finder.castView(view, R.id.top_tab, "field 'topTab'");
    view = finder.findRequiredView(source, R.id.btnbtn, "field 'btnbtn'");
    target.btnbtn = finder.castView(view, R.id.btnbtn, "field 'btnbtn'");
  }

  @Override public void unbind(T target) {
    target.topTab = null;
    target.btnbtn = null;
  }
}
