/*
 * Shows a bottom sheet that explains which document photo to upload, chosen by the type constant
 * passed in. A switch picks the heading, a sample image and a description, mostly built from the
 * add_image_desc format string with the photo's name. Tapping the next button dismisses the sheet
 * and then calls OnSelectListener.onSelect, leaving the follow-up to the caller.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;

public class IdImagePopWindow extends BasePopupWindow {

    /**
     * Type codes for the constructor's switch: FONT through ATTACH_IMAGE each have a case, while
     * BANK_IMAGE and any other value match none.
     */
    public static final int FONT = 0; //身份证正面照片
    public static final int BACK = 1; // 身份证背面照片
    public static final int HAND = 2;//手持身份证照片
    public static final int SHOP_LICENSE = 3; //营业执照照片
    public static final int SHOP_INSIDE = 4;//5张店铺内景照片
    public static final int SHOP_FACADE = 5;//店铺门面照片
    public static final int ATTACH_IMAGE = 6; //附件资料
    public static final int BANK_IMAGE = 7; //银行卡照片


    @BindView(R.id.pop_title)
    TextView popTitle;
    @BindView(R.id.iv_desc)
    ImageView ivDesc;
    @BindView(R.id.btn_next)
    RelativeLayout btnNext;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * The sheet is shown at the bottom of view's window; type is one of the constants above.
     */
    public IdImagePopWindow(Activity context, View view, int type, OnSelectListener onSelectListener) {
        super(context);

        View ivAddCamera = View.inflate(context, R.layout.pop_add_image_desc, null);
        ButterKnife.bind(this, ivAddCamera);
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
        setContentView(ivAddCamera);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);
        // A touch that reaches the root layout itself, not consumed by a child, dismisses the
        // sheet; returning false leaves the event unconsumed.
        ivAddCamera.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent me) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        // Defaults for a type without a case: the title stays empty so the heading reads 上传 alone,
        // and resId stays 0.
        String title = "";
        int resId = 0;
        switch (type) {
            case FONT:
                String cardName = "身份证正面照片";
                title = cardName;
                // Only this case passes a non-empty second argument to add_image_desc; the other
                // cases using that format pass an empty string.
                String fontDesc = context.getString(R.string.add_image_desc, cardName, "④个体工商户法人或者企业法人照片");
                tvDesc.setText(fontDesc);
                resId = R.drawable.id_cadr_font;


                break;

            case BACK:

                String cardName2 = "身份证背面面照片";
                title = cardName2;
                resId = R.drawable.id_card_back;
                String back = context.getString(R.string.add_image_desc, cardName2, "");
                tvDesc.setText(back);
                break;


            case HAND:

                String handName = "手持身份证照片";
                title = handName;
                resId = R.drawable.id_cadr_hand;
                String hand = context.getString(R.string.add_image_desc, handName, "");
                tvDesc.setText(hand);
                break;

            case SHOP_LICENSE:

                String licenseName = "营业执照照片";
                title = licenseName;
                resId = R.drawable.img_shop_license;
                String licenseDesc = context.getString(R.string.add_image_desc, licenseName, "");
                tvDesc.setText(licenseDesc);
                break;

            case SHOP_INSIDE:

                String insideName = "5张店铺内景照片";
                title = insideName;
                // The inside-photo text comes from its own string resource with no format
                // arguments.
                String insideDesc = context.getString(R.string.shop_inside_image_desc);
                tvDesc.setText(insideDesc);
                resId = R.drawable.img_shop_inside;
                break;

            case SHOP_FACADE:

                String facadeName = "店铺门面照片";
                title = facadeName;
                resId = R.drawable.img_shop_facade;
                String facadeDesc = context.getString(R.string.add_image_desc, facadeName, "");
                tvDesc.setText(facadeDesc);
                break;

            // The attachment case hides the sample image, leaves resId at 0 and renders its
            // description as HTML.
            case ATTACH_IMAGE:
                title = "附加资料(选填)";
                ivDesc.setVisibility(View.GONE); //不显示图片

                tvDesc.setText(Html.fromHtml(context.getString(R.string.attach_image_desc)));
                break;

        }


        // Prefixes the chosen name, e.g. SHOP_LICENSE gives 上传营业执照照片.
        popTitle.setText("上传" + title);
        ivDesc.setImageResource(resId);


        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismissing first means the listener runs with the sheet already closed; a null
                // listener only closes it.
                dismiss();

                if (onSelectListener != null) {
                    onSelectListener.onSelect();
                }

            }
        });


    }


    public interface OnSelectListener {
        void onSelect();
    }

}
