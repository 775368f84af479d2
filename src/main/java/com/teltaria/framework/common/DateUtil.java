/*
 * Static helpers built on System.currentTimeMillis, SimpleDateFormat and Calendar. Each format or
 * parse call builds its own SimpleDateFormat with the default locale, so no formatter is shared
 * between threads. convertToTimestamp builds on convertToDate and turns its null result into 0.
 */
package com.teltaria.framework.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时间戳的转换，均按设备本地时区。时间戳单位为毫秒，currentTimeSec 除外。
 */
public class DateUtil {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeSec() {
        return System.currentTimeMillis() / 1000;
    }

    public static Date getCurrentDate() {
        return new Date(currentTimeMillis());
    }

    public static String formatDate(String pattern, long timeMillis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * 无法按 pattern 解析时返回 null。
     */
    public static Date convertToDate(String pattern, String date) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * 无法按 pattern 解析时返回 0。
     */
    public static long convertToTimestamp(String pattern, String date) {
        Date d = convertToDate(pattern, date);
        return d == null ? 0 : d.getTime();
    }

    /**
     * 今天 0 点的时间戳（毫秒）。
     */
    public static long getZeroTimeOfToday() {
        // Calendar.getInstance starts at the current moment in the default time zone; clearing the
        // time fields keeps today's date at midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 当前时刻是否在 [start, end] 之间（毫秒）。
     */
    public static boolean isInThePeriod(long startMillis, long endMillis) {
        long now = currentTimeMillis();
        return now >= startMillis && now <= endMillis;
    }
}
