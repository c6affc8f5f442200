package com.pelvano.wangpay.bean;

/**
 * A goods specification.
 */
public class Product {
}
