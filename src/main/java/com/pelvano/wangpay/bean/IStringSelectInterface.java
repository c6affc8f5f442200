package com.pelvano.wangpay.bean;

/**
 * An item a string picker can show: getStringTile() is the row text.
 */
public interface IStringSelectInterface {
    String getStringTile();
}
