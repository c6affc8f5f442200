package com.pelvano.wangpay.bean;

/**
 * The settlement bank account shown on the withdraw page.
 */
public class BankInfo {
    String bankLogo;

    String accountSimpleName;

    public String getBankLogo() {
        return bankLogo;
    }

    public String getAccountSimpleName() {
        return accountSimpleName;
    }
}
