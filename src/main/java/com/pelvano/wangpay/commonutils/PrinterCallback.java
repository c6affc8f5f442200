/*
 * Contract through which printer work hands back a string result.
 */
package com.pelvano.wangpay.commonutils;

/**
 *返回打印机的执行结果
 */
public interface PrinterCallback {
    public String getResult();

    public void onReturnString(String value);

}
