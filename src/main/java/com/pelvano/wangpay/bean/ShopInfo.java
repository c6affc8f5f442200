/*
 * Holds the merchant shop's profile: name, logo, phone, address and door number, coordinates,
 * province, city and district ids, business hours, notice and images. The fields are
 * package-private and have only getters, so code outside the package can read a shop but cannot
 * change it.
 */
package com.pelvano.wangpay.bean;

import java.io.Serializable;

/**
 * The merchant's shop. Cached with PreferenceUtil.saveObject, so Serializable.
 */
public class ShopInfo implements Serializable {
    /**
     * A fixed serial version keeps a cached copy readable after the class is rebuilt, as long as
     * the fields stay compatible; changing it makes stored copies fail to load.
     */
    private static final long serialVersionUID = 1L;

    Long shopId;

    String shopName;

    String shopLogo;

    String shopTel;

    String shopAddress;

    String latitude;

    String longitude;

    String doorNumber;

    Long provinceId;

    Long cityId;

    Long districtId;

    String businessHours;

    String shopNotice;

    String shopImages;

    public Long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopTel() {
        return shopTel;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDoorNumber() {
        return doorNumber;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public String getShopImages() {
        return shopImages;
    }
}
