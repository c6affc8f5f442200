/*
 * String codes for the kind of content in a print note; the builders in this package only ever set
 * TEXT.
 */
package com.pelvano.wangpay.print;

public class ContentType {
    /**
     * 文本类型
     */
    public static final String TEXT = "txt";
    /**
     * 一维码
     */
    public static final String ONE_DIMENSION = "one-dimension";
    /**
     * 二维码
     */
    public static final String TWO_DIMENSION = "two-dimension";
    /**
     * 图片类型
     */
    public static final String BITMAP = "bmp";
}
