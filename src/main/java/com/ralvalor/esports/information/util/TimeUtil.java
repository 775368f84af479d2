/*
 * Static helpers that turn JSON time and duration fields into milliseconds and format milliseconds
 * as Chinese relative labels or dates. Four shared SimpleDateFormat instances use the default
 * locale and time zone. Both parsing paths lock TimeUtil.class while using them: parseTime through
 * a synchronized block, and parseDuration by being a synchronized static method. Relative labels
 * compare whole minutes computed from the current clock, so results change with the call time.
 */
package com.ralvalor.esports.information.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class TimeUtil {

  /**
   * Shared across calls; SimpleDateFormat keeps mutable state, so each parse call here holds the
   * class lock.
   */
  private static final SimpleDateFormat DATE_FORMAT_SECOND = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
  private static final SimpleDateFormat DATE_FORMAT_DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
  private static final SimpleDateFormat DATE_FORMAT_IN_YEAR = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
  private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());


  public static long parseTime(JSONObject object, String key) {
    // A numeric field is taken as epoch milliseconds. A missing field, 0 or text that is not a
    // number falls through to parsing "yyyy-MM-dd HH:mm:ss", and a parse failure returns 0.
    long timeMillis = object.optLong(key, 0);
    if (timeMillis == 0) {
      String time = object.optString(key);
      try {
        synchronized (TimeUtil.class) {
          timeMillis = DATE_FORMAT_SECOND.parse(time).getTime();
        }
      } catch (ParseException ignore) {
      }
    }
    return timeMillis;
  }

  public static String formatTime(long timeMillis) {
    long current = System.currentTimeMillis();
    // Each instant is floored to whole minutes before subtracting, so 10:00:59 and 10:01:00 are
    // one minute apart.
    long diffInMin = (current / 1000 / 60) - (timeMillis / 1000 / 60);

    // Future times give a difference of zero or less and are also shown as just now.
    if (diffInMin <= 0) {
      return "刚刚";
    } else if (diffInMin < 60) {
      return String.format(Locale.getDefault(), "%d 分钟前", diffInMin);
    } else if (diffInMin / 60 < 24) {
      return String.format(Locale.getDefault(), "%d 小时前", diffInMin / 60);
    } else if (diffInMin / 1440 < 8) {
      return String.format(Locale.getDefault(), "%d 天前", diffInMin / 1440);
    } else {
      return DATE_FORMAT_DAY.format(timeMillis);
    }
  }
  
  public static String formatTimeForIntelligence(long timeMillis) {
    long current = System.currentTimeMillis();
    long diffInMin = (current / 1000 / 60) - (timeMillis / 1000 / 60);
    //是否在今年
    boolean inYear = isInYear(timeMillis);

    // Same thresholds as formatTime, except that anything past 24 hours shows a date, without the
    // year when it falls in the current calendar year.
    if (diffInMin <= 0) {
      return "刚刚";
    } else if (diffInMin < 60) {
      return String.format(Locale.getDefault(), "%d 分钟前", diffInMin);
    } else if (diffInMin / 60 < 24) {
      return String.format(Locale.getDefault(), "%d 小时前", diffInMin / 60);
    } else {
      if (inYear) {
        return DATE_FORMAT_IN_YEAR.format(timeMillis);
      } else {
        return DATE_FORMAT.format(timeMillis);
      }
    }
  }
  
  public static String formatTimeForIntelligencePrediction(long timeMillis) {
    //是否在今年
    boolean inYear = isInYear(timeMillis);

    if (inYear) {
      return DATE_FORMAT_IN_YEAR.format(timeMillis);
    } else {
      return DATE_FORMAT.format(timeMillis);
    }
  }

  public static String formatTimeForGuessItem(long timeMillis, boolean showLeft) {
    // When showLeft is true, only the clock time is shown; otherwise the label becomes clock time,
    // a separator, an amount and a before or after marker.
    if (showLeft) {
      SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
      return format.format(timeMillis);
    } else {
      long current = System.currentTimeMillis();
      long diffInMin = (current / 1000 / 60) - (timeMillis / 1000 / 60);
      // The sign is dropped so past and future build the same amount text; the direction comes
      // from isAfter instead.
      diffInMin = Math.abs(diffInMin);

			long hours;
			long min;

			StringBuilder timeStr = new StringBuilder();
			boolean isAfter = current >= timeMillis;

      timeStr.append(" | ");

      if (diffInMin < 60) {
				timeStr.append(String.format(Locale.getDefault(), "%d 分钟", diffInMin));
			} else {
				hours = diffInMin / 60;
				min = diffInMin % 60;

        if (hours >= 24) {
          // Past one day, the minutes are dropped; 1570 minutes gives hours 26, shown as 1 天2 小时.
          timeStr.append(String.format(Locale.getDefault(), "%d 天", hours / 24));
          timeStr.append(String.format(Locale.getDefault(), "%d 小时", hours - 24 * (hours / 24)));
        } else {
          timeStr.append(String.format(Locale.getDefault(), "%d 小时", hours));
          timeStr.append(String.format(Locale.getDefault(), "%d 分钟", min));
        }
      }

			// The clock time goes in front of the separator, so 45 minutes ago at 18:30 gives
			// "18:30 | 45 分钟前".
			if (isAfter) {
        timeStr.insert(0, new SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(timeMillis));
        timeStr.append("前");
			} else {
        timeStr.insert(0, new SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(timeMillis));
				timeStr.append("后");
			}

      return timeStr.toString();
    }
  }

  /**
   * Compares calendar years in the default time zone, so instants near midnight on New Year's Eve
   * depend on that zone.
   */
  public static boolean isInYear(long timeMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeZone(TimeZone.getDefault());
    calendar.setTimeInMillis(System.currentTimeMillis());
    int currentYear = calendar.get(Calendar.YEAR);

    calendar.setTimeInMillis(timeMillis);
    int targetYear = calendar.get(Calendar.YEAR);

    return currentYear == targetYear;
  }

  public static synchronized long parseDuration(JSONObject object, String key) {
    // 支持秒数以及 mm:ss、HH:mm:ss 格式
    long duration = object.optLong(key, 0);
    // A numeric field is read as seconds, while "mm:ss" (length 5) and "HH:mm:ss" (length 8)
    // strings are parsed as a time on 1970-01-01. Other lengths, or a failed parse, return 0.
    duration = duration * 1000L;
    if (duration == 0) {
      String time = object.optString(key);
      try {
        if (time.length() == 5) {
          duration = DATE_FORMAT_SECOND.parse("1970-01-01 00:" + time).getTime();
          // 加上默认时区的偏移
          duration += TimeZone.getDefault().getRawOffset();
        } else if (time.length() == 8) {
          duration = DATE_FORMAT_SECOND.parse("1970-01-01 " + time).getTime();
          // 加上默认时区的偏移
          duration += TimeZone.getDefault().getRawOffset();
        }
      } catch (ParseException ignore) {
      }
    }
    return duration;
  }

  public static String formatDuration(long durationInMillis) {
    // 3725000 ms gives 01:02:05; under an hour the hour field is omitted, so 125000 gives 02:05.
    long second = (durationInMillis / 1000) % 60;
    long minute = (durationInMillis / (1000 * 60)) % 60;
    long hour = (durationInMillis / (1000 * 60 * 60));
    if (hour > 0) {
      return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    } else {
      return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
  }
  
  public static String formatDurationForChina(long durationInMillis) {
    // This divides by 60 rather than 60000, so the input is counted in seconds; 3725 gives
    // 01小时02分05秒.
    long second = (durationInMillis) % 60;
    long minute = (durationInMillis / (60)) % 60;
    long hour = (durationInMillis / (60 * 60));
    if (hour > 0) {
      return String.format(Locale.getDefault(), "%02d小时%02d分%02d秒", hour, minute, second);
    } else {
      return String.format(Locale.getDefault(), "%02d分%02d秒", minute, second);
    }
  }
}
