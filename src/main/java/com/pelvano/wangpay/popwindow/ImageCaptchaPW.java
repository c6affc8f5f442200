/*
 * Shows a bottom sheet with a captcha image loaded from imageUrl through GlideUtils, plus an input
 * field and two buttons bound from pw_image_captcha. Binding, window setup and showing all happen
 * in the constructor.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.GlideUtils;

public class ImageCaptchaPW extends BasePopupWindow {
    public ImageCaptchaPW(Activity activity, View view, String imageUrl) {
        super(activity);

        View contentView = View.inflate(activity, R.layout.pw_image_captcha, null);
        // Binding must come before the GlideUtils call below, which loads into mIvCaptcha.
        ButterKnife.bind(this, contentView);

        setAnimationStyle(R.style.Animation_Dialog);
        // 设置宽高
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());
        // 触摸常驻
        setFocusable(true);
        //设置点击整个布局消失
        setOutsideTouchable(true);
        // 更新里面内容
        setContentView(contentView);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);

        // A touch reaching the root layout itself, not consumed by a child, dismisses the sheet;
        // returning false leaves the event unconsumed.
        contentView.setOnTouchListener((v, me) -> {
            if (isShowing()) {
                dismiss();
            }
            return false;
        });

        GlideUtils.loadImage(activity,imageUrl,mIvCaptcha);

    }

    /**
     * Filled by ButterKnife.bind in the constructor; only mIvCaptcha is used in this class.
     */
    @BindView(R.id.iv_captcha) ImageView mIvCaptcha;
    @BindView(R.id.et_captcha) EditText mEtCaptcha;
    @BindView(R.id.positiveButton) Button mPositiveButton;
    @BindView(R.id.negativeButton) Button mNegativeButton;
}
