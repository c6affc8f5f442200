/*
 * Gathers what an onboarding application carries: image strings for ID, licence, shop and bank
 * card, payment and bank account details, contact and promoter text, review status, application
 * type and a note. It is Serializable with a fixed serialVersionUID, so instances can pass through
 * Java serialization. Its only logic is a toString that prints every instance field.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

public class OperatorInfo implements Serializable {
    /**
     * Fixed, so Java serialization matches streams against this value rather than against a hash
     * computed from the class. Adding fields stays compatible, while changing a field's type does
     * not.
     */
    private static final long serialVersionUID = 3617580682941214467L;
    /**
     * Each image field is a plain String stored as given; no format or presence check happens in
     * this class.
     */
    private String idFrontImage;//身份证正面
    private String idBackImage;//身份证反面
    private String idPersonalImage;//手持照片
    private String businessLicenceImage;//营业执照
    private String shopSignImage;//门店招牌
    private String shopConditionImages;//门店环境
    private String attachImages;//附件
    /**
     * Plain String like the other account and contact fields; no format check on account, email,
     * bank account number or phone number happens here.
     */
    private String alipayAccount;//支付宝账号
    private String contactEmail;//邮箱
    private String bankName;//开户行
    private String bankAccountName;//开户名称
    private String bankAccountNo;//银行账号
    private String bankLocation;//开户支行地址
    private String bankFrontImage;//银行卡正面
    /**
     * Boxed Integer, so it is null until set. The field comment ties new versus modified orders to
     * it, but no branching on it happens in this class.
     */
    private Integer orderStatus;//审核状态 (要根据status来新增订单和修改订单)
    private String orderMark;//订单备注信息
    private String businessSimpleName;//营业名称
    private String contactPersonName;//联系人
    private String contactPhoneNum;//联系人电话
    private String promoterInfo;//推广人 推广信息（手机号或者代理商名称）
    private String alipayPersonName;//支付宝实名
    /**
     * Primitive int, so it is 0 until set, and 0 is neither of the values 1 and 2 named in the
     * field comment.
     */
    private int applyOrderType;//入驻方式  (冲动消费 1则为余额型申请, 现在只有余额型入驻申请 2则为分账型申请)
    /**
     * Stored as given: setApplyMark does not check the 32-character limit named in the field
     * comment.
     */
    private String applyMark;//冲动几率申请备注   (字段的长度不能大于32)


    public String getIdFrontImage() {
        return idFrontImage;
    }

    public void setIdFrontImage(String idFrontImage) {
        this.idFrontImage = idFrontImage;
    }

    public String getIdBackImage() {
        return idBackImage;
    }

    public void setIdBackImage(String idBackImage) {
        this.idBackImage = idBackImage;
    }

    public String getIdPersonalImage() {
        return idPersonalImage;
    }

    public void setIdPersonalImage(String idPersonalImage) {
        this.idPersonalImage = idPersonalImage;
    }

    public String getBusinessLicenceImage() {
        return businessLicenceImage;
    }

    public void setBusinessLicenceImage(String businessLicenceImage) {
        this.businessLicenceImage = businessLicenceImage;
    }

    public String getShopSignImage() {
        return shopSignImage;
    }

    public void setShopSignImage(String shopSignImage) {
        this.shopSignImage = shopSignImage;
    }

    public String getShopConditionImages() {
        return shopConditionImages;
    }

    public void setShopConditionImages(String shopConditionImages) {
        this.shopConditionImages = shopConditionImages;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankLocation() {
        return bankLocation;
    }

    public void setBankLocation(String bankLocation) {
        this.bankLocation = bankLocation;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

    public String getPromoterInfo() {
        return promoterInfo;
    }

    public void setPromoterInfo(String promoterInfo) {
        this.promoterInfo = promoterInfo;
    }

    public String getBusinessSimpleName() {
        return businessSimpleName;
    }

    public void setBusinessSimpleName(String businessSimpleName) {
        this.businessSimpleName = businessSimpleName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getContactPhoneNum() {
        return contactPhoneNum;
    }

    public void setContactPhoneNum(String contactPhoneNum) {
        this.contactPhoneNum = contactPhoneNum;
    }

    public String getAlipayPersonName() {
        return alipayPersonName;
    }

    public String getAttachImages() {
        return attachImages;
    }

    public void setAttachImages(String attachImages) {
        this.attachImages = attachImages;
    }

    /**
     * Reads and writes the same bankFrontImage field as getBankFrontImage and setBankFrontImage
     * further down, so each pair sees the other's changes.
     */
    public String getBankFontImage() {
        return bankFrontImage;
    }

    public void setBankFontImage(String bankFrontImage) {
        this.bankFrontImage = bankFrontImage;
    }

    public void setAlipayPersonName(String alipayPersonName) {
        this.alipayPersonName = alipayPersonName;
    }

    public String getBankFrontImage() {
        return bankFrontImage;
    }

    public void setBankFrontImage(String bankFrontImage) {
        this.bankFrontImage = bankFrontImage;
    }

    public int getApplyOrderType() {
        return applyOrderType;
    }

    /**
     * Takes an Integer but stores it into an int: passing null throws NullPointerException from
     * unboxing, and getApplyOrderType returns the primitive.
     */
    public void setApplyOrderType(Integer applyOrderType) {
        this.applyOrderType = applyOrderType;
    }

    public String getApplyMark() {
        return applyMark;
    }

    public void setApplyMark(String applyMark) {
        this.applyMark = applyMark;
    }

    @Override
    public String toString() {
        // Lists all 23 instance fields in declaration order. String values are wrapped in single
        // quotes, orderStatus and applyOrderType are not, and unset references print as null.
        // Bank, ID and contact values appear in full in the output.
        return "OperatorInfo{" +
                "idFrontImage='" + idFrontImage + '\'' +
                ", idBackImage='" + idBackImage + '\'' +
                ", idPersonalImage='" + idPersonalImage + '\'' +
                ", businessLicenceImage='" + businessLicenceImage + '\'' +
                ", shopSignImage='" + shopSignImage + '\'' +
                ", shopConditionImages='" + shopConditionImages + '\'' +
                ", attachImages='" + attachImages + '\'' +
                ", alipayAccount='" + alipayAccount + '\'' +
                ", contactEmail='" + contactEmail + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankAccountName='" + bankAccountName + '\'' +
                ", bankAccountNo='" + bankAccountNo + '\'' +
                ", bankLocation='" + bankLocation + '\'' +
                ", bankFrontImage='" + bankFrontImage + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderMark='" + orderMark + '\'' +
                ", businessSimpleName='" + businessSimpleName + '\'' +
                ", contactPersonName='" + contactPersonName + '\'' +
                ", contactPhoneNum='" + contactPhoneNum + '\'' +
                ", promoterInfo='" + promoterInfo + '\'' +
                ", alipayPersonName='" + alipayPersonName + '\'' +
                ", applyOrderType=" + applyOrderType +
                ", applyMark='" + applyMark + '\'' +
                '}';
    }
}
