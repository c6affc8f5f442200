/*
 * A callback that a host implements to advance or close a page, with a Bundle passed each way.
 */
package com.pelvano.wangpay.ui.login.fragment;

import android.os.Bundle;

public interface OnNextInterface {

    /**
     * 跳到下一页
     *
     * @param bundle
     */
    void OnNext(Bundle bundle);

    /**
     * 关闭页面
     */
    void OnFinish(Bundle bundle);
}
