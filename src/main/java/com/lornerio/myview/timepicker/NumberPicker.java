/*
 * Builds a horizontal row of three TextViews: minus, value and plus, each sized in dp scaled by
 * screen density. Its state is four floats that subclasses set directly, as BuyTimesPicker does. A
 * subclass must then call showValue itself, because the constructor has already shown the default.
 * Every change goes through changeTo, which drops any step that would leave the range or change
 * nothing.
 */
package com.lornerio.myview.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A "－ value ＋" row: each button moves the value by one step, kept within minValue..maxValue.
 * Every real change is reported to the listener with the old and the new value.
 */
public class NumberPicker extends LinearLayout {

    protected float value = 0;
    protected float minValue = 0;
    /**
     * Float.MAX_VALUE leaves the top open unless a subclass sets a bound.
     */
    protected float maxValue = Float.MAX_VALUE;
    protected float step = 1;

    TextView mTvMinus;
    TextView mTvValue;
    TextView mTvPlus;
    OnValueChangeListener mListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The widths below are in dp and converted to pixels; at a density of 2 the cells are 64,
        // 96 and 64 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        mTvMinus = makeCell(context, "－", (int) (32 * density));
        mTvValue = makeCell(context, "", (int) (48 * density));
        mTvPlus = makeCell(context, "＋", (int) (32 * density));
        addView(mTvMinus);
        addView(mTvValue);
        addView(mTvPlus);
        mTvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTo(value - step);
            }
        });
        mTvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTo(value + step);
            }
        });
        showValue();
    }

    private TextView makeCell(Context context, String text, int width) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(16);
        tv.setText(text);
        return tv;
    }

    private void changeTo(float newValue) {
        // A step past a bound is dropped, not clamped. With value 1, minValue 0 and step 2, minus
        // does nothing rather than going to 0.
        if (newValue < minValue || newValue > maxValue || newValue == value) {
            return;
        }
        float old = value;
        value = newValue;
        showValue();
        if (mListener != null) {
            // Called only after value and the text are updated, so the listener can also read
            // getValue.
            mListener.onChange(old, value);
        }
    }

    /**
     * Whole values show without a decimal part.
     */
    protected void showValue() {
        // Comparing with the value cast to long finds whole numbers: 3.0 shows "3", 2.5 shows
        // "2.5".
        if (value == (long) value) {
            mTvValue.setText(String.valueOf((long) value));
        } else {
            mTvValue.setText(String.valueOf(value));
        }
    }

    public float getValue() {
        return value;
    }

    public void addOnValueChangeListener(OnValueChangeListener listener) {
        // Only one listener is kept; a second call replaces the first.
        mListener = listener;
    }

    public interface OnValueChangeListener {
        void onChange(float orginValue, float changedValue);
    }
}
