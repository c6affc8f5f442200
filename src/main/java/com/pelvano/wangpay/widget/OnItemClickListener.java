/*
 * Callback for a clicked item, given its view and position.
 */
package com.pelvano.wangpay.widget;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
}
