/*
 * Shows a centered 300dp popup with a title and a 190dp QR code for qrContent. Fields are filled
 * by ButterKnife before any use. The cropped bitmap is both displayed and kept in mBitmap. Save
 * dismisses the popup and then passes mBitmap to SaveFileUtils.downloadImage as "<title>.png";
 * close only dismisses.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.commonutils.SaveFileUtils;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.utils.DisplayUtil;

public class SaveQrCodePopWindow extends BasePopupWindow {
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.btn_save_code)
    TextView mBtnSaveCode;

    public SaveQrCodePopWindow(Activity mContext, View v, String qrContent, String title) {
        super(mContext);
        View contentView = View.inflate(mContext, R.layout.pw_save_qr_code, null);
        // Assigns every @BindView field from contentView; they stay null until this call.
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(DisplayUtil.dip2px(300f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(v, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
        mTvCouponName.setText(title);
        int size = DisplayUtil.dip2px(190f);
        Bitmap b = EncodingUtils.createQRCode(qrContent, size, size, null);
        // The cropped version is what the image view shows and what save writes, so both always
        // match.
        mBitmap = BitmapUtil.ImageCrop(b, true);
        mIvQrCode.setImageBitmap(mBitmap);
        mBtnSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBitmap is read when the button is pressed, not when the listener is created, so
                // the file gets whatever the field holds at that moment.
                dismiss();
                SaveFileUtils.downloadImage(mContext, mBitmap, title + ".png");
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Holds the cropped QR; set once in the constructor.
     */
    Bitmap mBitmap;

}
