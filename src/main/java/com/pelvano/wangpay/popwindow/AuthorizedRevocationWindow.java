/*
 * Shows a single-step confirmation popup that displays totalMoney and asks for a payment password.
 * Submit validates the input and then passes totalMoney and the password to the listener. Cancel
 * and back dismiss through listeners set directly in the constructor, because the binding class
 * for this window only assigns fields. Dismissing restores the activity's alpha through the base
 * class.
 */
package com.pelvano.wangpay.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

public class AuthorizedRevocationWindow extends BasePopupWindow {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_authorized_money)
    TextView tvAuthorizedMoney;
    @BindView(R.id.et_input_psd)
    EditText etInputPsd;
    @BindView(R.id.layout_authorized_money)
    LinearLayout layoutAuthorizedMoney;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_submit_refund)
    TextView btnSubmitRefund;
    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;
    OnSubmitListener mOnSubmitListener;

    /**
     * Construction shows the popup and dims the activity at once.
     */
    public AuthorizedRevocationWindow(Activity context, View parent, final double totalMoney, final OnSubmitListener onSubmitListener) {
        super(context);
        mOnSubmitListener = onSubmitListener;
        @SuppressLint("InflateParams") View contentView = View.inflate(context, R.layout.pw_authorized_revocation, null);
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.Animation_Popup);
        setWidth(DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(64));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        // Unlike the finish window, this popup sits exactly at the centre with no vertical offset.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
        tvAuthorizedMoney.setText(Html.fromHtml(context.getString(R.string.authorize_refund_money, totalMoney)));

        // Validation runs first, and the listener is called only when it is non-null. The popup is
        // not dismissed here, so it stays open after a submit.
        btnSubmitRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!validateInput()){
                    return;
                }
                if (onSubmitListener != null) {
                    onSubmitListener.onSubmit(totalMoney, etInputPsd.getText().toString());
                }
            }
        });
        // These dismiss listeners are set by hand because the binding class for this window
        // attaches no click handlers.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reads the password field directly. Empty input and input shorter than 6 characters each show
     * their own toast and return false; 6 or more characters pass.
     */
    private boolean validateInput(){

        if(etInputPsd.getText().toString().length()==0){
            ToastUitl.showLong("请填写密码");
            return false;
        }
        else if(etInputPsd.getText().toString().length()<6){
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }
        return true;
    }

    public interface OnSubmitListener {
        void onSubmit(double deductionMoney, String payPassword);
    }

}
