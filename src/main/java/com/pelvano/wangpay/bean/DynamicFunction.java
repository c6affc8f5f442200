package com.pelvano.wangpay.bean;

/**
 * An entry of the server-driven function list. No field of it is read yet.
 */
public class DynamicFunction {
}
