/*
 * Drives login from the account-switch screen. checkValues vets the input first and shows a toast
 * on failure. login then sends the upper-case MD5 of the password along with device, channel and
 * version data, and stores the returned id and session in app data and shared preferences.
 * getUserInfo runs next: it saves the profile and merges the account into the stored
 * "accountList", updating entries with the same id or appending a new one. It then saves the list
 * and calls the view's onLogin. Every subscription's disposable goes to addDispose.
 */
package com.pelvano.wangpay.ui.user.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SwitchAccountPresenter extends BasePresenter<SwitchAccountContract.Model, SwitchAccountContract.View> {

    @Inject
    public SwitchAccountPresenter(SwitchAccountContract.View rootView
            , SwitchAccountContract.Model model) {
        super(rootView, model);
    }

    public void login(String phone, String pass) {
        // Invalid input stops here, before any request; checkValues has already shown the toast.
        if (!checkValues(phone, pass)) return;

        // Only the hash is sent. The unhashed pass is what the success handler below writes
        // locally and hands on to getUserInfo.
        mModel.login(phone, MD5Utils.getUpperCaseStringMD5(pass),
                Build.VERSION.RELEASE, DisplayUtil.getUniqueId(mContext)
                , DataHelper.getStringSF(mContext, "channelId")
                , getUsePl()
                , ArmsUtils.getVersionCode()).subscribe(new RxSubscriber<LoginInfo>(mContext, true) {

            @Override
            protected void _onNext(LoginInfo loginInfo) {
                //开始纪录回话id
                BaseApplication.getApp().saveCommonData("userId", loginInfo.getId());
                BaseApplication.getApp().saveCommonData("sessionId", loginInfo.getSessionId());
                // The id and session are saved to shared preferences as well as to the in-memory
                // app data.
                DataHelper.setLongSF(mContext, "userId", loginInfo.getId());
                DataHelper.setStringSF(mContext, "sessionId", loginInfo.getSessionId());
                DataHelper.setStringSF(mContext, "passWord", pass);
                DataHelper.setStringSF(mContext, "userName", phone);
                // The user-info request starts only after the id and session id have been saved.
                getUserInfo(loginInfo, pass);
            }

            @Override
            protected void _onError(BaseCommonException ex) {
                if (ex instanceof BaseCommonException) {
                    mRootView.showErrorTip(ex.getCode(), ex.getMessage());
                } else {
                    mRootView.showErrorTip(0, "登录失败");
                }
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                // Registers the subscription with the presenter so it can be disposed together
                // with the others.
                addDispose(d);
            }
        });
    }

    public void getUserInfo(LoginInfo loginInfo, String pass) {
        mModel.getUserInfo().subscribe(new RxSubscriber<UserInfo>(mContext, true) {
            @Override
            protected void _onNext(UserInfo userInfo) {
                //存储用户数据
                DataHelper.saveDeviceData(mContext, "userInfo", userInfo);

                boolean isCanadd = true;
                // Unchecked cast of the stored object; null when nothing has been saved yet.
                List<LoginInfo> accountList = (List<LoginInfo>) DataHelper.getObjectData(mContext, "accountList");
                if (accountList != null && accountList.size() != 0) {
                    // The loop does not stop at a match, so every entry with the same id is
                    // updated. Example: stored ids 7 and 9, login id 9 updates entry 9 and adds
                    // nothing; login id 12 is appended, giving three entries.
                    for (LoginInfo info : accountList) {
                        // equals compares the boxed ids by value, not by reference.
                        if (info.getId().equals(loginInfo.getId())) {
                            isCanadd = false;
                            info.setUserName(loginInfo.getUserName());
                            info.setUserPassword(pass);
                            info.setUserNickname(userInfo.getFullName());
                        }
                    }
                    if (isCanadd) {
                        loginInfo.setUserName(loginInfo.getUserName());
                        loginInfo.setUserPassword(pass);
                        loginInfo.setUserNickname(userInfo.getFullName());
                        accountList.add(loginInfo);
                    }
                } else {
                    // A missing or empty list is replaced by a new one holding only this account.
                    accountList = new ArrayList<>();
                    loginInfo.setUserName(loginInfo.getUserName());
                    loginInfo.setUserPassword(pass);
                    loginInfo.setUserNickname(userInfo.getFullName());
                    accountList.add(loginInfo);
                }

                // The list is written back whether an entry was updated or appended, and the view
                // is notified only after that.
                DataHelper.saveObjectData(mContext, "accountList", accountList);
                mRootView.onLogin();
            }

            @Override
            protected void _onError(BaseCommonException ex) {
                if (ex instanceof BaseCommonException) {
                    mRootView.showErrorTip(ex.getCode(), ex.getMessage());
                } else {
                    mRootView.showErrorTip(0, "登录失败");
                }
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. Example: phone
     * "123" passes the empty check but fails the mobile regex; a valid phone with pass "abc12" (5
     * chars) fails the length check.
     */
    private boolean checkValues(String phone, String pass) {
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showToastWithImg(mContext.getString(R.string.input_phone_null), R.drawable.ic_wrong);
            return false;
        }
        if (!RegexUtils.checkMobile(phone)) {
            ToastUitl.showToastWithImg(mContext.getString(R.string.input_phone_err), R.drawable.ic_wrong);
            return false;
        }
        if (TextUtils.isEmpty(pass)) {
            ToastUitl.showToastWithImg(mContext.getString(R.string.input_pass_null), R.drawable.ic_wrong);
            return false;
        }
        if (pass.length() < 6) {
            ToastUitl.showToastWithImg(mContext.getString(R.string.input_pass_less), R.drawable.ic_wrong);
            return false;
        }
        return true;
    }

    /**
     * Maps the device brand to a code: 4 for one brand string, 5 for either of two others, 2 for
     * anything else. The match is exact and case-sensitive.
     */
    private int getUsePl() {
        String brand = SystemUtils.getSystemBrand();
        if (brand.equals("Xiaomi"))
            return 4;
        else if (brand.equals("HUAWEI") || brand.equals("HONOR"))
            return 5;
        else
            return 2;
    }
}
