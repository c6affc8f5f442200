/*
 * Drives two settings actions, logging out and checking for an app upgrade. Each method subscribes
 * to an observable from the model, reports results to the view and passes its Disposable to
 * addDispose. Logout wipes several locally stored values before notifying the view.
 */
package com.pelvano.wangpay.ui.setting.presenter;

import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter<SettingContract.Model
        , SettingContract.View>
        implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(SettingContract.View rootView, SettingContract.Model model) {
        super(rootView, model);
    }

    /**
     * Local cleanup runs only when the logout call emits; an error leaves all stored data
     * untouched.
     */
    @Override
    public void loginOut() {

        mModel.loginOut().subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object o) {


                // Clears the saved pay channel, the device data keyed by the user id turned into a
                // string (id 42 gives key "42"), the can_pay flag reset to 0 and the cached shop
                // list; onLoginOut comes last so the view acts only after these are cleared.
                PreferenceUtil.saveObject(mContext,"extra_pay_channel",null);
                DataHelper.saveDeviceData(mContext,BaseApplication.getUserId_2()+"",null);
                PreferenceUtil.saveIntValue(mContext,"can_pay",0);
                WangApplication.getApp().saveCommonData("cache_shop_list",null);
                mRootView.onLoginOut();
            }

            @Override
            protected void _onError(BaseCommonException e) {

            }

            @Override
            protected void _onSubscribe(Disposable respond) {
                addDispose(respond);
            }
        });
    }

    /**
     * Asks the model whether versionCode needs an upgrade; an emitted UpgradeInfo goes to
     * onNeedUpgrade.
     */
    @Override
    public void upGradeApp(int versionCode) {

        mModel.upGradeApp(versionCode).subscribe(new RxSubscriber<UpgradeInfo>(mContext,false) {
            @Override
            protected void _onNext(UpgradeInfo info) {
                mRootView.onNeedUpgrade(info);
            }

            // Any error is shown as the fixed up-to-date message with code 1, not the exception's
            // own message.
            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(1, "已经是最新版本！");
            }

            @Override
            protected void _onSubscribe(Disposable respond) {
                addDispose(respond);
            }
        });
    }
}
