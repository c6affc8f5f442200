/*
 * Maps a sex code to a label: null or 0 gives 女, any other value gives 男.
 */
package com.pelvano.wangpay.commonutils;

/**
 *  用于将性别（男or女）转换为相对的String
 *
 */
public class SexUtils {
    //转换为文字显示给UI
    public static String getSexName(Integer sex) {
        if (sex == null || sex == 0) {//默认设为女
            return "女";
        } else {
            return "男";
        }
    }
}
