package com.pelvano.wangpay.widget;

import android.content.Context;

/**
 * Unit conversion against a given context's screen density.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
