/*
 * Lets a user change the login password. The submit click checks the three fields in a fixed order
 * and only passes the old and new password to the presenter when every check succeeds. The
 * presenter answers through the contract's view methods, and doSuccess saves the new password,
 * shows a toast and closes the screen. mPresenter is set by the Dagger component in
 * setupActivityComponent and the views by ButterKnife in onCreate, so both must have run before
 * submit can work.
 */
package com.pelvano.wangpay.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.di.component.DaggerModifyPassComponent;
import com.pelvano.wangpay.di.module.ModifyPassModule;
import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.pelvano.wangpay.ui.login.presenter.ModifyPassPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * 修改登录密码
 */
public class ModifyPassActivity extends BaseActivity<ModifyPassPresenter> implements
        ModifyPassContract.View {
    /**
     * Starts the screen with a plain startActivity, so the caller gets no result when it closes.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ModifyPassActivity.class));
    }


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_old_pass)
    EditText mEtOldPass;
    @BindView(R.id.et_new_pass)
    EditText mEtNewPass;
    @BindView(R.id.et_submit_pass)
    EditText mEtSubmitPass;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * Builds the component from the shared AppComponent and a ModifyPassModule that holds this
     * activity as the view; inject then sets mPresenter through
     * ModifyPassActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPassComponent
                .builder()
                .appComponent(appComponent)
                .modifyPassModule(new ModifyPassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pass;
    }


    @Override
    public void initView() {
        mTitleBar.setTitleText("修改密码");
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects submit to btn_submit.
        ButterKnife.bind(this);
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

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void doSuccess() {
        // Reads the new-password field again when the call succeeds and saves it under
        // extra_user_pass, replacing any earlier value.
        PreferenceUtil.saveStringValue(this,"extra_user_pass",mEtNewPass.getText().toString());
        ToastUitl.showToastWithImg("修改成功",R.drawable.icon_deal_success);
        finish();
    }

    /**
     * Each failed check shows one toast and returns, so the user sees only the first problem. For
     * old 123456, new abcdef and confirm abcdeg, both length checks pass and the mismatch check
     * stops the call.
     */
    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (TextUtils.isEmpty(mEtOldPass.getText().toString())) {
            ToastUitl.showLong("旧密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtNewPass.getText().toString())) {
            ToastUitl.showLong("请输入6-20位新密码");
            return;
        }

        if (mEtNewPass.getText().length() < 6) {
            ToastUitl.showLong("新密码不能小于6位");
            return;
        }

        if (TextUtils.isEmpty(mEtSubmitPass.getText().toString())) {
            ToastUitl.showLong("请输入6-20位确认密码");
            return;
        }

        if (mEtSubmitPass.getText().length() < 6) {
            ToastUitl.showLong("确认密码不能小于6位");
            return;
        }

        if(!mEtNewPass.getText().toString().equals(mEtSubmitPass.getText().toString())){
            ToastUitl.showLong("两次密码输入不一致");

            return;
        }

        // Runs after the match check, so a new password equal to the old one is reported only once
        // the confirmation already agrees.
        if(mEtOldPass.getText().toString().equals(mEtNewPass.getText().toString())){
            ToastUitl.showLong("新旧密码不能一样！");
            return;
        }

        //修改密码
        mPresenter.modifyPass(mEtOldPass.getText().toString(),mEtNewPass.getText().toString());
    }
}
