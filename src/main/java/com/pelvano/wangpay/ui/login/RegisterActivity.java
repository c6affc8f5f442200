/*
 * Shows one of three fragments in the container, chosen by the extra_mode int the caller passes:
 * registration, password setting or phone binding. Each fragment calls back through
 * OnNextInterface. OnFinish copies the fragment's bundle into the launching intent and returns it
 * as RESULT_OK to the activity that started this one for a result. setupActivityComponent injects
 * nothing.
 */
package com.pelvano.wangpay.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.ui.login.fragment.OnNextInterface;
import com.pelvano.wangpay.ui.login.fragment.RegisterFragment;
import com.pelvano.wangpay.ui.login.fragment.SetPassFragment;
import com.pelvano.wangpay.ui.login.fragment.SetTelephoneFragment;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;

public class RegisterActivity extends BaseActivity implements OnNextInterface {


    /**
     * The context is cast to Activity so startActivityForResult can be used, so a context that is
     * not an activity throws ClassCastException. The result always comes back under
     * RequestCode.REGISTER_CODE, whatever the mode.
     */
    public static void startAction(Context context, int mode) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("extra_mode", mode);
        ((Activity) context).startActivityForResult(intent, RequestCode.REGISTER_CODE);
    }




    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.container)
    FrameLayout mContainer;

    int mode;

    RegisterFragment mRegisterFragment;

    SetPassFragment mSetPassFragment;

    SetTelephoneFragment mSetTelephoneFragment;

    FragmentManager mFragmentManager;



    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }


    @Override
    public void initView() {
        mFragmentManager = getSupportFragmentManager();

        // A missing extra falls back to registration. A value that matches no case leaves the
        // container empty and the title unset.
        mode = getIntent().getIntExtra("extra_mode", RequestCode.REGISTER_CODE);

        // 10002: 注册, 10003: 设置密码, 10004: 绑定手机
        switch (mode) {

            case RequestCode.REGISTER_CODE:
                setRegisterFragment();
                break;
            case RequestCode.MODIFY_PASS:
                setSetPassFragment();
                break;
            case RequestCode.RE_SET_PHONE:
                setSetTelephoneFragment();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setRegisterFragment() {
        mTitleBar.setTitleText("免费申请");
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mRegisterFragment = new RegisterFragment();
        transaction.replace(R.id.container, mRegisterFragment);
        transaction.commit();
    }

    /**
     * The fragment gets two arguments: the user name read from shared preferences under userName,
     * and the current mode.
     */
    private void setSetPassFragment() {
        mTitleBar.setTitleText("修改密码");

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mSetPassFragment = new SetPassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_user_name", DataHelper.getStringSF(this, "userName"));
        bundle.putInt("extra_mode", mode);
        mSetPassFragment.setArguments(bundle);
        transaction.replace(R.id.container, mSetPassFragment);
        transaction.commit();
    }

    /**
     * Unlike the other two setup methods, this one does not set a title.
     */
    private void setSetTelephoneFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mSetTelephoneFragment  = new SetTelephoneFragment();
        transaction.replace(R.id.container, mSetTelephoneFragment);
        transaction.commit();
    }


    @Override
    public void OnFinish(Bundle data) {
        Intent intent = getIntent();
        intent.putExtras(data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }





    @Override
    public void OnNext(Bundle bundle) {

    }



}
