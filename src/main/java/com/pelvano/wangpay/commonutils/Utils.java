/*
 * Holds shared constants: a five-entry float weight array and string identifiers for three
 * coordinate system types.
 */
package com.pelvano.wangpay.commonutils;

public class Utils {

    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

    //百度坐标系
    public static final String CoorType_BD09MC = "bd09";
    public static final String CoorType_BD09LL = "bd09ll";
    public static final String CoorType_GCJ02 = "gcj02";
}
