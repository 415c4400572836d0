/*
 * Binds PriceFragment's two text views, for costs included and costs not included. unbind nulls
 * them again, so the fragment holds no views after onDestroyView.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hvlx.hvlx_android.R;

public class PriceFragment$$ViewBinder<T extends com.lornerio.fragment.PriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description if its id is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_price_include, "field 'tvPriceInclude'");
    target.tvPriceInclude = finder.castView(view, R.id.tv_price_include, "field 'tvPriceInclude'");
    view = finder.findRequiredView(source, R.id.tv_price_noclude, "field 'tvPriceNoclude'");
    target.tvPriceNoclude = finder.castView(view, R.id.tv_price_noclude, "field 'tvPriceNoclude'");
  }

  @Override public void unbind(T target) {
    target.tvPriceInclude = null;
    target.tvPriceNoclude = null;
  }
}
