package com.ralvalor.esports.main.guess.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers of the guess screens.
 */
public class UsualUtils {

    /**
     * Fen to yuan with two decimals, half up: "185" gives "1.85". Empty input gives "".
     */
    public static String fenToYuan(String fenAmount) {
        if (TextUtils.isEmpty(fenAmount)) {
            return "";
        }
        return new BigDecimal(fenAmount).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
