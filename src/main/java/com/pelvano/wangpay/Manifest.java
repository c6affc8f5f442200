package com.pelvano.wangpay;

/**
 * Each permission name embeds the application id, so it changes with APPLICATION_ID.
 */
public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.pelvano.wangpay.cef.permission.MIPUSH_RECEIVE";
    public static final String cef = "getui.permission.GetuiService.com.yimi.wangpay.cef";
  }
}
