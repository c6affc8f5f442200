/*
 * Hashes a string with MD5 and returns the 16-byte digest as a 32-character upper-case hex string.
 */
package com.veldeza.commonlib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * Upper-case hex MD5 of the UTF-8 bytes, e.g. "123456" gives E10ADC3949BA59ABBE56E057F20F883E.
     */
    public static String getUpperCaseStringMD5(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, so each byte gives exactly
                // two hex digits; byte -1 gives FF rather than a sign-extended value.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
