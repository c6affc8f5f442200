/*
 * Shows the push-settings hint screen. Its title bar is given a title and finishes the activity on
 * back. The submit button opens the notification settings through NotificationsUtils, passing this
 * context and a null second argument. No dependencies are injected and no data is loaded.
 */
package com.pelvano.wangpay.ui.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.NotificationsUtils;

/**
 * 推送设置提示: 收款语音播报所需的通知与后台设置
 */
public class PushTipActivity extends BaseActivity {

    /**
     * Starts the screen without extras or a result request.
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, PushTipActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_tip;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        NormalTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("推送设置");
        titleBar.setOnBackListener(v -> finish());
        findViewById(R.id.btn_submit).setOnClickListener(v -> NotificationsUtils.OpenNotificationSetting(mContext, null));
    }
}
