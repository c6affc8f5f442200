/*
 * Checks Money2RMB.digitUppercase, which turns an amount string into the Chinese numeral spelling
 * the voice packs read, with one test for the integer part and one for the decimals.
 */
package com.pelvano.wangpay.commonutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The spoken spelling of an amount that the voice packs read out.
 */
public class Money2RMBTest {

    @Test
    public void integerPartReadsUnitsAndSingleZeros() {
        assertEquals("伍元", Money2RMB.digitUppercase("5"));
        // A leading one before 拾 is not read: 10 gives 拾元, but 110 gives 壹佰壹拾元.
        assertEquals("拾元", Money2RMB.digitUppercase("10"));
        assertEquals("拾贰元", Money2RMB.digitUppercase("12"));
        assertEquals("壹佰壹拾元", Money2RMB.digitUppercase("110"));
        // Zeros inside the number read as a single 零, and trailing zeros read nothing: 1005 gives
        // 壹仟零伍元, and 2000 gives 贰仟元.
        assertEquals("壹仟零伍元", Money2RMB.digitUppercase("1005"));
        assertEquals("贰仟元", Money2RMB.digitUppercase("2000"));
        assertEquals("壹万零壹拾元", Money2RMB.digitUppercase("10010"));
        assertEquals("贰万叁仟元", Money2RMB.digitUppercase("23000"));
        assertEquals("拾万元", Money2RMB.digitUppercase("100000"));
        assertEquals("玖拾玖万玖仟玖佰玖拾玖元", Money2RMB.digitUppercase("999999"));
    }

    @Test
    public void decimalsAreRoundedToCentsAndReadDigitByDigit() {
        assertEquals("拾贰点伍元", Money2RMB.digitUppercase("12.50"));
        assertEquals("零点零伍元", Money2RMB.digitUppercase("0.05"));
        // 3.456 is rounded to 3.46, and then each cent digit is read on its own.
        assertEquals("叁点肆陆元", Money2RMB.digitUppercase("3.456"));
        assertEquals("贰佰元", Money2RMB.digitUppercase("200.00"));
        // Surrounding spaces are trimmed. 1.004 rounds to 1.00, whose zero cents are dropped, as
        // with 200.00.
        assertEquals("壹元", Money2RMB.digitUppercase(" 1.004 "));
    }
}
