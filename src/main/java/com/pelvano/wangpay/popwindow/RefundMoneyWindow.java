/*
 * Collects a refund amount and then a password in one centered popup, and passes both to a
 * listener supplied by the caller. The filters on the amount field refuse any keystroke that would
 * push the value above the total. The submit button works in two steps: while the amount section
 * is visible it validates the amount and swaps to the password section, and otherwise it requires
 * a password and calls the listener with the amount shown in tvMoney. Cancel and back only
 * dismiss.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * 获取金额弹窗
 */
public class RefundMoneyWindow extends BasePopupWindow {
    /**
     * Called with the final amount and the password; the window does not dismiss itself after that
     * call.
     */
    OnSubmitListener mOnSubmitListener;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;
    @BindView(R.id.layout_input_money)
    LinearLayout layoutInputMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_input_psd)
    EditText etInputPsd;
    @BindView(R.id.layout_input_psd)
    LinearLayout layoutInputPsd;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_submit_refund)
    TextView btnSubmitRefund;

    /**
     * totalMoney is the upper limit for both the input filter and the submit check, and the popup
     * appears as soon as this constructor runs.
     */
    public RefundMoneyWindow(Activity activity, View rootView, double totalMoney, OnSubmitListener onSubmitListener) {
        super(activity);
        mOnSubmitListener = onSubmitListener;
        View contentView = View.inflate(activity, R.layout.pw_refund_money, null);
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.Animation_Popup);
        // The width is the screen width minus 64dp, so the centered popup leaves 32dp on each
        // side.
        setWidth(DisplayUtil.getScreenWidth(activity) - DisplayUtil.dip2px(64));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //由于PopupWindow的特质必须要设置背景 背景可以为透明
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(rootView, Gravity.CENTER, 0, 0);
        //设置背景半透明
        backgroundAlpha(0.4f);
        // Joining a double to a string prints its decimal form, so a total of 50 reads as 50.0 in
        // the hint.
        etInputMoney.setHint("最多可退" + totalMoney + "元");
        etInputMoney.setText("");
        // Android applies the filters in order, so CashInputFilter runs first and its output
        // becomes the source for the range check.
        etInputMoney.setFilters(new InputFilter[]{new CashInputFilter(), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String newInput = source.toString();
                String oldString = dest.toString();
                // An empty source means a deletion. It is allowed without parsing, since removing
                // characters never raises the value.
                if (TextUtils.isEmpty(newInput))
                    return "";
                // The text as it would read after this edit is tested, at the cursor position.
                // With a total of 50, typing "0" after "5" gives 50 and is kept, but "1"
                // after "50" gives 501 and is refused.
                String result = oldString.substring(0, dstart) + source.subSequence(start, end) + oldString.substring(dend);
                if (Double.parseDouble(result) > totalMoney) {
                    ToastUitl.showToastWithImg("最大退款金额不能超过" + totalMoney + "元", R.drawable.ic_wrong);
                    // Returning the replaced slice of dest leaves the text unchanged, which
                    // cancels the keystroke; returning null below keeps the edit as typed.
                    return dest.subSequence(dstart, dend);
                }
                return null;
            }
        }});

        btnCancel.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        ivBack.setOnClickListener(v -> {

            if (isShowing()) {
                dismiss();
            }
        });
        btnSubmitRefund.setOnClickListener(v -> {
            // The visibility of the amount section is the only record of which step the popup is
            // on.
            if (layoutInputMoney.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(etInputMoney.getText())) {
                    ToastUitl.showToastWithImg("请输入正确的退款金额", R.drawable.ic_wrong);
                    return;
                }
                // With a total of 50: an amount of 0 is refused, 60 is refused, and 30 passes and
                // moves to the password step with tvMoney reading 30.0.
                double refundMoney = Double.parseDouble(etInputMoney.getText().toString());
                if (refundMoney == 0) {
                    ToastUitl.showToastWithImg("退款金额不能为0", R.drawable.ic_wrong);
                    return;
                }
                if (refundMoney > totalMoney) {
                    ToastUitl.showToastWithImg("退款金额不能大于" + totalMoney + "元", R.drawable.ic_wrong);
                    return;
                }
                layoutInputMoney.setVisibility(View.GONE);
                layoutInputPsd.setVisibility(View.VISIBLE);
                // tvMoney carries the checked amount to the second step and is parsed back for the
                // listener, so its text must stay a plain number.
                tvMoney.setText(String.valueOf(refundMoney));
            } else {
                if (TextUtils.isEmpty(etInputPsd.getText())) {
                    ToastUitl.showToastWithImg("请输入密码", R.drawable.ic_wrong);
                    return;
                }
                // The amount comes from tvMoney, not from the edit field, so only the value
                // checked in the first step is submitted, together with the password as typed.
                mOnSubmitListener.onSubmit(Double.parseDouble(tvMoney.getText().toString()),
                        etInputPsd.getText().toString());
            }
        });
    }

    /**
     * onSubmit receives the amount as a double and the password as the text typed into its field.
     */
    public interface OnSubmitListener {
        void onSubmit(double refundMoney, String psd);
    }

}
