package com.lornerio.myview.timepicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Number of travellers on a booking: whole steps, at least one, starting at one.
 */
public class BuyTimesPicker extends NumberPicker {

    public BuyTimesPicker(Context context) {
        this(context, null);
    }

    public BuyTimesPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        minValue = 1;
        step = 1;
        value = 1;
        showValue();
    }
}
