/*
 * Serializable holder for one package: its id, its template id, a name, a description, a retail
 * price and three business amounts. It has only getters and setters and no constructor, so every
 * field starts null until set.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so Java derives one from the class shape. Adding or
 * removing a field makes earlier serialized instances fail to read with InvalidClassException.
 */
public class TemplatePackageBean implements Serializable {
    Long posPackageId;//套包ID
    /**
     * Same name and type as the template id in TerminalTemplateBean.
     */
    Long posPackageTemplateId;//套包模板ID
    String packageName;//套包名称
    String packageDescription;//套包描述
    /**
     * Stored as binary floating point, so exact cents are not guaranteed. For example, 0.1 + 0.2
     * gives 0.30000000000000004, which needs rounding before display.
     */
    Double retailPrice;//零售价
    Integer businessType;//业务类型
    /**
     * businessNum and businessDurationSecond are independent fields. This class does not derive
     * one from the other or check that they agree.
     */
    Integer businessNum;//币数量或时长数量
    Integer businessDurationSecond;//时长:秒

    public Long getPosPackageId() {
        return posPackageId;
    }

    public void setPosPackageId(Long posPackageId) {
        this.posPackageId = posPackageId;
    }

    public Long getPosPackageTemplateId() {
        return posPackageTemplateId;
    }

    public void setPosPackageTemplateId(Long posPackageTemplateId) {
        this.posPackageTemplateId = posPackageTemplateId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getBusinessNum() {
        return businessNum;
    }

    public void setBusinessNum(Integer businessNum) {
        this.businessNum = businessNum;
    }

    public Integer getBusinessDurationSecond() {
        return businessDurationSecond;
    }

    public void setBusinessDurationSecond(Integer businessDurationSecond) {
        this.businessDurationSecond = businessDurationSecond;
    }
}
