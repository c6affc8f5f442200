package com.veldeza.commonlib.base;

/**
 * MVP 的 Model 层
 */
public interface IModel {

    void onDestroy();
}
