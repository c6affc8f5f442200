/*
 * Base for popups that dim their host activity: the constructor makes the popup wrap its content,
 * focusable and closable by outside touches, sets the activity window alpha to 0.7, hides the soft
 * keyboard and registers a dismiss listener that puts the alpha back to 1. Subclasses change these
 * settings by calling the setters again after super.
 */
package com.veldeza.commonlib.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    /**
     * Host activity; backgroundAlpha writes to its window, and its decor view supplies the token
     * used to hide the keyboard.
     */
    public Activity mContext;
    protected View mParent;

    /**
     * 初始化参数
     *
     * @param context 上下文
     * @param parent  对齐布局
     */
    protected BasePopupWindow(Activity context, View parent) {
        mContext = context;
        mParent = parent;
        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());
        // 设置可触
        setFocusable(true);
        setOutsideTouchable(true);
        // 设置布局大小
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置窗口透明度
        backgroundAlpha(0.7f);
        // 窗口消失时恢复透明度
        setOnDismissListener(() -> backgroundAlpha(1f));
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 设置透明度
     *
     * @param inv 透明度
     */
    public void backgroundAlpha(float inv) {
        // 获取窗口属性
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // 设置透明度
        lp.alpha = inv;
        // 设置属性
        mContext.getWindow().setAttributes(lp);
    }

}
