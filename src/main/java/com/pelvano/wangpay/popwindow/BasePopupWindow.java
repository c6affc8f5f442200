/*
 * Base class for the app's popups that keeps the host activity so it can dim and restore that
 * activity's window. The constructor hides the soft keyboard from the activity's window. It also
 * registers a dismiss listener that resets the alpha to 1. Subclasses call backgroundAlpha(0.4f)
 * after showing themselves.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    private Activity mContext;

    protected BasePopupWindow(Activity context) {
        mContext = context;
        // PopupWindow holds a single dismiss listener, so a subclass that calls
        // setOnDismissListener again replaces this one and the activity stays dimmed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is opaque; subclasses pass 0.4. It also
     * adds FLAG_DIM_BEHIND and applies the changed attributes.
     */
    public void backgroundAlpha(float bgAplha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAplha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }
}
