/*
 * Feeds a shop category to the picker: getId returns the category id and getName the name, so the
 * picker shows names and reports ids.
 */
package com.pelvano.wangpay.bean;

import com.veldeza.commonlib.widget.IPickViewData;

/**
 * A shop category, shown in the category picker.
 */
public class ShopCategory extends IPickViewData {
    Long shopCategoryId;

    String name;

    public Long getShopCategoryId() {
        return shopCategoryId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Long getId() {
        return shopCategoryId;
    }
}
