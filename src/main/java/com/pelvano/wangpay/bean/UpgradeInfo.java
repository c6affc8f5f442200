/*
 * Holds one upgrade-check result as a mutable bean: a numeric version, a full version name, a
 * prompt type, a package address, the change text, a forced-upgrade flag and a device type. Each
 * field is read and written through a plain getter and setter pair.
 */
package com.pelvano.wangpay.bean;

public class UpgradeInfo {
    /**版本号*/
    Float currentVersion;
    /**最新版本名称*/
    String fullVersion;
    /**提示类型*/
    Integer upgradeType;
    /**更新包地址*/
    String upgradeUrl;
    /**更新内容*/
    String upgradeContent;
    /**是否强制升级*/
    Integer isMustUpgrade;
    /**设备类型*/
    String device;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * The value is a boxed Float that stays null until it is set, so unboxing it into a float
     * without a null check throws NullPointerException.
     */
    public Float getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(Float currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getFullVersion() {
        return fullVersion;
    }

    public void setFullVersion(String fullVersion) {
        this.fullVersion = fullVersion;
    }

    public Integer getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(Integer upgradeType) {
        this.upgradeType = upgradeType;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public String getUpgradeContent() {
        return upgradeContent;
    }

    public void setUpgradeContent(String upgradeContent) {
        this.upgradeContent = upgradeContent;
    }

    /**
     * The flag is an Integer, not a boolean, so it can be null when never set, besides its numeric
     * values.
     */
    public Integer getIsMustUpgrade() {
        return isMustUpgrade;
    }

    public void setIsMustUpgrade(Integer isMustUpgrade) {
        this.isMustUpgrade = isMustUpgrade;
    }
}
