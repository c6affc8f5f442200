/*
 * Shows the loading screen and, 200 ms after initView, sends the user onward. If the stored
 * isReadRule flag is 0, it first shows a RulePW dialog: accepting stores 1 and routes on, and
 * cancelling just closes the screen. Otherwise it routes at once. Routing counts the user as
 * logged in only when BaseApplication has a user id above 0 and a non-empty session id, and then
 * opens MainActivity; otherwise it opens LoginActivity with first set to true. In every branch
 * this activity finishes itself.
 */
package com.pelvano.wangpay.ui.loading;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.popwindow.RulePW;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;

public class LoadingActivity extends BaseActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initView() {
        LoadingActivity activity = this;
        // The callback runs on the thread that created this Handler, 200 ms later. By then the
        // activity may already be closing, so the check below returns early in that case.
        new Handler().postDelayed(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            //是否读过用户协议
            int isReadRule = PreferenceUtil.readIntValue(activity, "isReadRule");
            // Any stored value other than 0 counts as read; sureBack writes 1 so the dialog is not
            // shown again.
            if (isReadRule == 0){
                new RulePW(activity, activity.getWindow().getDecorView(), 2, new RulePW.CallBack() {
                    @Override
                    public void sureBack() {
                        PreferenceUtil.saveIntValue(activity, "isReadRule", 1);
                        //已经登录
                        if (BaseApplication.getUserId_2() > 0
                                && !TextUtils.isEmpty(BaseApplication.getSessionId())) {
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            activity.finish();
                        } else {
                            // Passing true makes LoginActivity, after a successful login, call
                            // ArmsUtils.killAll and open MainActivity instead of just returning.
                            LoginActivity.startAction(activity, true);
                            activity.finish();
                        }
                    }

                    @Override
                    public void cancelBack() {
                        activity.finish();
                    }
                });
            }else {
                //已经登录
                if (BaseApplication.getUserId_2() > 0
                        && !TextUtils.isEmpty(BaseApplication.getSessionId())) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } else {
                    LoginActivity.startAction(activity, true);
                    activity.finish();
                }
            }
        }, 200);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
