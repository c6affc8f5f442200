/*
 * Checks that MoneyUtil.MoneyFomatWithTwoPoint renders a double with exactly two decimals, without
 * thousands grouping, and keeps the sign.
 */
package com.pelvano.wangpay.commonutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyUtilTest {

    @Test
    public void amountsShowExactlyTwoDecimalsWithoutGrouping() {
        assertEquals("3.50", MoneyUtil.MoneyFomatWithTwoPoint(3.5));
        assertEquals("0.00", MoneyUtil.MoneyFomatWithTwoPoint(0));
        assertEquals("1234567.89", MoneyUtil.MoneyFomatWithTwoPoint(1234567.891));
        assertEquals("-8.00", MoneyUtil.MoneyFomatWithTwoPoint(-8));
    }
}
