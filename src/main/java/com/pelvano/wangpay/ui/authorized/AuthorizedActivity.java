/*
 * Activity that hosts an AuthorizationFragment. Two startAction overloads start it, one with only
 * a type and one that also passes an amount and a trade number. initData reads these extras, and
 * initView adds the fragment once, built from them.
 */
package com.pelvano.wangpay.ui.authorized;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.authorized.fragment.AuthorizationFragment;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

public class AuthorizedActivity extends BaseActivity {

    /**
     * 创建码
     */
    public static final int AUTHORIEZD_TYPE_CREATE = 1;
    /**
     * 结束码
     */
    public static final int AUTHORIEZD_TYPE_FINISH = 2;
    /**
     * Defaults to the create type when the extra is missing.
     */
    private int mType = AUTHORIEZD_TYPE_CREATE;
    private double mMoney;
    private String mTradeNo;

    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, AuthorizedActivity.class);
        intent.putExtra("extra_authorized_type", type);
        context.startActivity(intent);
    }

    public static void startAction(Context context, int type, double money, String tradeNo) {
        Intent intent = new Intent(context, AuthorizedActivity.class);
        intent.putExtra("extra_authorized_type", type);
        intent.putExtra("extra_authorized_money", money);
        // These extra keys must match the ones read in initData.
        intent.putExtra("EXTRA_AUTHORIZED_TRADE", tradeNo);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("extra_authorized_type", AUTHORIEZD_TYPE_CREATE);
        // With the type-only startAction, money falls back to 0 and the trade number to null.
        mMoney = getIntent().getDoubleExtra("extra_authorized_money", 0.00);
        mTradeNo = getIntent().getStringExtra("EXTRA_AUTHORIZED_TRADE");
    }

    @Override
    public void initView() {
        // Skips adding the fragment when the fragment manager has already restored one into the
        // container after recreation, which avoids a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            // The create type builds the fragment from the type alone; any other type also passes
            // the amount and trade number.
            showFragmentBase(mType == AUTHORIEZD_TYPE_CREATE ? AuthorizationFragment.newInstance(mType) : AuthorizationFragment.newInstance(mType, mMoney, mTradeNo), null, getSupportFragmentManager(), R.id.fragment);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized;
    }


}
