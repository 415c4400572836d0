/*
 * Connects MakeRootSecondFragment to its inflated layout. bind() looks up six views by resource
 * id, stores each in the matching fragment field, and routes clicks on the three RelativeLayout
 * rows to the fragment's single onClick. unbind() clears those same fields. bind() must run after
 * the layout exists and before any field is used, and unbind() must run once the view is gone.
 */
package com.lornerio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hvlx.hvlx_android.R;

public class MakeRootSecondFragment$$ViewBinder<T extends com.lornerio.fragment.MakeRootSecondFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not in the layout. The quoted text only names the field
   * and method in that error message, so a renamed id fails at bind time rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_make_second_hide, "field 'llMakeSecondHide'");
    target.llMakeSecondHide = finder.castView(view, R.id.ll_make_second_hide, "field 'llMakeSecondHide'");
    view = finder.findRequiredView(source, R.id.rl_make_second_delete, "field 'rlMakeSecondDelete' and method 'onClick'");
    target.rlMakeSecondDelete = finder.castView(view, R.id.rl_make_second_delete, "field 'rlMakeSecondDelete'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // on delete removes only one day row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_make_second_moreday, "field 'rlMakeSecondMoreday' and method 'onClick'");
    target.rlMakeSecondMoreday = finder.castView(view, R.id.rl_make_second_moreday, "field 'rlMakeSecondMoreday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_make_second_laststep, "field 'rlMakeSecondLaststep' and method 'onClick'");
    target.rlMakeSecondLaststep = finder.castView(view, R.id.rl_make_second_laststep, "field 'rlMakeSecondLaststep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageview_make_second_gou, "field 'imageview_make_second_gou'");
    target.imageview_make_second_gou = finder.castView(view, R.id.imageview_make_second_gou, "field 'imageview_make_second_gou'");
    view = finder.findRequiredView(source, R.id.imageview_make_second_threedgou, "field 'imageview_make_second_threedgou'");
    target.imageview_make_second_threedgou = finder.castView(view, R.id.imageview_make_second_threedgou, "field 'imageview_make_second_threedgou'");
  }

  /**
   * Only the view fields are cleared; the fragment's lists still hold references to rows they
   * created.
   */
  @Override public void unbind(T target) {
    target.llMakeSecondHide = null;
    target.rlMakeSecondDelete = null;
    target.rlMakeSecondMoreday = null;
    target.rlMakeSecondLaststep = null;
    target.imageview_make_second_gou = null;
    target.imageview_make_second_threedgou = null;
  }
}
