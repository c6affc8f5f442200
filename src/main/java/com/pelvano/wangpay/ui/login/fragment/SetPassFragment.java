/*
 * Drives a password-reset screen: it shows the phone number passed in its arguments, fetches an
 * image captcha, and lets the user request an SMS code through the presenter once the image
 * captcha is typed. The presenter answers through the view callbacks. onGetImgCaptcha stores the
 * captcha token and shows the picture, onGetPassCaptcha starts the countdown on the code button,
 * and onModifySuccess hands the phone number and new password to the host activity. The submit
 * button's selected state, kept by a text watcher, is the first gate for submit; validateInput
 * then runs the finer checks before modifyPassWord is called. The host activity must implement
 * OnNextInterface, because onAttach casts it.
 */
package com.pelvano.wangpay.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerModifyPassWordComponent;
import com.pelvano.wangpay.di.module.ModifyPassWordModule;
import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.pelvano.wangpay.ui.login.presenter.ModifyPassWordPresenter;
import com.pelvano.wangpay.widget.TimeButton;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class SetPassFragment extends BaseFragment<ModifyPassWordPresenter> implements ModifyPassWordContract.View {
    /**
     * Set in onAttach by casting the host Context; onModifySuccess checks it for null before using
     * it.
     */
    OnNextInterface mOnNextInterface;
    private String phoneNum;
    /**
     * Holds the captcha from the latest onGetImgCaptcha; its token is sent together with the typed
     * image text in findPassCaptcha.
     */
    private ImageCaptcha mImageCaptcha;
    @BindView(R.id.tv_send_phone)
    TextView mTvSendPhone;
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
     * Flow selector read from the extra_mode argument; the code button sends a request only when
     * it equals RequestCode.MODIFY_PASS.
     */
    private int mode;

    /**
     * Shared by the code, new-password and confirm fields, and marks the submit button selected
     * only when all three are non-empty. For example, code '123456', password 'abc123' and an
     * empty confirm field leave it unselected. submit reads this selected state as its gate.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mEtCaptcha.getText().length() > 0
                    && mEtNewPass.getText().length() > 0
                    && mEtSubmitPass.getText().length() > 0) {
                mBtnSubmit.setSelected(true);
            } else {
                mBtnSubmit.setSelected(false);
            }
        }
    };

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerModifyPassWordComponent.builder()
                .appComponent(appComponent)
                .modifyPassWordModule(new ModifyPassWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_pass;
    }

    @Override
    public void initView() {
        // getArguments is read without a null check, so the fragment must be created with a Bundle
        // that holds extra_user_name and extra_mode.
        Bundle args = getArguments();
        phoneNum = args.getString("extra_user_name");
        mode = args.getInt("extra_mode");
        mEtSubmitPass.addTextChangedListener(mTextWatcher);
        mEtNewPass.addTextChangedListener(mTextWatcher);
        mEtSubmitPass.addTextChangedListener(mTextWatcher);
        mEtCaptcha.addTextChangedListener(mTextWatcher);
        // Enables the SMS code button only while the image captcha field has text, so a code
        // cannot be requested before the picture's characters are typed.
        mEtImageCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mEtImageCaptcha.getText().length() > 0) {
                    mPhoneCode.setEnabled(true);
                } else {
                    mPhoneCode.setEnabled(false);
                }
            }
        });
        // The phone label is filled only when a number was passed, using the text returned by
        // RegexUtils.phoneNoHide.
        if (!TextUtils.isEmpty(phoneNum)) {
            mTvSendPhone.setText(getString(R.string.send_phone, RegexUtils.phoneNoHide(phoneNum)));
        }
        // Requests the first captcha picture; the result arrives in onGetImgCaptcha.
        mPresenter.findImageCaptcha();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement OnNextInterface.
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields, and the TimeButton setup below needs them.
        ButterKnife.bind(this, view);
        mPhoneCode.onCreate(savedInstanceState);
        // Sets the countdown texts and a length of 60 * 1000L = 60000 milliseconds.
        mPhoneCode.setTextAfter("秒后重新获取").setTextBefore("点击获取验证码").setLenght(60 * 1000L);
        mPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is already disabled while this field is empty, but this check also
                // guards the click and shows a toast instead of sending a request.
                if (TextUtils.isEmpty(mEtImageCaptcha.getText().toString())) {
                    ToastUitl.showToastWithImg("请先输入图中数字", R.drawable.ic_wrong);
                    return;
                }
                // The request goes out only for a phone that passes RegexUtils.checkMobile and
                // only in MODIFY_PASS mode; every other case does nothing and shows no message.
                if (RegexUtils.checkMobile(phoneNum)) {
                    switch (mode) {
                        case RequestCode.MODIFY_PASS:
                            mPresenter.findPassCaptcha(phoneNum, mImageCaptcha.getImageCaptchaToken(), mEtImageCaptcha.getText().toString());

                            break;
                    }
                }
            }
        });
        return view;
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // mTextWatcher sets the selected state only when all three fields are non-empty, so taps
        // on an incomplete form are ignored with no message.
        if (mBtnSubmit.isSelected()) {
            if (validateInput())
                mPresenter.modifyPassWord(phoneNum, mEtNewPass.getText().toString(), mEtCaptcha.getText().toString());
        }
    }

    @OnClick(R.id.iv_image_captcha)
    void refreshCaptcha(View view) {
         mPresenter.findImageCaptcha();
    }

    /**
     * Checks run in order and stop at the first failure, which shows a long toast: code empty,
     * code shorter than 6 characters, password empty, password shorter than 6, confirm empty,
     * confirm different from password. For example, code '12345' fails at the second check even if
     * the passwords also differ.
     */
    private boolean validateInput() {
        if (mEtCaptcha.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写验证码");
            return false;
        } else if (mEtCaptcha.getText().toString().length() < 6) {
            ToastUitl.showLong("验证码为6位数字，请填写完整");
            return false;
        } else if (mEtNewPass.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写密码");
            return false;
        } else if (mEtNewPass.getText().toString().length() < 6) {
            ToastUitl.showLong("密码不能少于6位");
            return false;
        } else if (mEtSubmitPass.getText().toString().length() == 0) {
            ToastUitl.showLong("请确认密码");
            return false;
        } else if (!mEtSubmitPass.getText().toString().equals(mEtNewPass.getText().toString())) {
            ToastUitl.showLong("两次密码不一致");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int type, String msg) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onGetImgCaptcha(ImageCaptcha imageCaptcha) {
        // Keeping the captcha lets the code button send its token. The image field is enabled once
        // a picture is available.
        mImageCaptcha = imageCaptcha;
        GlideUtils.loadImage(mContext, imageCaptcha.getImageCaptchaUrl(), mIvImageCaptcha);
        mEtImageCaptcha.setEnabled(true);
    }

    @Override
    public void onGetPassCaptcha() {
        // Starts the countdown by hand: initTimer, a label of time / 1000 seconds plus the after
        // text, disabling the button, then scheduling the TimeButton's task to run every 1000 ms
        // starting at once. The image captcha field is disabled after the code is sent.
        mPhoneCode.initTimer();
        mPhoneCode.setText(mPhoneCode.time / 1000L + mPhoneCode.textafter);
        mPhoneCode.setEnabled(false);
        mPhoneCode.t.schedule(mPhoneCode.tt, 0L, 1000L);
        mEtImageCaptcha.setEnabled(false);
    }

    @Override
    public void onModifySuccess() {
        // Passes the phone number and the new password to the host under extra_user_name and
        // extra_user_pass through OnFinish.
        if (mOnNextInterface != null) {
            Bundle data = new Bundle();
            data.putString("extra_user_name", phoneNum);
            data.putString("extra_user_pass", mEtNewPass.getText().toString());
            mOnNextInterface.OnFinish(data);
        }
    }

}
