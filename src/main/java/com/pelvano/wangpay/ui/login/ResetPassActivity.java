/*
 * Resets a forgotten password in three steps. First it loads an image captcha, then it exchanges
 * the phone number and the typed image code for an SMS code, and finally it submits the phone, SMS
 * code and new password. initView fetches the first image, the countdown button asks for the SMS
 * code, and submit sends the reset once validateInput passes. Every error loads a new image
 * captcha. On success the phone and new password go back to the caller as the result.
 */
package com.pelvano.wangpay.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerResetPassComponent;
import com.pelvano.wangpay.di.module.ResetPassModule;
import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.pelvano.wangpay.ui.login.presenter.ResetPassPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.TimeButton;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class ResetPassActivity extends BaseActivity<ResetPassPresenter> implements ResetPassContract.View {
    /**
     * Fills the phone field from userName and starts for a result under REGISTER_CODE, which the
     * caller must match.
     */
    public static void startAction(Activity context, String userName) {
        Intent intent = new Intent(context, ResetPassActivity.class);
        intent.putExtra("extra_user_name", userName);
        context.startActivityForResult(intent, RequestCode.REGISTER_CODE);
    }

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_telephone_num)
    EditText mEtTelephoneNum;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.et_new_pass)
    EditText mEtNewPass;
    @BindView(R.id.et_submit_pass)
    EditText mEtSubmitPass;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.phone_code)
    TimeButton mPhoneCode;

    @BindView(R.id.et_image_captcha)
    EditText mEtImageCaptcha;
    @BindView(R.id.iv_image_captcha)
    ImageView mIvImageCaptcha;


    /**
     * The latest captcha from the presenter. Its token is sent with the typed code when the SMS
     * code is requested.
     */
    private ImageCaptcha mImageCaptcha;
    private String phoneNum;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetPassComponent
                .builder()
                .appComponent(appComponent)
                .resetPassModule(new ResetPassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pass;
    }


    @Override
    public void initView() {
        mTitleBar.setTitleText("重置密码");
        phoneNum = getIntent().getStringExtra("extra_user_name");
        mEtImageCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Enables the SMS button whenever the image code field has any text and disables it
            // when the field is empty; the four-character rule is checked only on click.
            @Override
            public void afterTextChanged(Editable s) {
                if (mEtImageCaptcha.getText().length() > 0) {
                    mPhoneCode.setEnabled(true);

                } else {
                    mPhoneCode.setEnabled(false);
                }

            }
        });
        mEtTelephoneNum.setText(phoneNum);
        // Asks for the first image captcha once the listener and phone number are set.
        mPresenter.findImageCaptcha();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Any error, whatever its code, replaces the image captcha, so the user must type the code
        // from the new picture before asking again.
        mPresenter.findImageCaptcha();
    }

    @Override
    public void stopRefresh() {

    }

    @OnClick(R.id.iv_image_captcha)
    void refreshCode() {
        mPresenter.findImageCaptcha();

    }

    @Override
    public void onGetImgCaptcha(ImageCaptcha imageCaptcha) {
        // Stores the captcha so its token is available to the SMS request. The code field is
        // enabled only after an image exists.
        mImageCaptcha = imageCaptcha;
        GlideUtils.loadImage(this, imageCaptcha.getImageCaptchaUrl(), mIvImageCaptcha);
        mEtImageCaptcha.setEnabled(true);
    }

    /**
     * Starts the countdown once the SMS code is sent. The button is disabled, the timer task runs
     * at once and then every 1000 ms, and the image code field is disabled.
     */
    @Override
    public void onGetPassCaptcha() {
        mPhoneCode.initTimer();
        // time / 1000 turns milliseconds into whole seconds, so if time holds 60000 the label
        // shows 60 followed by the after-text.
        mPhoneCode.setText(mPhoneCode.time / 1000 + mPhoneCode.textafter);
        mPhoneCode.setEnabled(false);
        mPhoneCode.t.schedule(mPhoneCode.tt, 0, 1000);
        mEtImageCaptcha.setEnabled(false);
    }

    @Override
    public void onModifySuccess() {
        // A new intent carries the phone field and the new password back to the caller as extras.
        Intent intent = new Intent();
        intent.putExtra("extra_user_name", mEtTelephoneNum.getText().toString());
        intent.putExtra("extra_user_pass", mEtNewPass.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // The presenter is called only when every check passes. It receives the phone, the new
        // password and the SMS code, in that order.
        if (validateInput()) {
            mPresenter.modifyPassWord(mEtTelephoneNum.getText().toString(), mEtNewPass.getText().toString(), mEtCaptcha.getText().toString());
        }
    }


    /**
     * Checks run in order, and the first failure shows its toast and returns false. For a valid
     * phone, SMS code 12345 and password abcdef, the code length check fails before the password
     * is checked.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(mEtTelephoneNum.getText())) {
            ToastUitl.showLong("请填写手机号");

            return false;
        }

        if (!RegexUtils.checkMobile(mEtTelephoneNum.getText().toString())) {
            ToastUitl.showLong("请填写正确手机号");

            return false;
        }

        if (mEtCaptcha.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写验证码");

            return false;
        }

        if (mEtCaptcha.getText().toString().length() < 6) {
            ToastUitl.showLong("验证码为6位数字，请填写完整");
            return false;
        }

        if (mEtNewPass.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写6-20位密码");
            return false;
        }

        if (mEtNewPass.getText().toString().length() < 6) {
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }

        if (!mEtNewPass.getText().toString().equals(mEtSubmitPass.getText().toString())) {
            ToastUitl.showLong("两次输入的密码不一致");
            return false;
        }
        return true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The views must be bound before mPhoneCode is set up below.
        ButterKnife.bind(this);
        mPhoneCode.onCreate(savedInstanceState);
        // Sets the button labels for before and during the countdown, and a length of 60 * 1000 =
        // 60000, in the same millisecond unit as the timer period.
        mPhoneCode
                .setTextAfter("秒后重新获取")
                .setTextBefore("点击获取验证码")
                .setLenght(60 * 1000);
        mPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click checks run in this order: phone present, image code present, image code
                // exactly four characters, then a valid mobile number. Only after all of them pass
                // is the SMS code requested with the stored captcha token.
                if (TextUtils.isEmpty(mEtTelephoneNum.getText().toString())) {
                    ToastUitl.showToastWithImg("请先输入手机号", R.drawable.ic_wrong);
                    return;
                }
                if (TextUtils.isEmpty(mEtImageCaptcha.getText().toString())) {
                    ToastUitl.showToastWithImg("请先输入图中数字", R.drawable.ic_wrong);
                    return;
                }
                if (mEtImageCaptcha.getText().length() != 4) {
                    ToastUitl.showToastWithImg("请先输入4位图中数字", R.drawable.ic_wrong);
                    return;
                }

                if (RegexUtils.checkMobile(mEtTelephoneNum.getText().toString())) {
                    mPresenter.findPassCaptcha(mEtTelephoneNum.getText().toString(), mImageCaptcha.getImageCaptchaToken(), mEtImageCaptcha.getText().toString());
                } else {
                    ToastUitl.showToastWithImg("请填写正确手机号", R.drawable.ic_wrong);
                    return;
                }
            }
        });


    }
}
