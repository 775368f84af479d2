/*
 * Formats and parses dates and times, and tests whether the current moment falls inside a daily or
 * dated window. The formatting methods build a new SimpleDateFormat on each call from the pattern
 * constants, using the default time zone. Parsing goes through string2Date, which yields null on
 * failure. The window checks build on it: isCurrentTimeInIntervalData first narrows by date, then
 * delegates the time-of-day test to isCurrentTimeInIntervalTime. The day-start helpers zero the
 * time fields of a Calendar, and isToday compares a parsed time's day start with today's.
 */
package com.teltaria.framework.common;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time related utils.
 *
 */

public class TimeUtil {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd";
    public static final String DEFAULT_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String DEFAULT_Second = "yyyy-MM-dd HH:mm:ss";
    public static final String NO_YEAR = "MM-dd HH:mm";

    /**
     * Shared formatter with two decimals, so 1.5 becomes "1.50"; only formatTime uses it.
     */
    private final static DecimalFormat timeFormat = new DecimalFormat("0.00");
    private static final String YEAR = "yyyy";
    private static final String MONTH = "MM";
    private static final String DAY = "dd";
    private static final String HOUR = "HH";
    private static final String MINUTE = "mm";
    private static final String SEC = "ss";

    public static String millis2String(long millis) {
        // The argument is multiplied by 1000, so it is taken as seconds since the epoch; the three
        // methods below scale it the same way.
        return new SimpleDateFormat(DEFAULT_PATTERN).format(new Date(millis * 1000));
    }

    public static String millisMinute2String(long millis) {
        return new SimpleDateFormat(DEFAULT_MINUTE).format(new Date(millis * 1000));
    }

    public static String millis2SecondString(long millis) {
        return new SimpleDateFormat(DEFAULT_Second).format(new Date(millis * 1000));
    }

    public static String millisNoYearString(long millis) {
        return new SimpleDateFormat(NO_YEAR).format(new Date(millis * 1000));
    }

    public static Date todayBeginDate(){
        return toDayBegin(System.currentTimeMillis());
    }

    public static long todayBeginMillis(){
        return toDayBeginMillis(System.currentTimeMillis());
    }

    public static Date toDayBegin(long millis) {
        // Fields are zeroed in the default time zone, so the result is local midnight of the day
        // that contains millis.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static long toDayBeginMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Date parseDateYMD(String date) {
        if(!TextUtils.isEmpty(date) && date.contains("/")){
            String[] dateTime = date.split("/");
            // Expects three numeric year/month/day parts: "2016/7/10" gives 10 July 2016 at 00:00,
            // because clear() has already zeroed the time fields.
            int year = Integer.valueOf(dateTime[0]);
            int month = Integer.valueOf(dateTime[1]);
            int day = Integer.valueOf(dateTime[2]);
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Calendar months are zero-based, hence month - 1.
            calendar.set(year,month -1 ,day);
            return calendar.getTime();
        }else {
            // Empty input, or input without a slash, yields the current date and time rather than
            // null.
            return new Date();
        }
    }

    public static String formatTime(long milliseconds) {
        // Thresholds use the absolute value, but the output keeps the sign: 999 gives "999ms",
        // 1500 gives "1.50s", 90000 gives "1.50m" and -7200000 gives "-2.00h".
        double temp = Math.abs(milliseconds);
        if (temp < 1000) {
            return milliseconds + "ms";
        } else if (temp < 60000) {
            return timeFormat.format(milliseconds / 1e3) + "s";
        } else if (temp < 3600000) {
            return timeFormat.format(milliseconds / 60e3) + "m";
        } else {
            return timeFormat.format(milliseconds / 3600e3) + "h";
        }
    }

    public static String formatSecondsToMS(int seconds){
        // 75 gives "01:15"; minutes are not capped at 59, so 3700 gives "61:40".
        int min = seconds / 60;
        int sec = seconds % 60;
        return String.format("%02d:%02d" , min, sec);
    }

    public static String formatSecondsToHMS(long seconds) {
        // The input is divided by 1000, so it is handled as milliseconds: 3723000 gives
        // "01:02:03".
        long allSecond = seconds / 1000;
        long second = allSecond % 60;  // 秒
        long minute = allSecond / 60;  // 分
        long hour = minute / 60;  // 小时
        return String.format("%02d:%02d:%02d",hour,minute % 60,second);
    }

