package com.pelvano.wangpay.bean;

/**
 * A goods category.
 */
public class GoodCategory {
}
