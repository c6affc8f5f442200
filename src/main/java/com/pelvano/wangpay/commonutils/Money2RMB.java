/*
 * Turns a decimal amount string into spoken uppercase numerals. digitUppercase rounds the amount
 * and splits off the fraction, integerUppercase breaks the integer part into groups of four digits
 * joined by 万, and section spells each group.
 */
package com.pelvano.wangpay.commonutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Spells an amount in uppercase Chinese numerals the way the voice packs read it, e.g. "12.50"
 * gives "拾贰点伍元" and "1005" gives "壹仟零伍元".
 */
public class Money2RMB {
    private static final char[] DIGITS = {'零', '壹', '贰', '叁', '肆', '伍', '陆', '柒', '捌', '玖'};
    private static final char[] UNITS = {0, '拾', '佰', '仟'};

    public static String digitUppercase(String money) {
        // Rounds half-up to cents, then drops trailing zeros, so "3.00" becomes "3"; a string that
        // is not a number throws NumberFormatException.
        String plain = new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        int dot = plain.indexOf('.');
        String integer = integerUppercase(Long.parseLong(dot < 0 ? plain : plain.substring(0, dot)));
        // Drops the leading 壹, so 12 reads 拾贰 rather than 壹拾贰.
        StringBuilder sb = new StringBuilder(integer.startsWith("壹拾") ? integer.substring(1) : integer);
        if (dot >= 0) {
            sb.append('点');
            for (char c : plain.substring(dot + 1).toCharArray()) {
                sb.append(DIGITS[c - '0']);
            }
        }
        return sb.append('元').toString();
    }

    private static String integerUppercase(long n) {
        if (n < 10000) {
            return n == 0 ? "零" : section((int) n);
        }
        // For 10005, low is 5 and high is 壹万; because low is under 1000, a 零 marks the gap, giving
        // 壹万零伍.
        int low = (int) (n % 10000);
        String high = integerUppercase(n / 10000) + "万";
        if (low == 0) {
            return high;
        }
        return high + (low < 1000 ? "零" : "") + section(low);
    }

    /**
     * 1 to 9999; inner runs of zeros read as one 零, trailing zeros are silent.
     */
    private static String section(int n) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int pos = 3; pos >= 0; pos--) {
            int d = (int) (n / Math.pow(10, pos)) % 10;
            if (d == 0) {
                // Leading zeros stay silent because nothing has been written yet; any later zero
                // only sets the flag, which the next nonzero digit turns into a single 零.
                zero = sb.length() > 0;
            } else {
                if (zero) {
                    sb.append('零');
                    zero = false;
                }
                sb.append(DIGITS[d]);
                if (pos > 0) {
                    sb.append(UNITS[pos]);
                }
            }
        }
        return sb.toString();
    }
}
