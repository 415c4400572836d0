/*
 * A dialog whose layout is built in code in onCreate: a title, a DatePicker, a 24-hour TimePicker
 * unless only the date is wanted, and two equal-width buttons. The pickers start at the fields of
 * the Calendar passed in. 确定 writes the picked fields back into that same Calendar object, so the
 * caller sees the change, then formats them into the target TextView and closes. The constructor
 * builds no views; they are created in onCreate, which the platform runs when the dialog is first
 * shown.
 */
package com.lornerio.myview.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.hvlx.hvlx_android.R;

import java.util.Calendar;

/**
 * Picks a date (and, unless onlyDate, a time) starting from the given Calendar. Confirming
 * writes the choice into the target TextView as year, month and day joined by the separator, e.g.
 * "2024-05-01", followed by " HH:mm" when the time is picked; the Calendar takes the same value.
 * Cancelling leaves both as they were.
 */
public class DateTimePickViewDialog extends Dialog {

    Activity mActivity;
    TextView mTarget;
    String mTitle;
    Calendar mCalendar;
    String mSeparator;
    boolean mOnlyDate;
    DatePicker mDatePicker;
    TimePicker mTimePicker;

    public DateTimePickViewDialog(Activity activity, TextView target, String title, Calendar calendar,
                                  String separator, boolean onlyDate) {
        super(activity, R.style.AlertDialogStyle);
        mActivity = activity;
        mTarget = target;
        mTitle = title;
        // The caller's Calendar is kept by reference and changed on confirm, not copied.
        mCalendar = calendar;
        mSeparator = separator;
        mOnlyDate = onlyDate;
    }

    /**
     * Date and time.
     */
    public DateTimePickViewDialog(Activity activity, TextView target, String title, Calendar calendar,
                                  String separator) {
        this(activity, target, title, calendar, separator, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view is created with the Activity as its context.
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(mActivity);
        title.setText(mTitle);
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);

        mDatePicker = new DatePicker(mActivity);
        // DatePicker counts months from 0, as Calendar.MONTH does, so the month passes through
        // unchanged. The null listener means nothing is reported until 确定.
        mDatePicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH), null);
        root.addView(mDatePicker);

        if (!mOnlyDate) {
            // mTimePicker stays null when onlyDate is set, and the confirm handler uses that null
            // to skip the time.
            mTimePicker = new TimePicker(mActivity);
            mTimePicker.setIs24HourView(true);
            mTimePicker.setHour(mCalendar.get(Calendar.HOUR_OF_DAY));
            mTimePicker.setMinute(mCalendar.get(Calendar.MINUTE));
            root.addView(mTimePicker);
        }

        LinearLayout buttons = new LinearLayout(mActivity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = makeButton("取消");
        TextView sure = makeButton("确定");
        buttons.addView(cancel);
        buttons.addView(sure);
        root.addView(buttons);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // set(year, month, day) leaves the hour, minute and seconds as they were, so in
                // date-only mode the Calendar keeps its old time of day.
                mCalendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                if (mTimePicker != null) {
                    mCalendar.set(Calendar.HOUR_OF_DAY, mTimePicker.getHour());
                    mCalendar.set(Calendar.MINUTE, mTimePicker.getMinute());
                }
                mTarget.setText(format());
                dismiss();
            }
        });
        setContentView(root);
    }

    private TextView makeButton(String text) {
        TextView tv = new TextView(mActivity);
        // Width 0 with weight 1 gives each button half the row.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        return tv;
    }

    private String format() {
        // Calendar.MONTH is 0-based, hence the +1. E.g. MONTH 2, day 5, hour 9, minute 7 with
        // separator "/" gives the year followed by "/03/05 09:07".
        String text = mCalendar.get(Calendar.YEAR) + mSeparator
                + twoDigits(mCalendar.get(Calendar.MONTH) + 1) + mSeparator
                + twoDigits(mCalendar.get(Calendar.DAY_OF_MONTH));
        // The time is appended in exactly the case where the TimePicker was built.
        if (!mOnlyDate) {
            text += " " + twoDigits(mCalendar.get(Calendar.HOUR_OF_DAY)) + ":"
                    + twoDigits(mCalendar.get(Calendar.MINUTE));
        }
        return text;
    }

    private static String twoDigits(int n) {
        // Pads 0 to 9 with a leading zero, e.g. 7 becomes "07"; 10 and above are unchanged.
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
