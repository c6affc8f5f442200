package com.pelvano.wangpay;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvano.wangpay.cef";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oemcefProduct";
  public static final int VERSION_CODE = 32306;
  public static final String VERSION_NAME = "3.17.32306";
  public static final boolean isOEM = true;
  public static final String OEM = "848856";
  public static final String OEM_VERSION = "1.0";
}
