/*
 * Holds one city row for pick lists; getName returns the short city name rather than cityName, and
 * getId returns cityId, so a picker shows and keys cities by these two values.
 */
package com.veldeza.commonlib.db.model;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * Row of the City table, linked to its province.
 */
public class City extends IPickViewData {
    private Long cityId;
    private Long provinceId;
    private String cityName;
    private String shortCityName;

    public Long getCityId() {
        return cityId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getShortCityName() {
        return shortCityName;
    }

    @Override
    public String getName() {
        return shortCityName;
    }

    @Override
    public Long getId() {
        return cityId;
    }
}
