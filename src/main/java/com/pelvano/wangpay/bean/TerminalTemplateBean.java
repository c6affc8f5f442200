/*
 * Serializable holder for a package template's id, name, image and description. The single
 * constructor sets all four at once, and the setters can change them later.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * There is no no-argument constructor, which Java serialization does not need here because the
 * superclass is Object. There is also no explicit serialVersionUID, so changing the fields breaks
 * reading older serialized data.
 */
public class TerminalTemplateBean implements Serializable {
    private Long posPackageTemplateId; //套包模板ID
    private String packageTemplateName; //模板名称
    /**
     * The image is held only as a String. This class neither loads nor checks it.
     */
    private String packageTemplateImage; //模板图片
    private String packageTemplateDescription; //模板描述

    public TerminalTemplateBean(Long posPackageTemplateId, String packageTemplateName, String packageTemplateImage, String packageTemplateDescription) {
        this.posPackageTemplateId = posPackageTemplateId;
        this.packageTemplateName = packageTemplateName;
        this.packageTemplateImage = packageTemplateImage;
        this.packageTemplateDescription = packageTemplateDescription;
    }

    public Long getPosPackageTemplateId() {
        return posPackageTemplateId;
    }

    public void setPosPackageTemplateId(Long posPackageTemplateId) {
        this.posPackageTemplateId = posPackageTemplateId;
    }

    public String getPackageTemplateName() {
        return packageTemplateName;
    }

    public void setPackageTemplateName(String packageTemplateName) {
        this.packageTemplateName = packageTemplateName;
    }

    public String getPackageTemplateImage() {
        return packageTemplateImage;
    }

    public void setPackageTemplateImage(String packageTemplateImage) {
        this.packageTemplateImage = packageTemplateImage;
    }

    public String getPackageTemplateDescription() {
        return packageTemplateDescription;
    }

    public void setPackageTemplateDescription(String packageTemplateDescription) {
        this.packageTemplateDescription = packageTemplateDescription;
    }
}
