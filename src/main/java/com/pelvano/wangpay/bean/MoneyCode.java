/*
 * Payment-code record that is passed as a Serializable extra and also acts as a search filter
 * entry: the FiltrateData methods map its name and id onto the filter's view.
 */
package com.pelvano.wangpay.bean;

import com.pelvano.wangpay.ui.search.adapter.FiltrateData;

import java.io.Serializable;

/**
 * A payment code (QR stand). Passed as a Serializable extra; also a search filter item.
 */
public class MoneyCode implements FiltrateData, Serializable {
    /**
     * The version is fixed at 1 so that serialised instances stay readable after compatible
     * changes.
     */
    private static final long serialVersionUID = 1L;

    Long moneyCodeId;

    String codeName;

    String moneyNo;

    String qrCodeValue;

    String storeName;

    public Long getMoneyCodeId() {
        return moneyCodeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public String getMoneyNo() {
        return moneyNo;
    }

    public String getQrCodeValue() {
        return qrCodeValue;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * The filter name is codeName and the filter id is moneyCodeId; either may be null.
     */
    @Override
    public String getFiltrateName() {
        return codeName;
    }

    @Override
    public Long getFiltrateId() {
        return moneyCodeId;
    }

    /**
     * Returns a fixed label string for the filter option that covers every payment code, whatever
     * this instance holds.
     */
    @Override
    public String allData() {
        return "所有收款码";
    }
}
