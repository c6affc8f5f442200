/*
 * Checks RegexUtils' validators for mobile and landline numbers, email and money amounts, its
 * money formatters, and the MD5 helper passwords go through.
 */
package com.veldeza.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilsTest {

    @Test
    public void mobileNumbersAreElevenDigitsStartingWith13To19() {
        // A mobile number has 11 digits, and its second digit is 3 to 9 by the cases here. 128…
        // fails, as do 10 or 12 digits, a letter, or empty text.
        assertTrue(RegexUtils.checkMobile("13812345678"));
        assertTrue(RegexUtils.checkMobile("19912345678"));
        assertFalse(RegexUtils.checkMobile("12812345678"));
        assertFalse(RegexUtils.checkMobile("1381234567"));
        assertFalse(RegexUtils.checkMobile("138123456789"));
        assertFalse(RegexUtils.checkMobile("1381234567a"));
        assertFalse(RegexUtils.checkMobile(""));
        // The first 3 and last 4 digits are kept and the middle 4 masked.
        assertEquals("138****5678", RegexUtils.phoneNoHide("13812345678"));
        // An area code with a hyphen and an 8-digit number passes; a 4-digit number fails.
        assertTrue(RegexUtils.checkPhone("0571-88886666"));
        assertFalse(RegexUtils.checkPhone("0571-8888"));
        assertTrue(RegexUtils.checkEmail("shop@example.com"));
        assertFalse(RegexUtils.checkEmail("shop@example"));
    }

    @Test
    public void moneyAmountsTakeAtMostTwoDecimals() {
        // An amount needs digits on both sides of any point and at most two decimals. It has no
        // sign, and a leading zero is allowed only before the point, so "0.5" passes and "012"
        // fails.
        assertTrue(RegexUtils.checkDecimals("12"));
        assertTrue(RegexUtils.checkDecimals("0.5"));
        assertTrue(RegexUtils.checkDecimals("12.34"));
        assertFalse(RegexUtils.checkDecimals("12.345"));
        assertFalse(RegexUtils.checkDecimals("12."));
        assertFalse(RegexUtils.checkDecimals(".5"));
        assertFalse(RegexUtils.checkDecimals("012"));
        assertFalse(RegexUtils.checkDecimals("-1"));
        // formatDouble2MoneyStr always gives two decimals. doubleToCleanZero drops trailing zeros,
        // and the point too when nothing is left after it.
        assertEquals("3.00", RegexUtils.formatDouble2MoneyStr(3));
        assertEquals("0.10", RegexUtils.formatDouble2MoneyStr(0.1));
        assertEquals("10", RegexUtils.doubleToCleanZero(10.0));
        assertEquals("10.5", RegexUtils.doubleToCleanZero(10.50));
    }

    @Test
    public void passwordsAreSentAsUpperCaseMd5() {
        // Expected result is the MD5 of "123456" as 32 upper-case hex characters.
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", MD5Utils.getUpperCaseStringMD5("123456"));
    }
}
