package com.lornerio.permissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date helpers ("yyyy-MM-dd" days, "HH:mm" times) and the identity card number check.
 */
public class mToolClass {
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21",
            "22", "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static Date ConverToDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(date);
    }

    public static String ConverToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static Date getDateAfter(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** Whole hours from beginTime to endTime ("HH:mm"); 0 if either is no time. */
    public static long CalculationInterval(String beginTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        try {
            return (format.parse(endTime).getTime() - format.parse(beginTime).getTime()) / (60 * 60 * 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Checks a resident identity card number: 15 digits, or 17 digits and a check character
     * (0-9 or X); a known province code; a birth date that exists and is not in the future; and,
     * for 18 characters, the check character. Throws ParseException if the birth date part is
     * no date.
     */
    public static boolean IDCardValidate(String idCard) throws ParseException {
        if (idCard == null || !idCard.matches("\\d{15}|\\d{17}[0-9Xx]")) {
            return false;
        }
        if (!PROVINCES.contains(idCard.substring(0, 2))) {
            return false;
        }
        String birth = idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        Date birthDate = format.parse(birth);
        Calendar earliest = Calendar.getInstance();
        earliest.set(1900, Calendar.JANUARY, 1);
        if (birthDate.after(new Date()) || birthDate.before(earliest.getTime())) {
            return false;
        }
        if (idCard.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
