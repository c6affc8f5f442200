package com.veldeza.commonlib.base;

/**
 * MVP 的 Presenter 层
 */
public interface IPresenter {

    void onDestroy();
}
