package com.veldeza.commonlib.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Input checks (mobile, landline, e-mail, money) and money text formats.
 */
public class RegexUtils {

    /**
     * Eleven digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && Pattern.matches("1[3-9]\\d{9}", mobile);
    }

    /**
     * Landline: optional 3-4 digit area code (with an optional "-"), then 7-8 digits.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && Pattern.matches("(0\\d{2,3}-?)?[1-9]\\d{6,7}", phone);
    }

    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email);
    }

    /**
     * A positive amount with at most two decimals, e.g. "12", "0.5", "12.34"; not "12.", ".5",
     * "012" or "12.345".
     */
    public static boolean checkDecimals(String decimals) {
        return decimals != null && Pattern.matches("(0|[1-9]\\d*)(\\.\\d{1,2})?", decimals);
    }

    /**
     * Hides the middle four digits of a mobile number: 13812345678 gives 138****5678.
     */
    public static String phoneNoHide(String phone) {
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Two decimals, e.g. 3 gives "3.00".
     */
    public static String formatDouble2MoneyStr(double money) {
        return new DecimalFormat("0.00").format(money);
    }

    /**
     * Drops trailing zeros: 10.0 gives "10", 10.50 gives "10.5".
     */
    public static String doubleToCleanZero(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }
}
