package com.example.mytools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import lornerio.Bean.GetJobTimelistJson;

/**
 * Picks the start or end time of a work day. The picker opens on the time of initDateTime
 * ("yyyy年MM月dd日 HH:mm"); the chosen time, "HH:mm", goes into the text view and the day's bean.
 */
public class DateTimePickDialogUtil {
    private final Activity activity;
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    /**
     * @param type 0 sets the bean's begin time, 1 its end time
     */
    public void dateTimePicKDialog(final TextView inputText, final int type,
                                   final GetJobTimelistJson.DataBean bean) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(initDateTime));
        } catch (ParseException e) {
        }
        final TimePicker timePicker = new TimePicker(activity);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        new AlertDialog.Builder(activity)
                .setTitle(initDateTime)
                .setView(timePicker)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String time = String.format("%02d:%02d", timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                        inputText.setText(time);
                        if (type == 0) {
                            bean.setWorkBeginTime(time);
                        } else if (type == 1) {
                            bean.setWorkEndTime(time);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
