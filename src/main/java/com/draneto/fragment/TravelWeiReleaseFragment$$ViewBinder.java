/*
 * Binds the release screen's two tab icons, two tab containers and content frame to the fragment's
 * fields, and sends clicks on both containers to the fragment's onClick. Unbind nulls all five
 * fields so the fragment lets go of the views once its own view is destroyed.
 */
package com.draneto.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class TravelWeiReleaseFragment$$ViewBinder<T extends TravelWeiReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the field if the id is absent from the layout, so
    // the fragment never gets a null view here.
    view = finder.findRequiredView(source, R.id.lv_weirelease_weipath, "field 'lvWeireleaseWeipath'");
    target.lvWeireleaseWeipath = finder.castView(view, R.id.lv_weirelease_weipath, "field 'lvWeireleaseWeipath'");
    view = finder.findRequiredView(source, R.id.ll_weirelease_weipath, "field 'llWeireleaseWeipath' and method 'onClick'");
    target.llWeireleaseWeipath = finder.castView(view, R.id.ll_weirelease_weipath, "field 'llWeireleaseWeipath'");
    // The debouncing listener drops rapid repeat taps, so one tap triggers one fragment swap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_weirelease_check, "field 'lvWeireleaseCheck'");
    target.lvWeireleaseCheck = finder.castView(view, R.id.lv_weirelease_check, "field 'lvWeireleaseCheck'");
    view = finder.findRequiredView(source, R.id.ll_weirelease_check, "field 'llWeireleaseCheck' and method 'onClick'");
    target.llWeireleaseCheck = finder.castView(view, R.id.ll_weirelease_check, "field 'llWeireleaseCheck'");
    // Forwards to the same onClick handler as the first container, which tells the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_weirelease, "field 'fragWeirelease'");
    target.fragWeirelease = finder.castView(view, R.id.frag_weirelease, "field 'fragWeirelease'");
  }

  @Override public void unbind(T target) {
    target.lvWeireleaseWeipath = null;
    target.llWeireleaseWeipath = null;
    target.lvWeireleaseCheck = null;
    target.llWeireleaseCheck = null;
    target.fragWeirelease = null;
  }
}
