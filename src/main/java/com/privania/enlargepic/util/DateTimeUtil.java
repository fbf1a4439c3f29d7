package com.privania.enlargepic.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    private static final String PATTERN_YMD = "yyyy-MM-dd";

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentTime_ymd() {
        return new SimpleDateFormat(PATTERN_YMD, Locale.US).format(new Date());
    }

    /** The day of a timestamp (as read by timestamp2Millis) as "yyyy-MM-dd". */
    public static String timestamp2Date(String timestamp) {
        return new SimpleDateFormat(PATTERN_YMD, Locale.US).format(new Date(timestamp2Millis(timestamp)));
    }

    /**
     * A timestamp in milliseconds. The history passes milliseconds, the server's expiry time is
     * in seconds: values below 1e11 are taken as seconds (1e11 s is the year 5138, 1e11 ms is
     * 1973), larger ones as milliseconds. Throws NumberFormatException for text that is not a
     * whole number.
     */
    public static long timestamp2Millis(String timestamp) {
        long value = Long.parseLong(timestamp);
        return value < 100_000_000_000L ? value * 1000 : value;
    }
}
