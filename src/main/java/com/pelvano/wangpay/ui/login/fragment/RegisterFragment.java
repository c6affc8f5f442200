/*
 * Runs the registration form. It loads an image captcha, sends a phone captcha once the image text
 * is typed, validates the inputs and asks the presenter to register, then hands the phone and
 * password to the host. Presenter results arrive through the RegisterContract.View callbacks. Any
 * error clears the image text and fetches a fresh captcha, which replaces the token in
 * mImageCaptcha that the phone-captcha request sends. ButterKnife binds the view fields in
 * onCreateView, and the host activity must implement OnNextInterface.
 */
package com.pelvano.wangpay.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.di.component.DaggerRegisterComponent;
import com.pelvano.wangpay.di.module.RegisterModule;
import com.pelvano.wangpay.popwindow.RulePW;
import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.presenter.RegisterPresenter;
import com.pelvano.wangpay.widget.TimeButton;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_telephone_num)
    EditText mEtTelephoneNum;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.phone_code)
    TimeButton mPhoneCode;
    @BindView(R.id.et_new_pass)
    EditText mEtNewPass;
    @BindView(R.id.et_submit_pass)
    EditText mEtSubmitPass;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    @BindView(R.id.et_image_captcha)
    EditText mEtImageCaptcha;

    @BindView(R.id.iv_image_captcha)
    ImageView mIvImageCaptcha;

    /**
     * Holds the host activity, cast in onAttach; registerSuccess reports through it and does
     * nothing if it is null.
     */
    OnNextInterface mOnNextInterface;

    /**
     * Builds the Dagger component from the app component and a RegisterModule wrapping this
     * fragment, then injects it, which fills mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build().inject(this);
    }

    /**
     * Latest image captcha from the presenter; its token goes with the phone-captcha request, so
     * an image captcha must have loaded before that request is made.
     */
    ImageCaptcha mImageCaptcha;

    /**
     * Marks the submit button selected only when the phone, code and password fields all hold
     * text. It is attached only to the code and password fields, so it reruns only when one of
     * those changes.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override public void afterTextChanged(Editable s) {

            if (mEtTelephoneNum.getText().length() > 0
                && mEtCaptcha.getText().length() > 0
                && mEtNewPass.getText().length() > 0) {
                mBtnSubmit.setSelected(true);
            } else {
                mBtnSubmit.setSelected(false);
            }
        }
    };

    /**
     * Any error from the presenter clears the typed image text and requests a new image captcha.
     * The null check covers calls made after the view fields have been cleared; the fetch still
     * runs in that case.
     */
    @Override public void showErrorTip(int code, String message) {


        if (mEtImageCaptcha != null) {
            mEtImageCaptcha.setText("");
        }


        mPresenter.findImageCaptcha();
    }

    @Override public void setData(Object data) {

    }

    /**
     * Stores the captcha for its token, shows its image via Glide and enables the image-text
     * field.
     */
    @Override public void onGetImgCaptcha(ImageCaptcha imageCaptcha) {
        mImageCaptcha = imageCaptcha;
        GlideUtils.loadImage(mContext, imageCaptcha.getImageCaptchaUrl(), mIvImageCaptcha);
        mEtImageCaptcha.setEnabled(true);
    }

    /**
     * Starts the resend countdown: the button is disabled, and its timer task runs at once and
     * then every 1000 ms. time is shown in whole seconds, so 60000 ms displays as 60 before the
     * suffix.
     */
    @Override public void getSuccess() {

        mPhoneCode.initTimer();
        mPhoneCode.setText(mPhoneCode.time / 1000 + mPhoneCode.textafter);
        mPhoneCode.setEnabled(false);
        mPhoneCode.t.schedule(mPhoneCode.tt, 0, 1000);
    }

    @Override public void registerSuccess() {
        if (mOnNextInterface != null) {

            // Passes the entered phone and password to the host under extra_user_name and
            // extra_user_pass, through OnFinish rather than OnNext.
            Bundle bundle = new Bundle();
            bundle.putString("extra_user_name", mEtTelephoneNum.getText().toString());
            bundle.putString("extra_user_pass", mEtNewPass.getText().toString());

            mOnNextInterface.OnFinish(bundle);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement OnNextInterface.
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override public void initView() {

        final RegisterFragment fragment = this;

        // Shows the rules popup after a 200 ms delay, anchored to the phone field, and skips it if
        // the activity is finishing or destroyed by then. Cancelling the popup closes the
        // activity, while confirming does nothing extra.
        new Handler()
                .postDelayed(() -> {
                    if (fragment.mContext.isFinishing() || fragment.mContext.isDestroyed()) {
                        return;
                    }
                    new RulePW(fragment.mContext, fragment.mEtTelephoneNum, 1, new RulePW.CallBack() {
                    @Override public void sureBack() {

                    }

                    @Override public void cancelBack() {
                        fragment.mContext.finish();
                    }
                    });
                }, 200);

        mEtNewPass.addTextChangedListener(mTextWatcher);
        mEtCaptcha.addTextChangedListener(mTextWatcher);

        // Enables the phone-captcha button only while the image text is non-empty; its click
        // handler checks the other fields.
        mEtImageCaptcha.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override public void afterTextChanged(Editable s) {
                if (mEtImageCaptcha.getText().length() > 0) {
                    mPhoneCode.setEnabled(true);
                } else {
                    mPhoneCode.setEnabled(false);
                }
            }
        });

        // First image captcha fetch; its result arrives in onGetImgCaptcha.
        mPresenter.findImageCaptcha();
    }

    @Override public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_image_captcha) void refreshCode() {
        mPresenter.findImageCaptcha();
    }

    /**
     * Only the phone, password and phone captcha go to the presenter; the confirmation field is
     * compared only locally, in validateInput.
     */
    @OnClick(R.id.btn_submit) void submit(View view) {
        if (validateInput()) {
            mPresenter.register(mEtTelephoneNum.getText().toString(),
                    mEtNewPass.getText().toString(),
                    mEtCaptcha.getText().toString());
        }
    }

    @OnClick(R.id.xieyi) void clickRegister() {
        WebActivity.startAction(mContext, "https://www.merchant.example/api/SundryWeb_shoperRegProtocol?oemInstitutionNo=848856", getResources().getString(R.string.rule_1));
    }

    /**
     * Checks run in order and stop at the first failure with a toast: phone present, phone valid,
     * code present, code at least 6 characters, password present, password at least 6 characters,
     * confirmation equal to password.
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
        // Only a lower bound is enforced, so a 7-character code passes this check.
        if (mEtCaptcha.getText().toString().length() < 6) {
            ToastUitl.showLong("验证码为6位数字，请填写完整");
            return false;
        }

        if (mEtNewPass.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写6-20位密码");
            return false;
        }
        // Likewise, only a minimum of 6 is checked, so a 21-character password passes.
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

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override public Context getCurrentContext() {
        return getActivity();
    }

    @Override public boolean useEventBus() {
        return false;
    }

    @Override public void stopLoading() {

    }

    @Override public void stopRefresh() {

    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        // Passes the saved state to the countdown button, then sets its suffix, its prefix and a
        // length of 60 * 1000 = 60000 ms.
        mPhoneCode.onCreate(savedInstanceState);
        mPhoneCode.setTextAfter("秒后重新获取").setTextBefore("点击获取验证码").setLenght(60 * 1000);
        // Checks in order: phone present, image text present, image text exactly 4 characters,
        // then a valid mobile number. Only then does it request the phone captcha with the stored
        // image token. For example, a valid phone with 3 image characters stops at the length
        // toast.
        mPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (TextUtils.isEmpty(mEtTelephoneNum.getText().toString())) {
                    ToastUitl.showToastWithImg("请先输入手机号", R.drawable.ic_wrong);
                } else if (TextUtils.isEmpty(mEtImageCaptcha.getText().toString())) {
                    ToastUitl.showToastWithImg("请先输入图中数字", R.drawable.ic_wrong);
                } else if (mEtImageCaptcha.getText().length() != 4) {
                    ToastUitl.showToastWithImg("请先输入4位图中数字", R.drawable.ic_wrong);
                } else if (RegexUtils.checkMobile(mEtTelephoneNum.getText().toString())) {
                    mPresenter.registerCaptcha(mEtTelephoneNum.getText().toString(), mImageCaptcha.getImageCaptchaToken(), mEtImageCaptcha.getText().toString());
                } else {
                    ToastUitl.showToastWithImg("请填写正确手机号", R.drawable.ic_wrong);
                }
            }
        });
        return v;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }
}
