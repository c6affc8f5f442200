package com.veldeza.commonlib.widget;

/**
 * A row of a PickerView: getName() is the text shown.
 */
public abstract class IPickViewData {

    public abstract String getName();

    public abstract Long getId();
}
