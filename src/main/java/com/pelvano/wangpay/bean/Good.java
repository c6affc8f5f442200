package com.pelvano.wangpay.bean;

/**
 * A goods item.
 */
public class Good {
}
