/*
 * Font size codes for print notes, stored as strings; SMALL is the size used for cut lines.
 */
package com.pelvano.wangpay.print;

public class NoteSize {
    /**
     * 小号字体
     */
    public static final String SMALL = "1";
    /**
     * 正常字体
     */
    public static final String NOMAL = "2";
    /**
     * 大字体
     */
    public static final String LARGE = "3";
}
