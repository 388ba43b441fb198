/*
 * Formats dates with SimpleDateFormat patterns, defaulting to "yyyy-MM-dd HH:mm:ss" in the JVM's
 * default time zone.
 */
package com.veldabex.missiles.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // these static methods are shared.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        // Gives the same result as format.
        return format(date, pattern);
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getTime() {
        return getTime(new Date());
    }

    public static String getTime(Date date) {
        return format(date, TIME_PATTERN);
    }
}
