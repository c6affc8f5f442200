/*
 * Lists account kinds, each pairing a fixed integer code with a Chinese display label read through
 * getType and getName.
 */
package com.pelvano.wangpay.bean;

public enum AmountType {
    FUIOU(20000,"富友账户"),
    SHOP(10100,"商家钱包"),
    WORK(10200,"业务员钱包"),
    EASY_CITY(10300,"易城市钱包");

    int type;
    String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    AmountType(int type,String name){
        this.type=type;
        this.name=name;
    }
}
