/*
 * Hosts the gathering fragment inside the R.id.fragment container and wires the title bar's back
 * action to finish. It reuses a fragment already attached to that container before creating one.
 * Every activity result is routed to that fragment, so the fragment must exist before any result
 * arrives.
 */
package com.pelvano.wangpay.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.fragment.GatheringFragment;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

/**
 * 收银台: 承载收款键盘 GatheringFragment
 */
public class CheckStandActivity extends BaseActivity {

    /**
     * Set in initView to either the restored fragment or a new one, and used as the target for
     * forwarded activity results.
     */
    private GatheringFragment mGatheringFragment;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, CheckStandActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_stand;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mGatheringFragment = (GatheringFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        // A fragment is created and shown only when none is found. After recreation the
        // FragmentManager already holds one, and adding another would put a second copy in the
        // container.
        if (mGatheringFragment == null) {
            mGatheringFragment = GatheringFragment.newInstance();
            showFragmentBase(mGatheringFragment, null, getSupportFragmentManager(), R.id.fragment);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //键盘页的标题栏返回
        ((NormalTitleBar) findViewById(R.id.title_bar)).setOnBackListener(v -> finish());
    }

    /**
     * 收款页由本页启动, 结果交给键盘页处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mGatheringFragment.onActivityResult(requestCode, resultCode, data);
    }
}
