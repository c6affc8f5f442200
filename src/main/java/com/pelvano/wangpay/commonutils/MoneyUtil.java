package com.pelvano.wangpay.commonutils;

import java.text.DecimalFormat;

/**
 * Money formatting.
 */
public class MoneyUtil {

    /**
     * Two decimals, e.g. 3.5 gives "3.50".
     */
    public static String MoneyFomatWithTwoPoint(double money) {
        return new DecimalFormat("0.00").format(money);
    }
}
