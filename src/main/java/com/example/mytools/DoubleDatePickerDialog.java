/*
 * Builds an alert dialog holding two stacked date pickers and reports both chosen dates to a
 * listener when the positive button is pressed. The constructor fills and lays out the pickers,
 * optionally hiding the end picker or each picker's day field, and onClick then reads the pickers.
 */
package com.example.mytools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

/**
 * A dialog with two date pickers, a start and an end date, both starting on the given date.
 * Confirming hands both dates to the listener (months are 0 based, as in DatePicker).
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                       DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth);
    }

    /**
     * Both pickers exist even when the end one is hidden, so onClick can always read it.
     */
    private final DatePicker mStartPicker;
    private final DatePicker mEndPicker;
    private final OnDateSetListener mListener;

    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year,
                                  int monthOfYear, int dayOfMonth, boolean isDayVisible) {
        // Passes 1, so this form always shows both pickers.
        this(context, theme, listener, year, monthOfYear, dayOfMonth, isDayVisible, 1);
    }

    /**
     * @param endPickers 0 shows only the start date picker (the end date then stays the given
     *                   date); any other value shows both
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year,
                                  int monthOfYear, int dayOfMonth, boolean isDayVisible, int endPickers) {
        super(context, theme);
        mListener = listener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        mStartPicker = new DatePicker(context);
        mEndPicker = new DatePicker(context);
        // No change listener is set, so values are read only when the user confirms.
        mStartPicker.init(year, monthOfYear, dayOfMonth, null);
        mEndPicker.init(year, monthOfYear, dayOfMonth, null);
        layout.addView(mStartPicker);
        layout.addView(mEndPicker);
        if (endPickers == 0) {
            mEndPicker.setVisibility(View.GONE);
        }
        if (!isDayVisible) {
            hideDay(mStartPicker);
            hideDay(mEndPicker);
        }
        setView(layout);
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", this);
    }

    /**
     * Looks up the platform's internal id for the day field; when the lookup gives 0 or the picker
     * has no such view, the day stays visible.
     */
    private static void hideDay(DatePicker picker) {
        int id = Resources.getSystem().getIdentifier("day", "id", "android");
        View day = id == 0 ? null : picker.findViewById(id);
        if (day != null) {
            day.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative button also arrives here but does nothing, and the dialog closes either
        // way. With a null listener, confirming does nothing.
        if (which == BUTTON_POSITIVE && mListener != null) {
            // Clearing focus commits any value still being typed into a picker field before it is
            // read.
            mStartPicker.clearFocus();
            mEndPicker.clearFocus();
            mListener.onDateSet(mStartPicker, mStartPicker.getYear(), mStartPicker.getMonth(),
                    mStartPicker.getDayOfMonth(), mEndPicker, mEndPicker.getYear(),
                    mEndPicker.getMonth(), mEndPicker.getDayOfMonth());
        }
    }
}
