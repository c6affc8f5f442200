package com.veldeza.commonlib.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Horizontal progress dialog with a title, a message and a fixed maximum.
 */
public class YProgressDialog extends ProgressDialog {

    public YProgressDialog(Context context, int max, String title, String message) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(max);
        setTitle(title);
        setMessage(message);
        setCancelable(false);
    }
}
