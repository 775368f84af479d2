/*
 * Shortens counts above 10000 to one-decimal 万 units, so 12345 gives 1.2万, while exactly 10000
 * stays plain.
 */
package com.ralvalor.esports.information.util;

import java.util.Locale;

public class NumberUtil {

    public static String formatCount(int count) {
            if (count > 10000) {
                return String.format(Locale.getDefault(), "%.1f万", count / 10000.0f);
            }
            return String.valueOf(count);
        }
}
