/*
 * Settings screen. It shows the saved user name and app version, routes each tapped row to its
 * screen or dialog, and acts on two presenter answers. Logout and the upgrade check go through the
 * presenter, which replies with onLoginOut, onNeedUpgrade or showErrorTip. A build flag decides
 * whether the version row or the upgrade row is visible.
 */
package com.pelvano.wangpay.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.config.UiBuildConfig;
import com.pelvano.wangpay.di.component.DaggerSettingComponent;
import com.pelvano.wangpay.di.module.SettingModule;
import com.pelvano.wangpay.ui.feedback.AddFeedBackActivity;
import com.pelvano.wangpay.ui.feedback.FeedBackListActivity;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.login.ModifyPassActivity;
import com.pelvano.wangpay.ui.login.RegisterActivity;
import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.pelvano.wangpay.ui.setting.presenter.SettingPresenter;
import com.pelvano.wangpay.ui.user.SwitchAccountActivity;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * Settings hub: account (phone, password, switch account), voice settings, version and upgrade,
 * feedback, agreements, account cancellation and logout.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    NormalTitleBar mTitleBar;
    TextView mTvPhoneNum;
    LinearLayout mLayoutSetPhone;
    LinearLayout mLayoutModifyPass;
    LinearLayout mLayoutSetMusic;
    TextView mTvVersionCode;
    LinearLayout mLayoutVersion;
    LinearLayout mLayoutUpgrade;
    LinearLayout mLayoutAboutUs;
    LinearLayout mLayoutSwitchAccount;
    TextView mBtnSubmit;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the settings component with this activity as its view and injects the presenter
        // that clickButton and the callbacks rely on.
        DaggerSettingComponent.builder().appComponent(appComponent)
                .settingModule(new SettingModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设置");
        // The phone row shows the value saved under the userName key.
        mTvPhoneNum.setText(DataHelper.getStringSF(this, "userName"));
        mTvVersionCode.setText(DisplayUtil.getVersionName(this));
        // The upgrade row is offered only in builds with upgrades; otherwise the version shows.
        mLayoutUpgrade.setVisibility(UiBuildConfig.IS_UPGRADE ? View.VISIBLE : View.GONE);
        mLayoutVersion.setVisibility(UiBuildConfig.IS_UPGRADE ? View.GONE : View.VISIBLE);
    }

    /**
     * Single click entry for all rows. An id not listed falls through to default and does nothing.
     */
    void clickButton(View view) {
        switch (view.getId()) {
            case R.id.layout_set_phone:
                RegisterActivity.startAction(this, RequestCode.RE_SET_PHONE);
                break;
            case R.id.layout_modify_pass:
                ModifyPassActivity.startAction(this);
                break;
            case R.id.layout_set_music:
                SettingMusicActivity.startAction(this);
                break;
            case R.id.layout_check_upgrade:
                // The argument 1 is passed as given; the answer arrives in onNeedUpgrade, or in
                // showErrorTip on failure.
                mPresenter.upGradeApp(1);
                break;
            case R.id.layout_about_us:
                // About only shows a dialog with the app name and version, whose OK button just
                // dismisses it.
                new AlertDialog.Builder(this).setTitle(R.string.app_name)
                        .setMessage("版本 " + DisplayUtil.getVersionName(this))
                        .setPositiveButton("确定", null).show();
                break;
            case R.id.layout_switch_account:
                SwitchAccountActivity.startAction(this);
                break;
            case R.id.layout_feed_back:
                FeedBackListActivity.startAction(this);
                break;
            case R.id.layout_rule:
                // Both agreements open a web page from the release host with a fixed
                // oemInstitutionNo query value. The page title comes from a string resource.
                WebActivity.startAction(this, HostType.SERVER_RELEASE
                        + "api/SundryWeb_shoperPrivacyProtocol?oemInstitutionNo=848856", getString(R.string.rule_2));
                break;
            case R.id.layout_register_rule:
                WebActivity.startAction(this, HostType.SERVER_RELEASE
                        + "api/SundryWeb_shoperRegProtocol?oemInstitutionNo=848856", getString(R.string.rule_1));
                break;
            case R.id.layout_delete:
                // Opens feedback with the fixed type "注销账号" (index 2).
                AddFeedBackActivity.startAction(this, 2);
                break;
            case R.id.btn_submit:
                // Logout only asks the presenter. Local session data is cleared in onLoginOut once
                // the presenter answers.
                mPresenter.loginOut();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginOut() {
        // The saved session is what the launcher starts from: both copies of it end here.
        BaseApplication.getApp().saveCommonData("userId", null);
        BaseApplication.getApp().saveCommonData("sessionId", null);
        // userId is kept as a long in preferences, so it is reset to 0 rather than null.
        DataHelper.setLongSF(this, "userId", 0);
        DataHelper.setStringSF(this, "sessionId", null);
        // All open activities are finished before the login screen starts, so back cannot return
        // to a logged-in screen.
        ArmsUtils.killAll();
        LoginActivity.startAction(this, true);
    }

    @Override
    public void onNeedUpgrade(UpgradeInfo info) {
        // Null-safe: must is true only when isMustUpgrade equals 1; null or any other value makes
        // the upgrade optional.
        boolean must = Integer.valueOf(1).equals(info.getIsMustUpgrade());
        // Type 3 downloads in the app through the version checker. For a mandatory upgrade, the
        // force-update listener ends the process.
        if (info.getUpgradeType() != null && info.getUpgradeType() == 3) {
            DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(UIData.create()
                    .setTitle("检测到新版本")
                    .setContent(info.getUpgradeContent()).setDownloadUrl(info.getUpgradeUrl()));
            if (must) {
                builder.setForceUpdateListener(() -> System.exit(0));
            }
            builder.executeMission(this);
        } else if (info.getUpgradeType() != null && info.getUpgradeType() == 1) {
            new AlertDialog.Builder(this).setTitle("版本更新").setMessage(info.getUpgradeContent())
                    .setPositiveButton("确定", (dialog, which) -> ArmsUtils.sendUrl(this, info.getUpgradeUrl()))
                    .setNegativeButton("取消", (dialog, which) -> {
                        if (must) {
                            System.exit(0);
                        }
                    }).show();
        } else {
            // Any other type, null included, counts as already up to date and shows a toast with a
            // success icon.
            ToastUitl.showToastWithImg("已经是最新版本！", R.drawable.icon_deal_success);
        }
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // The message is shown with an error icon; the code is not used.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
