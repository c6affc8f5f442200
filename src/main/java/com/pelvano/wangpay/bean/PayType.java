/*
 * Describes one payment option: name, type, icon resource, a selected flag, and an optional QR
 * code stored both as a bitmap and as text. The constructors fill different subsets. The QR
 * constructor leaves icon at 0, and the icon constructor leaves qrCode and qrCodeContent null.
 * isSelect starts false on every instance, and only setSelect changes it.
 */
package com.pelvano.wangpay.bean;

import android.graphics.Bitmap;

public class PayType {

    private Bitmap qrCode;                     // 二维码图片

    private String name; // 支付名称

    private Integer payInterfacePartyType; // 支付类型

    private boolean isSelect = false; // 是否选上

    private String qrCodeContent;// 二维码的内容

    private int  icon;//支付图标资源ID

    public PayType() {
    }


    public PayType(Bitmap qrCode, String name, Integer payInterfacePartyType, String qrCodeContent) {
        this.qrCode = qrCode;
        this.name = name;
        this.payInterfacePartyType = payInterfacePartyType;
        this.qrCodeContent = qrCodeContent;
    }
    public PayType(String name, Integer payInterfacePartyType, int icon) {
        this.name = name;
        this.payInterfacePartyType = payInterfacePartyType;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Bitmap getQrCode() {
        return qrCode;
    }

    public void setQrCode(Bitmap qrCode) {
        this.qrCode = qrCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPayInterfacePartyType() {
        return payInterfacePartyType;
    }

    public void setPayInterfacePartyType(Integer payInterfacePartyType) {
        this.payInterfacePartyType = payInterfacePartyType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getQrCodeContent() {
        return qrCodeContent;
    }

    public void setQrCodeContent(String qrCodeContent) {
        this.qrCodeContent = qrCodeContent;
    }

}
