/*
 * Helpers for a video feature that turn JSON time and duration fields (numbers or formatted text)
 * into milliseconds and render them as relative ages, clock strings and shortened counts. They
 * also store category arrays and a not-interested id list in the "video" shared preferences, show
 * or hide the soft keyboard, and add a user id parameter to URLs. The two static date formats are
 * shared, and the methods that use them are synchronized on the class. The not-interested list is
 * read from preferences once, kept in memory, and written back as a comma-joined string after each
 * addition.
 */
package com.ralvalor.esports.video.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.teltaria.framework.user.UserDataManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoUtils {
    private static final SimpleDateFormat DATE_FORMAT_SECOND = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final SimpleDateFormat DATE_FORMAT_DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Null means not yet loaded; after the first getNotInterestedVideoIds call it stays non-null
     * for the life of the process.
     */
    private static List<Integer> notInterestedVideoIds = null;

    public synchronized static long parseTime(JSONObject jsonObject, String key) {

        long time = jsonObject.optLong(key, 0L);

        // A numeric field is taken as epoch milliseconds. A missing or non-numeric field gives 0,
        // and its text is then parsed as "yyyy-MM-dd HH:mm:ss" in the default zone; if that also
        // fails, 0 is returned.
        if (time == 0L) {
            String dur = jsonObject.optString(key);
            try {
                time = DATE_FORMAT_SECOND.parse(dur).getTime();
            } catch (ParseException ignored) {
            }
        }

        return time;
    }

    public synchronized static String formatTime(long t) {
        // Both instants are cut to whole minutes before subtracting, so 90 minutes ago gives range
        // 90, then 90 / 60 = 1 hour; a future time gives range <= 0 and the first label.
        long range = System.currentTimeMillis() / 1000 / 60 - t / 1000 / 60;
        if (range <= 0) {
            return "刚刚";
        } else if (range < 60) {
            return String.format(Locale.getDefault(), "%d 分钟前", range);
        }

        range /= 60;
        if (range < 24) {
            return String.format(Locale.getDefault(), "%d 小时前", range);
        }

        range /= 24;
        if (range < 8) {
            return String.format(Locale.getDefault(), "%d 天前", range);
        }

        // Ages of 8 days or more fall back to an absolute yyyy-MM-dd date.
        return DATE_FORMAT_DAY.format(t);
    }

    public synchronized static long parseDuration(JSONObject jsonObject, String key) {
        // A numeric field counts seconds and is scaled to milliseconds.
        long start = jsonObject.optLong(key, 0L) * 1000L;
        if (start == 0L) {
            String dur = jsonObject.optString(key);
            try {
                // "mm:ss" (length 5) gets a zero hour prefixed; "HH:mm:ss" (length 8) is used as
                // is; other lengths leave 0. Parsing a 1970-01-01 wall time in the default zone
                // shifts it by the zone offset, and adding the raw offset undoes that. For
                // example, "01:30" in UTC+8 parses to -28,710,000, and adding 28,800,000 gives
                // 90,000.
                if (dur.length() == 5) {
                    start = DATE_FORMAT_SECOND.parse("1970-01-01 00:" + dur).getTime();
                    start += TimeZone.getDefault().getRawOffset();
                } else if (dur.length() == 8) {
                    start = DATE_FORMAT_SECOND.parse("1970-01-01 " + dur).getTime();
                    start += TimeZone.getDefault().getRawOffset();
                }

            } catch (ParseException ignored) {
            }
        }
        return start;
    }

    public static String formatDuration(long duration) {
        // Despite its name, ms holds whole seconds: 3,725,000 gives 3725 s, shown as 01:02:05,
        // while 90,000 gives 01:30 with no hour field.
        long ms = duration / 1000;
        long s = ms % 60;
        long m = (ms / 60) % 60;
        long h =  ms / 3600;
        if (h > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", m, s);
        }
    }

    public static String formatCount(int count) {
        // Counts above 10000 are shown in units of ten thousand with one decimal, so 15230 gives
        // 1.5 plus the suffix; exactly 10000 stays "10000".
        if (count > 10000) {
            return String.format(Locale.getDefault(), "%.1f万", count / 10000.0f);
        }

        return String.valueOf(count);
    }

    public static int getDaysBetween(long date1, long date2) {
        Calendar d1 = Calendar.getInstance();
        d1.setTimeInMillis(date1);
        Calendar d2 = Calendar.getInstance();
        d2.setTimeInMillis(date2);
        return getDaysBetween(d1, d2);
    }

    public static int getDaysBetween(Calendar d1, Calendar d2) {
        // Clones keep the caller's calendars unchanged. Moving both clones to local midnight
        // compares only the dates, and rounding absorbs 23- or 25-hour days. The result is
        // positive when d1 is the later date.
        Calendar d1c = (Calendar) d1.clone();
        d1c.set(Calendar.MILLISECOND, 0);
        d1c.set(Calendar.SECOND, 0);
        d1c.set(Calendar.MINUTE, 0);
        d1c.set(Calendar.HOUR_OF_DAY, 0);

        Calendar d2c = (Calendar) d2.clone();
        d2c.set(Calendar.MILLISECOND, 0);
        d2c.set(Calendar.SECOND, 0);
        d2c.set(Calendar.MINUTE, 0);
        d2c.set(Calendar.HOUR_OF_DAY, 0);

        return (int) Math.round((d1c.getTimeInMillis() - d2c.getTimeInMillis()) / (24.0 * 60 * 60 * 1000));
    }

    public static void saveVideoCategories(Context context, JSONArray array) {
        context.getSharedPreferences("video", Context.MODE_PRIVATE)
                .edit()
                .putString("categories", array.toString())
                .apply();
    }

    public static void saveUploadVideoCategories(Context context, JSONArray array) {
        context.getSharedPreferences("video", Context.MODE_PRIVATE)
                .edit()
                .putString("upload_categories", array.toString())
                .apply();
    }

    public static JSONArray getUploadVideoCategories(Context context) {
        String content = context.getSharedPreferences("video", Context.MODE_PRIVATE)
                .getString("upload_categories", "[]");
        try {
            return new JSONArray(content);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * A missing key reads as "[]", and text that does not parse gives an empty array, so callers
     * get an array rather than an exception.
     */
    public static JSONArray getVideoCategories(Context context) {
        String content = context.getSharedPreferences("video", Context.MODE_PRIVATE)
                .getString("categories", "[]");
        try {
            return new JSONArray(content);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public static synchronized void addNotInterestedVideoIds(Context context, int videoId) {
        // The stored list is loaded first so the new id is appended to the saved ones; duplicates
        // are not filtered. With a null context the addition stays in memory only.
        if (notInterestedVideoIds == null) {
            getNotInterestedVideoIds(context);
        }
        notInterestedVideoIds.add(videoId);
        if (context != null) {
            context.getSharedPreferences("video", Context.MODE_PRIVATE)
                    .edit()
                    .putString("not_interested_video_ids", TextUtils.join(",", notInterestedVideoIds))
                    .apply();
        }
    }

    /**
     * Returns the shared list itself, so callers' changes show up in later saves. If the first
     * call has a null context, the list stays empty and is never reloaded. A non-numeric stored
     * entry makes Integer.valueOf throw.
     */
    public static synchronized List<Integer> getNotInterestedVideoIds(Context context) {
        if (notInterestedVideoIds == null) {
            notInterestedVideoIds = new ArrayList<>();
            if (context != null) {
                String idString = context.getSharedPreferences("video", Context.MODE_PRIVATE)
                        .getString("not_interested_video_ids", "");
                if (!TextUtils.isEmpty(idString)) {
                    String[] ids = idString.split(",");
                    for (String id : ids) {
                        notInterestedVideoIds.add(Integer.valueOf(id));
                    }
                }
            }
        }
        return notInterestedVideoIds;
    }

    public static void showSoftKeyboard(final View targetView, final int retryAfterMill) {
        if (targetView == null) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Retry until the view has focus and the keyboard is shown
        new Runnable() {
            @Override
            public void run() {
                if (targetView.requestFocus() && imm.isActive(targetView)) {
                    if (!imm.showSoftInput(targetView, InputMethodManager.SHOW_IMPLICIT)) {
                        targetView.postDelayed(this, retryAfterMill);
                    }
                } else {
                    targetView.postDelayed(this, retryAfterMill);
                }
            }
        }.run();
    }

    public static void hideSoftKeyBoard(View view) {
        if (view == null) {
            return;
        }
        // Clearing focus first keeps the view from holding focus after its keyboard is hidden
        // through the window token.
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isSoftKeyBoardActiveFor(View view) {
        if (view == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive(view);
    }

    public static String appendUid(String url) {
        // Uses "?u=" when the URL has no query yet, otherwise "&u="; for example "list" becomes
        // "list?u=0" for an anonymous user. The url must be non-null.
        if (url.indexOf("?") == -1) {
            url += "?u=";
        } else {
            url += "&u=";
        }
        if (UserDataManager.isAnonymous()) {
            url += "0";
        } else {
            url += UserDataManager.getUserUid();
        }
        return url;
    }
}
