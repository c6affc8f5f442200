/*
 * Wraps an int and turns it into a label: 0 becomes "基础卡", and any other value n becomes n
 * followed by "级", so 3 gives "3级".
 */
package com.pelvano.wangpay.bean;

/**
 * @Decs:
 */
public class NumberData implements IStringSelectInterface {
    int number;

    public NumberData(int number) {
        this.number = number;
    }

    public int getTitle() {
        return number;
    }

    public void setTitle(int title) {
        this.number = title;
    }

    @Override
    public String getStringTile() {
        if (number==0)return "基础卡";
        return number + "级";
    }
}
