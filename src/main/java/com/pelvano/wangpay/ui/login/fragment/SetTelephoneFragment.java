/*
 * Collects a phone number for registration. A text watcher marks the submit button selected while
 * the field has text, and a tap on the selected button checks the number with
 * RegexUtils.checkMobile before asking the presenter for a registration captcha. When the
 * presenter reports success through getSuccess, the number and RequestCode.REGISTER_CODE are
 * passed to the host activity's OnNext. The host must implement OnNextInterface, because onAttach
 * casts it. The image-captcha and registerSuccess callbacks do nothing here.
 */
package com.pelvano.wangpay.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerRegisterComponent;
import com.pelvano.wangpay.di.module.RegisterModule;
import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.presenter.RegisterPresenter;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class SetTelephoneFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_telephone_num)
    EditText mEtTelephoneNum;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    /**
     * Set in onAttach; getSuccess skips the hand-off when it is null.
     */
    OnNextInterface mOnNextInterface;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_telephone;
    }

    @Override
    public void initView() {
        // The selected state is the gate that submit reads. Any non-empty text sets it, so the
        // format check waits until the tap.
        mEtTelephoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnSubmit.setSelected(true);
                } else {
                    mBtnSubmit.setSelected(false);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (mBtnSubmit.isSelected()) {
            // An invalid number shows a short toast and nothing is sent.
            if (!RegexUtils.checkMobile(mEtTelephoneNum.getText().toString())) {
                ToastUitl.showShort(R.string.input_phone_err);
                return;
            }
            // The two trailing arguments are passed as null, since this screen collects only the
            // phone number.
            mPresenter.registerCaptcha(mEtTelephoneNum.getText().toString(), null, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the submit click to the inflated view.
        ButterKnife.bind(this, view);
        return view;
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

    }

    @Override
    public void getSuccess() {
        if (mOnNextInterface != null) {
            Bundle data = new Bundle();
            // The number is read again from the field, not stored, so it is the field's text at
            // the moment the presenter replies.
            data.putString("extra_phone", mEtTelephoneNum.getText().toString());
            data.putInt("extra_mode", RequestCode.REGISTER_CODE);
            mOnNextInterface.OnNext(data);
        }
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement OnNextInterface.
        mOnNextInterface = (OnNextInterface) context;
    }
}
