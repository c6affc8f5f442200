/*
 * Shows a centred popup that displays two amounts and then collects a payment password, using the
 * same submit button for both steps. The constructor inflates the layout and binds the views
 * through ButterKnife. It then configures the window, shows it at once and dims the host activity;
 * the base class restores the activity's alpha on dismiss. The first submit click swaps the amount
 * panel for the password panel. Later clicks validate the password and pass refundMoney with it to
 * the listener. Cancel and back both dismiss through onViewClicked.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

public class AuthorizedFinishWindow extends BasePopupWindow {

    @BindView(R.id.tv_authorized_gathering)
    TextView tvAuthorizedGathering;
    @BindView(R.id.tv_authorized_refund)
    TextView tvAuthorizedRefund;
    @BindView(R.id.layout_authorized_money)
    LinearLayout layoutAuthorizedMoney;
    @BindView(R.id.et_input_psd)
    EditText etInputPsd;
    @BindView(R.id.layout_authorized_psd)
    LinearLayout layoutAuthorizedPsd;
    @BindView(R.id.btn_submit_refund)
    TextView btnSubmitRefund;
    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;
    OnSubmitListener mOnSubmitListener;

    /**
     * The window is already on screen when the constructor returns, so callers only keep the
     * reference if they need it.
     */
    public AuthorizedFinishWindow(Activity context, View parent, final double refundMoney, double totalMoney, final OnSubmitListener onSubmitListener) {
        super(context);
        mOnSubmitListener = onSubmitListener;
        @SuppressLint("InflateParams") View contentView = View.inflate(context, R.layout.pw_authorized_finish, null);
        // Binding must come before the bound fields are used below; it also wires the cancel and
        // back clicks to onViewClicked.
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.Animation_Popup);
        // Width is the screen width less DisplayUtil.dip2px(64), so the popup is narrower than the
        // screen by that amount.
        setWidth(DisplayUtil.getScreenWidth(context) - DisplayUtil.dip2px(64));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // window.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        // Gravity.CENTER with a y offset of -200 places the popup 200 pixels above the exact
        // centre.
        showAtLocation(parent, Gravity.CENTER, 0, -200);
        backgroundAlpha(0.4f);
        // INVISIBLE is the exact state the click handler tests for the first step. With GONE the
        // first click would go straight to validation and submit.
        layoutAuthorizedPsd.setVisibility(View.INVISIBLE);
        layoutAuthorizedMoney.setVisibility(View.VISIBLE);
        // Each format string is filled with a double amount and rendered as HTML. The gathering
        // text takes refundMoney and the refund text takes totalMoney.
        tvAuthorizedGathering.setText(Html.fromHtml(context.getString(R.string.authorize_gathering, refundMoney)));
        tvAuthorizedRefund.setText(Html.fromHtml(context.getString(R.string.authorize_refund_money, totalMoney)));

        // First click reveals the password input, second click submits
        btnSubmitRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password panel's visibility records which step the dialog is in, so no
                // separate flag is kept.
                if (layoutAuthorizedPsd.getVisibility() == View.INVISIBLE) {
                    layoutAuthorizedPsd.setVisibility(View.VISIBLE);
                    layoutAuthorizedMoney.setVisibility(View.INVISIBLE);
                } else {
                    // Only input that passes validateInput reaches the listener. The window stays
                    // open after onSubmit, so closing it is up to the caller.
                    if (validateInput(etInputPsd.getText().toString())) {
                        onSubmitListener.onSubmit(refundMoney, etInputPsd.getText().toString());
                    }
                }
            }
        });

    }

    /**
     * Both ids close the window; clicks arrive through the debounced listeners in the binding
     * class.
     */
    @OnClick({R.id.btn_cancel, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    /**
     * Empty input and input shorter than 6 characters each get their own toast and fail. For
     * example, "12345" fails and "123456" passes. Length is the only rule.
     */
    private boolean validateInput(String psd) {
        if (psd.length() == 0) {
            ToastUitl.showLong("请填写密码");
            return false;
        } else if(psd.length()<6){
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }
        return true;
    }

    public interface OnSubmitListener {
        void onSubmit(double deductionMoney, String payPassword);
    }
}
