/*
 * Describes a scan payment option: a name, two image resource IDs, an integer pay type and an
 * optional QR logo resource. The four-argument constructor leaves qrCodeLogo at 0, and the
 * five-argument constructor sets it. Every field also has a setter, so values can change after
 * construction.
 */
package com.pelvano.wangpay.bean;

public class ScanPayType {
    private String name;
    private int imageSelectorRes;
    private int smallImageRes;
    private int payType;//支付类型
    /**
     * Stays 0 when the four-argument constructor is used. 0 is never a valid Android resource ID,
     * so it can mark "no logo".
     */
    private int qrCodeLogo;

    public ScanPayType(String name, int imageSelectorRes, int smallImageRes, int payType) {
        this.name = name;
        this.imageSelectorRes = imageSelectorRes;
        this.smallImageRes = smallImageRes;
        this.payType = payType;
    }

    public ScanPayType(String name, int imageSelectorRes, int smallImageRes, int payType, int qrCodeLogo) {
        this.name = name;
        this.imageSelectorRes = imageSelectorRes;
        this.smallImageRes = smallImageRes;
        this.payType = payType;
        this.qrCodeLogo = qrCodeLogo;
    }

    public int getQrCodeLogo() {
        return qrCodeLogo;
    }

    public void setQrCodeLogo(int qrCodeLogo) {
        this.qrCodeLogo = qrCodeLogo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageSelectorRes() {
        return imageSelectorRes;
    }

    public void setImageSelectorRes(int imageSelectorRes) {
        this.imageSelectorRes = imageSelectorRes;
    }

    public int getSmallImageRes() {
        return smallImageRes;
    }

    public void setSmallImageRes(int smallImageRes) {
        this.smallImageRes = smallImageRes;
    }
}
