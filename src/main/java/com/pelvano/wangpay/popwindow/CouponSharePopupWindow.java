/*
 * Shows a full-width bottom sheet with a coupon title and a QR code built from url. It lets the
 * user save the QR image or share through four platforms with UMeng ShareAction. Tapping a
 * platform builds the share image from the mBitmap string, or from the launcher icon when that
 * string is null. It then shares plain text and image when url is empty, or a web card when it is
 * not. The window is its own share callback and reports errors and cancels through toasts.
 */
package com.pelvano.wangpay.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShareItem;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.commonutils.SaveFileUtils;
import com.pelvano.wangpay.popwindow.adapter.ShareIconAdapter;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing UMShareListener lets each ShareAction report back to this window through
 * setCallback.
 */
public class CouponSharePopupWindow extends BasePopupWindow implements UMShareListener {

    @BindView(R.id.rv_share)
    RecyclerView rvShare;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.btn_save_code)
    TextView mBtnSaveCode;

    List<ShareItem> btnItems;
    List<ShareItem> shareItems;
    private ShareIconAdapter shareIconAdapter;

    Bitmap mBitmapIv;
    /**
     * The activity is stored so that toasts and share images can still be created in callbacks
     * that run after the window is dismissed.
     */
    private Context context;

    public CouponSharePopupWindow(Activity context, View parent, final String mBitmap, final String title, final String personalitySign, final String url) {
        super(context);
        this.context = context;
        @SuppressLint("InflateParams") View contentView = View.inflate(context, R.layout.pw_coupon_share, null);
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);

        mTvCouponName.setText(title);
        // The same size is used for width and height, so the generated code is square.
        int qrCodeSize = DisplayUtil.dip2px(190);
        // The bitmap is kept in mBitmapIv so that the save button writes exactly what is
        // displayed.
        mBitmapIv = BitmapUtil.ImageCrop(EncodingUtils.createQRCode(url, qrCodeSize, qrCodeSize, null), true);
        mIvQrCode.setImageBitmap(mBitmapIv);
        mBtnSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window closes before saving. The file name is the title plus ".png", so a
                // title of "Coupon A" gives "Coupon A.png".
                dismiss();
                SaveFileUtils.downloadImage(context,mBitmapIv, title+".png");
            }
        });
        //第一个值为图标，第二个值为文字,第三个值为分享类型
        shareItems = new ArrayList<>();
        // The order of this list sets the order of the horizontal icon row and the position index
        // used on click.
        shareItems.add(new ShareItem(R.drawable.icon_wx_circle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
        shareItems.add(new ShareItem(R.drawable.icon_wx, "微信好友", SHARE_MEDIA.WEIXIN));
        shareItems.add(new ShareItem(R.drawable.icon_qq, "QQ", SHARE_MEDIA.QQ));
        shareItems.add(new ShareItem(R.drawable.icon_qq_zone, "QQ空间", SHARE_MEDIA.QZONE));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShare.setLayoutManager(layoutManager);

        shareIconAdapter = new ShareIconAdapter(shareItems);
        rvShare.setAdapter(shareIconAdapter);

        // This touch-based item listener receives the adapter position, which selects the
        // ShareItem whose SHARE_MEDIA sets the platform.
        rvShare.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UMImage umImage;
                // A null mBitmap string falls back to the launcher icon, so there is always an
                // image to send.
                if (mBitmap == null) {
                    umImage = new UMImage(CouponSharePopupWindow.this.context, R.drawable.ic_launcher);
                } else {
                    umImage = new UMImage(CouponSharePopupWindow.this.context, mBitmap);
                }
                // An empty or null url shares text and the image directly; otherwise the image
                // becomes the thumbnail of a UMWeb link card.
                if (TextUtils.isEmpty(url)) {
                    new ShareAction(context).setPlatform(shareIconAdapter.getData().get(position).getShare_media())
                            .withSubject(title)
                            .withText(personalitySign)
                            .withMedia(umImage)
                            .setCallback(CouponSharePopupWindow.this)
                            .share();
                } else {
                    UMWeb web = new UMWeb(url);
                    web.setDescription(personalitySign);
                    web.setThumb(umImage);
                    web.setTitle(title);
                    new ShareAction(context).setPlatform(shareIconAdapter.getData().get(position).getShare_media())
                            .withSubject(title)
                            .withText(personalitySign)
                            .withMedia(web)
                            .setCallback(CouponSharePopupWindow.this)
                            .share();
                }

                // The window closes right after the share starts, and the callbacks still work
                // because they use the stored context.
                dismiss();
            }
        });

        btnClose.setOnClickListener(v -> dismiss());
    }

    /**
     * No feedback is given when a share starts.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    /**
     * A successful share shows no message.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    /**
     * A message containing the text checked below selects the toast naming the platform as not
     * installed. Any other error shows a generic failure toast, and so does a null throwable or
     * message.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.d("throw", "throw:" + (throwable != null ? throwable.getMessage() : null));
        if (throwable != null && throwable.getMessage() != null && throwable.getMessage().indexOf("2008") != -1) {
            Toast.makeText(context, "您的设备没有安装" + share_media, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, share_media + "分享失败啦", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancelling shows a toast that names the platform.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(context, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();

    }
}
