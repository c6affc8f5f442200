/*
 * Shows a centered 300dp member-card popup and fills both its own card view and a card view passed
 * in by the caller with the same member name, QR image and discount line. The QR encodes the
 * card's share URL and is cropped once into mBitmap. ButterKnife binding must run before the bound
 * fields are touched. Pressing save dismisses the popup and hands the caller's view, not the
 * popup's own, to BitmapUtil.download as "<card name>.png".
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.commonutils.MemberCardUtils;
import com.pelvano.wangpay.widget.vipcard.VipCardTableView;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.utils.DisplayUtil;

public class SaveCardCodePopWindow extends BasePopupWindow {

    @BindView(R.id.btn_save_code)
    Button mBtnSaveCode;
    @BindView(R.id.vip_table_view)
    VipCardTableView mVipTableView;

    /**
     * tableView belongs to the caller and is what gets saved as the image, so it receives the same
     * title, image and description as the popup's own view.
     */
    public SaveCardCodePopWindow(Activity context, View v, MemberCard data, String memberName,VipCardTableView tableView) {
        super(context);
        View contentView = View.inflate(context, R.layout.save_member_card_pw, null);
        // Fills mBtnSaveCode and mVipTableView from contentView; both are null until this call.
        ButterKnife.bind(this,contentView);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(DisplayUtil.dip2px(300f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(v, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);

        mVipTableView.setTitle(memberName);
        tableView.setTitle(memberName);

        // The QR is drawn as a square 120dp on each side before cropping.
        int size = DisplayUtil.dip2px(120f);
        String url = MemberCardUtils.getCardShareUrl(data);
        Bitmap bitmap = EncodingUtils.createQRImage(url,size, size);
        mBitmap = BitmapUtil.ImageCrop(bitmap, true);
        mVipTableView.setImage(mBitmap);
        tableView.setImage(mBitmap);
        mBtnSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                BitmapUtil.download(tableView,data.getCardName() + ".png");
            }
        });

        // The discount is multiplied by 10 for display; e.g. 0.5 gives "领取会员卡 享5.0折优惠！" (14
        // chars), and the span from 7 to 14 − 4 = 10 colors exactly "5.0", skipping the 7-char
        // prefix and the 4-char suffix.
        SpannableString string2 = new SpannableString("领取会员卡 享"+data.getDiscount().floatValue()*10f+"折优惠！");
        string2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_DD2726)),7,string2.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mVipTableView.setDesc(string2);
        tableView.setDesc(string2);
    }

    /**
     * Cropped QR bitmap, assigned once in the constructor and shared by both card views.
     */
    Bitmap mBitmap = null;

}
