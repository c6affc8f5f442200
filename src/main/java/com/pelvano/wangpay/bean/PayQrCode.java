package com.pelvano.wangpay.bean;

/**
 * A payment QR code made for an order.
 */
public class PayQrCode {
    String qrCodeContent;

    String tradeNo;

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