    public static String formatSecondsToMS(long seconds){
        // Same split as the int overload, so 3700 gives "61:40".
        long min = seconds / 60;
        long sec = seconds % 60;
        return String.format("%02d:%02d" , min, sec);
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    public static Date getNowTimeDate(){
        return new Date();
    }

    public static Date string2Date(String time) {
        // Parses only hour and minute; the interval checks read just those two fields from the
        // result.
        return string2Date(time, "HH:mm");
    }

    public static Date string2DateYYYY(String time) {
        return string2Date(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Returns null on a parse failure.
     */
    public static Date string2Date(String time, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault())
                    .parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns -1 on a parse failure.
     */
    public static long string2Millis(String time, String format) {
        // A null date from a failed parse maps to -1.
        Date date = string2Date(time, format);
        return date == null ? -1 : date.getTime();
    }

    /**
     * 获取当前年
     */
    public static String getYear() {
        // Each getter formats the current moment with a single field pattern, zero-padded where
        // the pattern is two letters, so March gives "03".
        SimpleDateFormat date = new SimpleDateFormat(YEAR);
        return date.format(new Date());
    }

    /**
     * 获取当前月
     */
    public static String getMonth() {
        SimpleDateFormat date = new SimpleDateFormat(MONTH);
        return date.format(new Date());
    }

    /**
     * 获取当前日
     */
    public static String getDay() {
        SimpleDateFormat date = new SimpleDateFormat(DAY);
        return date.format(new Date());
    }

    /**
     * 获取当前时
     */
    public static String getHour() {
        SimpleDateFormat date = new SimpleDateFormat(HOUR);
        return date.format(new Date());
    }

    /**
     * 获取当前分
     */
    public static String getMinute() {
        SimpleDateFormat date = new SimpleDateFormat(MINUTE);
        return date.format(new Date());
    }

    /**
     * 获取当前秒
     */
    public static String getSec() {
        SimpleDateFormat date = new SimpleDateFormat(SEC);
        return date.format(new Date());
    }

    public static boolean isCurrentTimeInIntervalTime(String startTime, String endTime) {
        // A missing bound means no restriction, so the check passes; unparseable bounds pass as
        // well.
        if(TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return true;
        }
        Date now;
        Date beginTime;
        Date endDate;
        try {
            now = getNowTimeDate();
            beginTime = string2Date(startTime);
            endDate = string2Date(endTime);
            if (now == null || beginTime == null || endDate == null) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        // Each time becomes minutes since midnight, from 0 to 1439.
        int nowMinutes = now.getHours() * 60 + now.getMinutes();
        int endMinutes = endDate.getHours() * 60 + endDate.getMinutes();
        int beginMinutes = beginTime.getHours() * 60 + beginTime.getMinutes();
        // the interval wraps past midnight
        if (endMinutes < beginMinutes) {
            // With begin 22:00 (1320) and end 06:00 (360), now 23:30 (1410) passes here and 05:00
            // (300) passes below; 12:00 (720) fails both and the final test, whose first clause is
            // false for a wrapped window.
            if (beginMinutes <= nowMinutes && nowMinutes <= 1440) {
                return true;
            }
            if (nowMinutes <= endMinutes) {
                return true;
            }
        }
        // Ordinary window, inclusive at both ends: 09:00 to 17:00 accepts both 09:00 and 17:00.
        return endMinutes >= beginMinutes
                && beginMinutes <= nowMinutes && nowMinutes <= endMinutes;
    }

    public static boolean isCurrentTimeInIntervalData(String startData, String endData, String startTime, String endTime){
        // Without both dates, only the daily time window applies.
        if(TextUtils.isEmpty(startData) || TextUtils.isEmpty(endData)) {
            return isCurrentTimeInIntervalTime(startTime, endTime );
        }
        try {
            Date now = getNowTimeDate();
            // Dates use yyyy-MM-dd HH:mm:ss, so they bound exact moments, not whole days.
            Date beginTime = string2DateYYYY(startData);
            Date endDate = string2DateYYYY(endData);
            if (now == null || beginTime == null || endDate == null) {
                return true;
            }
            // A moment before the start or after the end fails; inside the date range, the daily
            // window must still match.
            if(beginTime.after(now)){
                return false;
            }
            if(endDate.before(now)){
                return false;
            }
        } catch (Exception e) {
            // Unlike a date outside the range, an error here lets the check pass.
            return true;
        }
        return isCurrentTimeInIntervalTime(startTime, endTime );
    }

    public static boolean isCurrentTimeInIntervalDataAndTime(String startData, String endData){
        if(TextUtils.isEmpty(startData) || TextUtils.isEmpty(endData)) {
            // This variant defaults the other way: missing or unparseable bounds give false, and
            // only the dated range is checked, with no daily window.
            return false;
        }
        try {
            Date now = getNowTimeDate();
            Date beginTime = string2DateYYYY(startData);
            Date endDate = string2DateYYYY(endData);
            if (now == null || beginTime == null || endDate == null) {
                return false;
            }
            if(beginTime.after(now)){
                return false;
            }
            if(endDate.before(now)){
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 判断指定时间是否在今天
     *
     * @param serverTime 例如  2016-07-10 15:01:32
     * @return boolean
     */
    public static boolean isToday(String serverTime) {
        // Unparseable input, such as a string without seconds, gives false.
        Date date = TimeUtil.string2DateYYYY(serverTime);
        if (date == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.MILLISECOND,0);
        Date countdownDay = calendar.getTime();
        Date toDayBegin = todayBeginDate();
        // Both sides are local midnight, so equal Dates mean the same calendar day in the default
        // time zone.
        if(toDayBegin.equals(countdownDay)){
            return true;
        }else {
            return false;
        }
    }

}
