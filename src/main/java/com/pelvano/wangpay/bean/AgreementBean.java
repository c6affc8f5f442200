package com.pelvano.wangpay.bean;

/**
 * A contract shown on the rate page; tapping opens its URL.
 */
public class AgreementBean {
    String contractTitle;

    String contractUrl;

    public String getContractTitle() {
        return contractTitle;
    }

    public String getContractUrl() {
        return contractUrl;
    }
}
