/*
 * Builds styled text: it colors a whole string from a color resource, and fills Formatter-style
 * templates while keeping the spans from both the template and any Spanned arguments. spanFormat
 * scans the template with FORMAT_SEQUENCE, replaces each specifier in place in a
 * SpannableStringBuilder, and carries an ordinary-argument counter from one match to the next.
 * getSpannedString feeds it text loaded from resources. Before formatting, color spans in the
 * template are made fully opaque, and optInt and optLong parse numbers with a fallback.
 */
package com.teltaria.framework.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZqTextUtils {

    /**
     * Group 1 is an explicit index such as "2$", a "<" or empty; group 2 holds flags and width;
     * group 3 is the conversion, a single letter or %, or t/T followed by a letter.
     */
    private static final Pattern FORMAT_SEQUENCE = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    /**
     * 设置有颜色高亮的字符串
     */
    public static SpannableStringBuilder setTextAndColor(String text, int textColorRes) {
        // The argument is a color resource id, resolved through the app context.
        int textColor = ContextCompat.getColor(ContextProvider.get(), textColorRes);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Null or empty text gives an empty builder with no span.
        if (text != null && !text.equals("")) {
            builder.append(text);
            builder.setSpan(new ForegroundColorSpan(textColor), 0,
                    text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append("");
        }
        return builder;
    }

    public static SpannedString getSpannedString(int resId, Object... args) {
        // getText keeps any styling in the resource string, which spanFormat then preserves.
        CharSequence text = ContextProvider.get().getText(resId);
        return spanFormat(text, args);
    }

    /**
     * generate the formatted string according to the template
     * support an extra format specifiers: 'n', which means new line
     * the template follows the format of the {@link java.util.Formatter#format(String, Object...)}
     * but currently it supports limited format specifiers
     *
     * @param locale   the configuration for formatting
     * @param template the formatting template
     * @param args     the arguments for filling the template
     * @return a {@link Spanned} type
     */
    public static SpannedString spanFormat(Locale locale, CharSequence template, Object... args) {
        template = fixSpanColor(template);
        SpannableStringBuilder builder = new SpannableStringBuilder(template);
        int refIndex = -1;
        int offset = 0;
        while (offset < builder.length()) {
            // A new matcher is made on each pass because replace changes the builder's length and
            // content.
            Matcher matcher = FORMAT_SEQUENCE.matcher(builder);
            if (!matcher.find(offset)) {
                break;
            }

            int start = matcher.start();
            int end = matcher.end();
            String indexStr = matcher.group(1);
            String flags = matcher.group(2);
            String conv = matcher.group(3);
            CharSequence repl;

            switch (conv) {
                case "%":
                    repl = "%";
                    break;
                case "n":
                    repl = "\n";
                    break;
                default:
                    int idx;
                    // For "%2$s, %s and %<d" with args (5, "x"), %2$s takes args[1] "x", %s
                    // advances the counter to args[0], and %<d reuses args[0], giving "x, 5 and
                    // 5".
                    switch (indexStr) {
                        case "":
                            idx = ++refIndex;
                            break;
                        case "<":
                            idx = refIndex;
                            break;
                        default:
                            // an explicit index does not move the ordinary index
                            idx = Integer.parseInt(indexStr.substring(0, indexStr.length() - 1)) - 1;
                            break;
                    }
                    Object arg = args[idx];
                    // A Spanned argument for %s is inserted as it is, so its styling survives; the
                    // flags are then ignored.
                    if ("s".equals(conv) && arg instanceof Spanned) {
                        repl = (Spanned) arg;
                    } else {
                        // All other cases go through String.format with the same flags and
                        // conversion, which drops any spans the argument had.
                        repl = String.format(locale, "%" + flags + conv, arg);
                    }
                    break;
            }
            builder.replace(start, end, repl);
            // Scanning resumes after the inserted text, so a % inside a replacement is not read as
            // a new specifier.
            offset = start + repl.length();
        }
        return new SpannedString(builder);
    }

    /**
     * generate the formatted string according to the template and the current locale
     *
     * @param template the formatting template
     * @param args     the arguments for filling in the template
     * @return a {@link Spanned} type
     */
    public static SpannedString spanFormat(CharSequence template, Object... args) {
        return spanFormat(Locale.getDefault(), template, args);
    }

    private static CharSequence fixSpanColor(CharSequence text) {
        if (text instanceof Spanned) {
            // Works on a copy, so the caller's template is left unchanged.
            SpannableString ss = new SpannableString(text);
            int length = ss.length();
            ForegroundColorSpan[] spans =
                    ss.getSpans(0, length, ForegroundColorSpan.class);
            for (ForegroundColorSpan span : spans) {
                // OR-ing with 0xFF000000 sets the alpha byte to opaque, so 0x00FF0000 becomes
                // 0xFFFF0000; the new span keeps the same range and flags, and the old span is
                // then removed.
                ss.setSpan(
                        new ForegroundColorSpan(span.getForegroundColor() | 0xFF000000),
                        ss.getSpanStart(span),
                        ss.getSpanEnd(span),
                        ss.getSpanFlags(span));
                ss.removeSpan(span);
            }
            return ss;
        }
        return text;
    }

    public static int optInt(String value, int defaultValue) {
        // Null, empty or unparseable text, such as "12a" or an out-of-range number, gives the
        // default.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long optLong(String value, long defaultValue) {
        // Same rules as optInt, but over the long range.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
