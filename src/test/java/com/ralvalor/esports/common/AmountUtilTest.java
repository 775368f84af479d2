package com.ralvalor.esports.common;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

/**
 * Task awards and recharge prices come in fen; the screens show them in yuan.
 */
public class AmountUtilTest {

    @Test
    public void awardTextsShowYuanWithTwoDecimals() {
        // "[name]任务已审核通过，%s元奖励已到账"
        assertEquals("12.34", AmountUtil.getAmountDecimalString(1234));
        assertEquals("0.05", AmountUtil.getAmountDecimalString(5));
        assertEquals("3.00", AmountUtil.getAmountDecimalString(300));
    }

    @Test
    public void pricesShowWholeYuan() {
        // QipiaoRechargeActivity: price 600 shows "6元"; the fen part is dropped.
        assertEquals("6", AmountUtil.getAmountIntegerString(600));
        assertEquals("12", AmountUtil.getAmountIntegerString(1299));
    }

    @Test
    public void largeAwardsShowInTenThousands() {
        // HomeTaskFragment: 12345600 becomes 123456, at least 10000, so it shows 12.35 with "万".
        BigDecimal award = AmountUtil.divide(12345600, 100);
        assertEquals(0, award.compareTo(new BigDecimal(123456)));
        String text = AmountUtil.getAmountString(award.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP), "") + "万";
        assertEquals("12.35万", text);
    }
}
