/*
 * Holds one province row for pick lists; getName returns the short name rather than provinceName,
 * and getId returns provinceId, which is what a picker uses to key it.
 */
package com.veldeza.commonlib.db.model;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * Row of the Province table.
 */
public class Province extends IPickViewData {
    private Long provinceId;
    private String provinceName;
    private String shortname;

    public Long getProvinceId() {
        return provinceId;
    }

    public String getShortname() {
        return shortname;
    }

    @Override
    public String getName() {
        return shortname;
    }

    @Override
    public Long getId() {
        return provinceId;
    }
}
