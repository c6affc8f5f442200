/*
 * Connects the login view to LoginContract.Model. Each public method subscribes to one model call
 * with an RxSubscriber, hands its Disposable to addDispose, and sends success to a view callback
 * and failure to showErrorTip with the exception's code and message. login also persists state: it
 * writes usePl to preferences before the request and, on success, stores the user id, session id
 * and user name before telling the view. getUserInfo and getPayChannel only pass their results on.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(LoginContract.View rootView, LoginContract.Model model) {
        super(rootView, model);
    }


    /**
     * usePl is saved first and unconditionally, so a failed login still leaves the new value
     * stored.
     */
    @Override
    public void login(String phone, String pass,String deviceId, String deviceName,
                      String appVersion, String channel, int usePl,String converClientId) {
        PreferenceUtil.saveIntValue(mContext,"usePl",usePl);
        mModel.login(phone, pass, deviceId, deviceName, appVersion, channel, usePl,converClientId)
                .subscribe(new RxSubscriber<LoginInfo>(mContext) {
                    @Override
                    protected void _onNext(LoginInfo response) {
                        // The three values are written before loginSuccess, so code reached from
                        // the view callback can already read userId, sessionId and userName; the
                        // id is stored as a long through setLongSF.
                        DataHelper.setLongSF(mContext,"userId",response.getId());
                        DataHelper.setStringSF(mContext,"sessionId",response.getSessionId());
                        DataHelper.setStringSF(mContext,"userName",response.getUserName());
                        ToastUitl.showToastWithImg("登录成功", R.drawable.icon_deal_success);
                        mRootView.loginSuccess(response);
                    }

                    @Override
                    protected void _onError(BaseCommonException exception) {
                        // On failure only the view is told; values stored by an earlier successful
                        // login are not cleared.
                        mRootView.showErrorTip(exception.getCode(),exception.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Every subscription in this class registers its Disposable here through
                        // the base presenter's addDispose.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        mModel.getUserInfo()
                .subscribe(new RxSubscriber<UserInfo>(mContext,false) {
                    @Override
                    protected void _onNext(UserInfo response) {
                        mRootView.onReturnUserInfo(response);
                    }

                    @Override
                    protected void _onError(BaseCommonException exception) {
                        mRootView.showErrorTip(exception.getCode(),exception.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getPayChannel() {
        mModel.getPayChannel()
                .subscribe(new RxSubscriber<PayChannel>(mContext,false) {
                    @Override
                    protected void _onNext(PayChannel response) {
                        mRootView.onReturnPayChannel(response);
                    }

                    @Override
                    protected void _onError(BaseCommonException exception) {
                        mRootView.showErrorTip(exception.getCode(),exception.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
