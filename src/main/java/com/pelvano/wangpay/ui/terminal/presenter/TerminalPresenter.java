/*
 * Connects the terminal view to TerminalContract.Model. Each public method calls one model method,
 * subscribes with an RxSubscriber, and forwards the result or the error to mRootView. Every
 * subscription's Disposable is handed to addDispose from BasePresenter, so the base class tracks
 * it. Results are not stored here, and the view receives each list, terminal or success message
 * directly.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TerminalPresenter extends BasePresenter<TerminalContract.Model, TerminalContract.View> implements TerminalContract.Presenter {

    @Inject
    public TerminalPresenter(TerminalContract.View view, TerminalContract.Model model) {
        super(view, model);
    }

    @Override
    public void getTerminalList(int page) {
        // The list request builds its RxSubscriber with false and the single-terminal request with
        // true, while modifyTerminal uses the one-argument constructor. That argument is the only
        // difference in how the three subscribers are set up.
        mModel.getTerminalList(page).subscribe(new RxSubscriber<List<PosTerminal>>(mContext, false) {
            @Override
            protected void _onNext(List<PosTerminal> posTerminals) {
                mRootView.onReturnTerminalList(posTerminals);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // In all three methods, errors reach the view as the code and message of the
                // BaseCommonException.
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void singleTerminal(Long id) {
        mModel.singleTerminal(id).subscribe(new RxSubscriber<PosTerminal>(mContext, true) {
            @Override
            protected void _onNext(PosTerminal posTerminal) {
                mRootView.onReturnTerminal(posTerminal);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void modifyTerminal(Long id, Long templateId, String title) {
        mModel.modifyTerminal(id, templateId, title).subscribe(new RxSubscriber<Object>(mContext) {
            @Override
            protected void _onNext(Object object) {
                // The Object payload is ignored, and any successful response shows the same fixed
                // message.
                mRootView.onDoSuccess("操作成功");
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(),e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
