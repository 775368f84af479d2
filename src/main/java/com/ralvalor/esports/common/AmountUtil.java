package com.ralvalor.esports.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts come from the server in fen (1/100 yuan); these turn them into the yuan texts the
 * screens show.
 */
public class AmountUtil {

    /**
     * fen / divisor, kept to two decimals.
     */
    public static BigDecimal divide(int amount, int divisor) {
        return new BigDecimal(amount).divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP);
    }

    /**
     * Yuan with two decimals: 1234 gives "12.34", 50 gives "0.50".
     */
    public static String getAmountDecimalString(int fen) {
        return divide(fen, 100).toPlainString();
    }

    /**
     * Whole yuan, the fen part dropped: 1234 gives "12", 600 gives "6".
     */
    public static String getAmountIntegerString(int fen) {
        return new BigDecimal(fen).divide(new BigDecimal(100), 0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * The amount without trailing zeros, followed by unit: 12.30 and "万" give "12.3万".
     */
    public static String getAmountString(BigDecimal amount, String unit) {
        return amount.stripTrailingZeros().toPlainString() + unit;
    }
}
