/*
 * Binds a terminal for the voice screen. bindPosTerminal forwards the user id, serial number and
 * validation code to the Model with a fixed first argument of 0. On success it reports to the View
 * with a fixed message; on failure it passes the error code and message to showErrorTip. The
 * subscription is passed to addDispose.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TerminalVoicePresenter extends BasePresenter<TerminalVoiceContract.Model, TerminalVoiceContract.View> implements TerminalVoiceContract.Presenter {

    @Inject
    public TerminalVoicePresenter(TerminalVoiceContract.View rootView, TerminalVoiceContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void bindPosTerminal(long wpUid, String wpXuanfuSnNo, String wpValidateCode) {
        // The subscriber here is built from the context alone, unlike the two-argument form used
        // throughout TerminalTemplatePresenter.
        mModel.bindPosTerminal(0, wpUid, wpXuanfuSnNo, wpValidateCode)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object data) {
                        mRootView.onDoSuccess("绑定成功");
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        TerminalVoicePresenter.this.addDispose(d);
                    }
                });
    }
}
