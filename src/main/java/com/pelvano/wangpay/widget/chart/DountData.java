package com.pelvano.wangpay.widget.chart;

/**
 * A ring chart entry. No member of it is used yet.
 */
public class DountData {
}
