package com.pelvano.wangpay.bean;

/**
 * A key of the cashier keypad.
 */
public class Keyboard {
    String name;

    public String getName() {
        return name;
    }
}
