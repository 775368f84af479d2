/*
 * Formats millisecond timestamps for the conversation list and the chat screen. It compares
 * calendar days in the default time zone to choose among today, yesterday, this year and older
 * formats.
 */
package com.teltaria.framework.im;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * IM 列表和聊天里的时间文字。参数为毫秒时间戳。
 */
public class IMDateUtil {

    /**
     * 会话列表：今天显示 时:分，昨天显示“昨天”，今年显示 月-日，更早显示 年-月-日。
     */
    public static String parseConversationDate(long timeMills) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMills);
        if (isSameDay(now, time)) {
            return format("HH:mm", timeMills);
        }
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add crosses year boundaries, so on the first day of a year, yesterday is the
        // last day of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(yesterday, time)) {
            return "昨天";
        }
        // Anything not today or yesterday but in the current year, including future days, shows as
        // month-day.
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            return format("MM-dd", timeMills);
        }
        return format("yyyy-MM-dd", timeMills);
    }

    /**
     * 聊天消息：今天显示 时:分，昨天显示“昨天 时:分”，今年显示 月-日 时:分，更早带年份。
     */
    public static String parseMessageTime(long timeMills) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMills);
        if (isSameDay(now, time)) {
            return format("HH:mm", timeMills);
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(yesterday, time)) {
            return "昨天 " + format("HH:mm", timeMills);
        }
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", timeMills);
        }
        return format("yyyy-MM-dd HH:mm", timeMills);
    }

    private static boolean isSameDay(Calendar c1, Calendar c2) {
        // Both year and day of year must match. The same day of year in different years is not the
        // same day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    private static String format(String pattern, long timeMills) {
        // A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMills));
    }
}
