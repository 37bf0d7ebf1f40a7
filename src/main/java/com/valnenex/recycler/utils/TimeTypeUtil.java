package com.valnenex.recycler.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for the server's date strings ("yyyy-MM-dd HH:mm:ss", local time).
 */
public class TimeTypeUtil {
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Milliseconds from now until endTime; zero or negative once endTime has passed.
     * For example "2030-01-01 00:00:00" gives the time left until that moment.
     */
    public static long getLeftLimitTimeStamp(String endTime) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        Date endDate = format.parse(endTime);
        return endDate.getTime() - System.currentTimeMillis();
    }
}
