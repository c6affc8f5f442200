/*
 * Shows an image in a centered popup 300dp wide, loaded from a URL when one is given and from a
 * local drawable otherwise. Tapping the image or the close button dismisses the popup.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;

/**
 * 图片查看窗口
 */
public class PictureViewWindow extends BasePopupWindow{
    @BindView(R.id.iv_pw_image)
    ImageView mIvPwImage;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    /**
     * localImgId is used only when imgUrl is null or empty, so a caller that passes a URL may give
     * any id.
     */
    public PictureViewWindow(Activity activity, View rootView, String imgUrl, int localImgId) {
        super(activity);
        View contentView = View.inflate(activity, R.layout.pw_picture_view, null);
        ButterKnife.bind(this, contentView);
        setWidth(DisplayUtil.dip2px(300));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //由于PopupWindow的特质必须要设置背景 背景可以为透明
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(rootView, Gravity.CENTER, 0, 0);
        //设置背景半透明
        backgroundAlpha(0.4f);
        // TextUtils.isEmpty treats null and the empty string alike, so both fall back to the local
        // resource; any other value is handed to GlideUtils together with the target view.
        if(TextUtils.isEmpty(imgUrl)){
            mIvPwImage.setImageDrawable(activity.getResources().getDrawable(localImgId));
        }else{
            GlideUtils.loadImage(activity,imgUrl,mIvPwImage);
        }
    }

    /**
     * Both ids lead to the same dismissal, and any other id falls through the switch with no
     * effect.
     */
    @OnClick({R.id.iv_pw_image, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pw_image:
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
