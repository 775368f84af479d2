/*
 * Formats counts for display. online abbreviates large numbers into units of ten thousand with at
 * most one decimal, and addComma inserts grouping separators.
 */
package com.teltaria.framework.common;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CountUtil {

    /**
     * 在线显示格式化
     *
     * @param online 原始在线数
     * @param unit   单位
     * @return 拼接单位
     */
    public static String online(final int online, final String unit) {
        String onlineStr;
        // Below 10000 the plain number is shown. For example, 12345 gives "1.2"+unit, 20000 gives
        // "2"+unit, and 1500000 (150 units) gives "150"+unit.
        if (online < 10000) {
            onlineStr = String.valueOf(online);
        } else {
            float tenThousands = (float) (online / 10000.0);
            if (tenThousands >= 100.0 || online % 10000 == 0) {
                onlineStr = Math.round(tenThousands) + unit;
            } else {
                BigDecimal b = BigDecimal.valueOf(online).movePointLeft(4);
                // ROUND_DOWN truncates rather than rounds, so 19999 shows "1.9" and not "2.0". For
                // 10040 it gives "1.0", which then falls back to the rounded "1"+unit.
                BigDecimal minValue = b.setScale(1, BigDecimal.ROUND_DOWN);
                onlineStr = minValue + "";
                if (onlineStr.endsWith(".0")) {
                    onlineStr = Math.round(tenThousands) + unit;
                } else {
                    onlineStr = minValue + unit;
                }
            }
        }
        return onlineStr;
    }

    public static String addComma(String moneyStr) {
        DecimalFormat decimalFormat = new DecimalFormat(",###");//格式化设置
        // A null or non-numeric string makes parseDouble throw. The pattern keeps no fraction
        // digits, so "1234567.8" becomes "1,234,568", and the separator follows the default
        // locale.
        return decimalFormat.format(Double.parseDouble(moneyStr));//format 返回的是字符串

    }
}
