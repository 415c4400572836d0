package com.example.mytools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. Dates of a work day are "yyyy-MM-dd"; times sent by the server are milliseconds.
 */
public class DataUtil {
    /** The current time in the given pattern. */
    public static String gettime(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The current date and time moved on by the given number of days, "yyyy-MM-dd HH:mm:ss". */
    public static String getCuTime(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    /** The date the given number of days after today, "yyyy-MM-dd". */
    public static String getsomedaytodaydate(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** The date the given number of days after date ("yyyy-MM-dd"); "" if date is not one. */
    public static String getsamedaydate(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(date));
            c.add(Calendar.DAY_OF_MONTH, days);
            return format.format(c.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** A time in milliseconds (as text) in the given pattern. */
    public static String getDateriqi1(String millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis.trim())));
    }

    /** A date in milliseconds (as text) in the given pattern. */
    public static String getDateriqi3(String millis, String pattern) {
        return getDateriqi1(millis, pattern);
    }
}
