/*
 * A FrameLayout that stacks one ImageView per picture under a bottom-centred row of dots, with
 * only the current picture visible. A main-thread Handler reposts mCycleTask every CYCLE_DELAY ms,
 * and each run advances mCurrent by one modulo the picture count. startImageCycle removes any
 * pending run before posting, so calling it again does not double the speed. setImageResources
 * rebuilds the views, dots and click handlers from a new list, then restarts the cycle.
 */
package com.lornerio.myview.wimagecycleview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import lornerio.Bean.HomeGridviewItemBean;

/**
 * Carousel: one picture shown at a time, with a row of dots marking which. Once started it moves
 * to the next picture every CYCLE_DELAY ms and wraps round; pushImageCycle stops it. The listener
 * loads each picture (displayImage) and is told which one is tapped (onImageClick).
 */
public class ImageCycleView extends FrameLayout {

    static final long CYCLE_DELAY = 3000;

    /**
     * Index i here matches dot i and element i of the last list passed to setImageResources.
     */
    List<ImageView> mImageViews = new ArrayList<ImageView>();
    List<View> mDots = new ArrayList<View>();
    LinearLayout mDotGroup;
    int mCurrent = 0;
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The task reposts itself even with 0 or 1 pictures, so it keeps running until pushImageCycle
     * removes it.
     */
    Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            if (mImageViews.size() > 1) {
                // E.g. with 3 pictures the index goes 0, 1, 2, 0.
                show((mCurrent + 1) % mImageViews.size());
            }
            mHandler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotGroup = new LinearLayout(context);
        mDotGroup.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        // The dot row is the first child added; pictures are inserted before it, so it stays on
        // top.
        addView(mDotGroup, lp);
    }

    /**
     * Replaces the pictures with infoList's, shows the first, and (re)starts the cycle.
     */
    public void setImageResources(final List<HomeGridviewItemBean.DataBean.CarouselImgBean> infoList,
                                  final ImageCycleViewListener listener) {
        // Only the picture views are removed; the dot row stays as a child and is just emptied.
        for (ImageView iv : mImageViews) {
            removeView(iv);
        }
        mImageViews.clear();
        mDots.clear();
        mDotGroup.removeAllViews();
        for (int i = 0; i < infoList.size(); i++) {
            // position and info are captured per loop pass, so each click handler reports its own
            // picture.
            final int position = i;
            final HomeGridviewItemBean.DataBean.CarouselImgBean info = infoList.get(i);
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(info, position, v);
                }
            });
            // Below the dots, which stay the last child.
            addView(iv, getChildCount() - 1, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mImageViews.add(iv);
            // The listener does the loading; this view only supplies the target ImageView.
            listener.displayImage(info.getImageUrl(), iv);

            View dot = new View(getContext());
            LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(dp(7), dp(7));
            dlp.leftMargin = dp(3);
            dlp.rightMargin = dp(3);
            mDotGroup.addView(dot, dlp);
            mDots.add(dot);
        }
        // With an empty list, show(0) changes no views and no picture is visible.
        show(0);
        startImageCycle();
    }

    /**
     * Starts (or restarts) moving on every CYCLE_DELAY ms.
     */
    public void startImageCycle() {
        mHandler.removeCallbacks(mCycleTask);
        mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
    }

    /**
     * Stops the cycle; the current picture stays.
     */
    public void pushImageCycle() {
        mHandler.removeCallbacks(mCycleTask);
    }

    /**
     * Makes every picture except index GONE. Each dot gets a new oval drawable: white for the
     * current picture, translucent white for the rest.
     */
    private void show(int index) {
        mCurrent = index;
        for (int i = 0; i < mImageViews.size(); i++) {
            mImageViews.get(i).setVisibility(i == index ? VISIBLE : GONE);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == index ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mDots.get(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        // Converts dp to pixels and drops the fraction; e.g. 8 dp at density 3 is 24 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface ImageCycleViewListener {
        void onImageClick(HomeGridviewItemBean.DataBean.CarouselImgBean info, int position, View imageView);

        void displayImage(String imageURL, ImageView imageView);
    }
}
