package com.pelvano.wangpay.bean;

/**
 * A sex choice for the member form: the label shown and the value sent.
 */
public class Sex implements IStringSelectInterface {
    String name;

    int value;

    public Sex(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getStringTile() {
        return name;
    }
}
