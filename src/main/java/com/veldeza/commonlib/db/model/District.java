/*
 * Holds one district row for pick lists; getName and getDistrictName both return districtName,
 * getId returns districtId, and setCityId lets a caller attach the parent city id.
 */
package com.veldeza.commonlib.db.model;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * Row of the District table, linked to its city.
 */
public class District extends IPickViewData {
    private Long districtId;
    private Long cityId;
    private String districtName;

    public Long getDistrictId() {
        return districtId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public String getDistrictName() {
        return districtName;
    }

    @Override
    public String getName() {
        return districtName;
    }

    @Override
    public Long getId() {
        return districtId;
    }
}
