/*
 * Links RootMoreActivity's annotated view fields to the views in its inflated layout and sends
 * taps on nine of those views to the activity's single onClick method. ButterKnife calls bind once
 * with a Finder and a source object; each id is looked up, cast to the field's declared type and
 * stored in the target. unbind later clears the same twenty-four fields. The id and field pairs
 * mirror the @Bind and @OnClick annotations on the activity, so adding, renaming or retyping a
 * view there needs the same change here in both methods.
 */
package com.lornerio.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lornerio.widget.TopBar;
import com.hvlx.hvlx_android.R;

/**
 * The type parameter lets each castView result go straight into a typed field; the direct
 * assignments only compile because the activity's fields are package-private in the same package.
 */
public class RootMoreActivity$$ViewBinder<T extends com.lornerio.activity.RootMoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Works through the ids in a fixed order; the first id that is missing from the source, or whose
   * view has the wrong class, stops binding with an exception whose message uses the quoted field
   * description, and fields assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView never returns null: a missing id throws, so once bind returns every field
    // below holds a view.
    view = finder.findRequiredView(source, R.id.iv_more_big_picture, "field 'ivMoreBigPicture'");
    // castView casts to the field's type, here ImageView; a layout that gives this id another
    // class fails with an error naming the field instead of a silent wrong cast.
    target.ivMoreBigPicture = finder.castView(view, R.id.iv_more_big_picture, "field 'ivMoreBigPicture'");
    view = finder.findRequiredView(source, R.id.iv_xingxing, "field 'ivXingxing'");
    target.ivXingxing = finder.castView(view, R.id.iv_xingxing, "field 'ivXingxing'");
    view = finder.findRequiredView(source, R.id.collect, "field 'collect'");
    target.collect = finder.castView(view, R.id.collect, "field 'collect'");
    // The description names both the field and onClick because this view is a bound field and also
    // a click source.
    view = finder.findRequiredView(source, R.id.ll_root_1, "field 'llRoot1' and method 'onClick'");
    target.llRoot1 = finder.castView(view, R.id.ll_root_1, "field 'llRoot1'");
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-loop pass, so a quick double tap on any of these nine views reaches onClick
    // only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Passes the tapped view unchanged; RootMoreActivity.onClick picks the action from
          // view.getId(), so every clickable view here shares this one entry point.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_xin, "field 'ivXin'");
    target.ivXin = finder.castView(view, R.id.iv_xin, "field 'ivXin'");
    view = finder.findRequiredView(source, R.id.tv_xin, "field 'tvXin'");
    target.tvXin = finder.castView(view, R.id.tv_xin, "field 'tvXin'");
    view = finder.findRequiredView(source, R.id.iv_more_small_picture, "field 'ivMoreSmallPicture'");
    target.ivMoreSmallPicture = finder.castView(view, R.id.iv_more_small_picture, "field 'ivMoreSmallPicture'");
    view = finder.findRequiredView(source, R.id.tv_more_name, "field 'tvMoreName'");
    target.tvMoreName = finder.castView(view, R.id.tv_more_name, "field 'tvMoreName'");
    view = finder.findRequiredView(source, R.id.rl_more_pic, "field 'rlMorePic'");
    target.rlMorePic = finder.castView(view, R.id.rl_more_pic, "field 'rlMorePic'");
    view = finder.findRequiredView(source, R.id.tv_more_title, "field 'tvMoreTitle'");
    target.tvMoreTitle = finder.castView(view, R.id.tv_more_title, "field 'tvMoreTitle'");
    view = finder.findRequiredView(source, R.id.tv_more_price, "field 'tvMorePrice'");
    target.tvMorePrice = finder.castView(view, R.id.tv_more_price, "field 'tvMorePrice'");
    view = finder.findRequiredView(source, R.id.tv_more_data, "field 'tvMoreData'");
    target.tvMoreData = finder.castView(view, R.id.tv_more_data, "field 'tvMoreData'");
    view = finder.findRequiredView(source, R.id.tv_more_little_title, "field 'tvMoreLittleTitle'");
    target.tvMoreLittleTitle = finder.castView(view, R.id.tv_more_little_title, "field 'tvMoreLittleTitle'");
    view = finder.findRequiredView(source, R.id.tv_more_content, "field 'tvMoreContent'");
    target.tvMoreContent = finder.castView(view, R.id.tv_more_content, "field 'tvMoreContent'");
    view = finder.findRequiredView(source, R.id.iv_more_rootmessage, "field 'ivMoreRootmessage' and method 'onClick'");
    target.ivMoreRootmessage = finder.castView(view, R.id.iv_more_rootmessage, "field 'ivMoreRootmessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more_arrange, "field 'ivMoreArrange' and method 'onClick'");
    target.ivMoreArrange = finder.castView(view, R.id.iv_more_arrange, "field 'ivMoreArrange'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more_price, "field 'ivMorePrice' and method 'onClick'");
    target.ivMorePrice = finder.castView(view, R.id.iv_more_price, "field 'ivMorePrice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more_care, "field 'ivMoreCare' and method 'onClick'");
    target.ivMoreCare = finder.castView(view, R.id.iv_more_care, "field 'ivMoreCare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // frag_more is bound but gets no listener; the activity uses its id as the container for the
    // four tab fragments.
    view = finder.findRequiredView(source, R.id.frag_more, "field 'fragMore'");
    target.fragMore = finder.castView(view, R.id.frag_more, "field 'fragMore'");
    view = finder.findRequiredView(source, R.id.iv_more_advice, "field 'ivMoreAdvice' and method 'onClick'");
    target.ivMoreAdvice = finder.castView(view, R.id.iv_more_advice, "field 'ivMoreAdvice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more_update, "field 'ivMoreUpdate' and method 'onClick'");
    target.ivMoreUpdate = finder.castView(view, R.id.iv_more_update, "field 'ivMoreUpdate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_more_order, "field 'ivMoreOrder' and method 'onClick'");
    target.ivMoreOrder = finder.castView(view, R.id.iv_more_order, "field 'ivMoreOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_root_2, "field 'llRoot2' and method 'onClick'");
    target.llRoot2 = finder.castView(view, R.id.ll_root_2, "field 'llRoot2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The top bar gets no click binding here; the activity attaches its right-button listener
    // itself during onCreate.
    view = finder.findRequiredView(source, R.id.topbar_root_more, "field 'topbarRootMore'");
    target.topbarRootMore = finder.castView(view, R.id.topbar_root_more, "field 'topbarRootMore'");
  }

  /**
   * Clears only the field references, in the same list as bind; the click listeners set in bind
   * stay attached to the views. A field added to bind but left out here keeps pointing at its view
   * after unbind.
   */
  @Override public void unbind(T target) {
    target.ivMoreBigPicture = null;
    target.ivXingxing = null;
    target.collect = null;
    target.llRoot1 = null;
    target.ivXin = null;
    target.tvXin = null;
    target.ivMoreSmallPicture = null;
    target.tvMoreName = null;
    target.rlMorePic = null;
    target.tvMoreTitle = null;
    target.tvMorePrice = null;
    target.tvMoreData = null;
    target.tvMoreLittleTitle = null;
    target.tvMoreContent = null;
    target.ivMoreRootmessage = null;
    target.ivMoreArrange = null;
    target.ivMorePrice = null;
    target.ivMoreCare = null;
    target.fragMore = null;
    target.ivMoreAdvice = null;
    target.ivMoreUpdate = null;
    target.ivMoreOrder = null;
    target.llRoot2 = null;
    target.topbarRootMore = null;
  }
}
