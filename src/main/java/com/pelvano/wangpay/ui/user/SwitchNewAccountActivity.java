/*
 * Form for logging in with a typed account name and password, opened either empty or with the name
 * pre-filled. initData reads the optional "loginName" extra, initView puts it in the name field,
 * and the bound login button passes both texts to mPresenter.login. It uses the same presenter,
 * module and component types as SwitchAccountActivity. onLogin ends the same way, by calling
 * ArmsUtils.killAll and starting a fresh MainActivity.
 */
package com.pelvano.wangpay.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.di.component.DaggerSwitvhAccountComponent;
import com.pelvano.wangpay.di.module.SwitvhAccountModule;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

/**
 * 手动添加新账号
 */
public class SwitchNewAccountActivity extends BaseActivity<SwitchAccountPresenter> implements SwitchAccountContract.View{
    @BindView(R.id.et_switch_new_account)
    EditText etSwitchNewAccount;
    @BindView(R.id.et_switch_new_account_psd)
    EditText etSwitchNewAccountPsd;
    @BindView(R.id.btn_switch_new_account_login)
    TextView btnSwitchNewAccountLogin;
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;

    @Inject
    List<LoginInfo> list; //已登录过的账号

    /**
     * Starts empty, but initData overwrites it with getStringExtra, which is null when the screen
     * is opened through the no-argument startAction. initView's TextUtils.isEmpty check covers
     * both cases.
     */
    private String loginName = "";

    public static void startAction(Context context){
        Intent intent = new Intent(context, SwitchNewAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used when switching to a saved account that has no stored password. The name travels as the
     * "loginName" extra.
     */
    public static void startAction(Context context,String loginName){
        Intent intent = new Intent(context, SwitchNewAccountActivity.class);
        intent.putExtra("loginName",loginName);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSwitvhAccountComponent.builder()
                .appComponent(appComponent)
                .switvhAccountModule(new SwitvhAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loginName = getIntent().getStringExtra("loginName");

    }

    @Override
    public void initView() {
        titleBar.setTitleText("添加账号");
        // Only a non-empty name is copied, so the field keeps its layout default otherwise.
        if (!TextUtils.isEmpty(loginName)){
            etSwitchNewAccount.setText(loginName);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_new_account;
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void returnLogin(LoginInfo res) {

    }

    /**
     * Same exit as SwitchAccountActivity.onLogin: it sets the "isFirst" extra to true, then
     * finishes this form.
     */
    @Override
    public void onLogin() {
        ArmsUtils.killAll();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFirst",true);
        startActivity(intent);
        finish();
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick(R.id.btn_switch_new_account_login)
    public void onViewClicked() {
        // Both fields must be non-empty and the presenter must be injected. Only emptiness is
        // checked, so "abc" with password "1" still reaches login, while an empty password shows
        // the error toast.
        if (mPresenter!=null && !TextUtils.isEmpty(etSwitchNewAccount.getText())
                && !TextUtils.isEmpty(etSwitchNewAccountPsd.getText())){
            mPresenter.login(etSwitchNewAccount.getText().toString(),etSwitchNewAccountPsd.getText().toString());
        }else {
            ToastUitl.showToastWithImg("请输入正确格式手机号和密码",R.drawable.ic_wrong);
        }
    }
}
