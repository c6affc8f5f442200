package com.veldeza.commonlib.db.model;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * Row of the BusinessCircle table, linked to its district.
 */
public class BusinessCircle extends IPickViewData {
    private Long businessCircleId;
    private Long districtId;
    private String businessCircleName;

    @Override
    public String getName() {
        return businessCircleName;
    }

    @Override
    public Long getId() {
        return businessCircleId;
    }
}
