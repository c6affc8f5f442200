/*
 * Edits a points-reward rule made of a spend amount and a number of points to grant, and returns
 * it to the calling activity. Both launchers start it for a result with EDIT_VIP_SCORE. One of
 * them also prefills the two fields from string extras. When the user taps Done in the title bar,
 * both fields are checked, parsed and sent back as a Double and an Integer under the same extra
 * keys.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.EditTextUtils;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * Extends the raw BaseActivity and injects nothing, since no presenter is used here.
 */
public class VipScoreActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.et_full_consume)
    EditText etFullConsume;
    @BindView(R.id.et_integral)
    EditText etIntegral;

    public static void startAction(Activity activity) {
        activity.startActivityForResult(new Intent(activity, VipScoreActivity.class), RequestCode.EDIT_VIP_SCORE);
    }

    /**
     * The prefill values go in as Strings, but the result comes back under the same keys as a
     * Double and an Integer, so callers must read each with the matching type.
     */
    public static void startAction(Activity activity, String money, String integral) {
        Intent intent = new Intent(activity, VipScoreActivity.class);
        intent.putExtra("extra_vip_score_money", money);
        intent.putExtra("extra_vip_score_integral", integral);
        activity.startActivityForResult(intent, RequestCode.EDIT_VIP_SCORE);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_score;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

        titleBar.setTitleText("积分赠送比例设置");
        titleBar.setRightTitle("完成");
        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(false);
                // The checks run in order: an empty amount is reported first, and the points field
                // is checked only once the amount is filled in.
                if (TextUtils.isEmpty(etFullConsume.getText().toString())) {
                    ToastUitl.showSnackbar("请输入正确的金额");
                    return;
                }
                if (TextUtils.isEmpty(etIntegral.getText().toString())) {
                    ToastUitl.showSnackbar("请输入赠送积分");
                    return;
                }
                Intent intent = new Intent();
                // The amount is parsed as a double and the points as an int before the OK result
                // is set and the screen finishes.
                intent.putExtra("extra_vip_score_money", Double.valueOf(etFullConsume.getText().toString()));
                intent.putExtra("extra_vip_score_integral", Integer.valueOf(etIntegral.getText().toString()));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // A missing or empty extra leaves the field blank, as when the screen is opened by the
        // launcher that takes no values.
        etFullConsume.setText(TextUtils.isEmpty(getIntent().getStringExtra("extra_vip_score_money")) ? "" : getIntent().getStringExtra("extra_vip_score_money"));
        etIntegral.setText(TextUtils.isEmpty(getIntent().getStringExtra("extra_vip_score_integral")) ? "" : getIntent().getStringExtra("extra_vip_score_integral"));
        EditTextUtils.afterDotOne(etFullConsume);
    }
}
