/*
 * Builds a full-screen popup whose content is a black frame holding one image view and a position
 * label. A gesture detector on that frame turns taps into dismissal and horizontal flings into
 * moves of the index. show() then updates the label and loads the picture at the current index.
 */
package com.lornerio.BigPicture;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer: shows the pictures of urls one at a time on black, starting at
 * startIndex, with "n/total" below. A swipe left shows the next picture, a swipe right the
 * previous one; a tap (or the back key) closes the viewer.
 */
public class BigBitMap1 extends PopupWindow {

    List<String> mUrls;
    /**
     * Holds the current 0-based position in mUrls; it is set from startIndex and afterwards only
     * by show().
     */
    int mIndex;
    ImageView mImageView;
    TextView mTvIndex;

    public BigBitMap1(Context context, List<String> urls, int startIndex) {
        super(context);
        // A copy, since callers reuse and clear their list.
        mUrls = new ArrayList<String>(urls);
        mIndex = startIndex;

        FrameLayout content = new FrameLayout(context);
        content.setBackgroundColor(Color.BLACK);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(mImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTvIndex = new TextView(context);
        mTvIndex.setTextColor(Color.WHITE);
        mTvIndex.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converts 24 dp to pixels: at density 2.0, the label sits 48 px above the bottom.
        lp.bottomMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        content.addView(mTvIndex, lp);

        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the rest of the gesture coming to the detector;
                // returning false would mean no tap or fling is seen.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                dismiss();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings are left unhandled.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative x speed) moves forward. At the last or first picture,
                // the fling is consumed but nothing changes.
                if (velocityX < 0 && mIndex < mUrls.size() - 1) {
                    show(mIndex + 1);
                } else if (velocityX > 0 && mIndex > 0) {
                    show(mIndex - 1);
                }
                return true;
            }
        });
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });

        setContentView(content);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key events, so the back key can close it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // The first picture is shown only when startIndex is a valid position; otherwise the
        // viewer opens blank.
        if (mIndex >= 0 && mIndex < mUrls.size()) {
            show(mIndex);
        }
    }

    private void show(int index) {
        mIndex = index;
        // The label is 1-based: index 2 of five pictures reads 3/5.
        mTvIndex.setText((index + 1) + "/" + mUrls.size());
        ImageLoader.getInstance().displayImage(mUrls.get(index), mImageView);
    }
}
