/*
 * Presenter for creating, binding, renaming and loading a money code. Each public method calls the
 * matching model method, subscribes to the stream it returns, and turns the outcome into a view
 * callback. The three write calls discard their result and call onDoSuccess, while getMoneyCode
 * passes the loaded MoneyCode to onReturnMoneyCode. Every failure goes to showErrorTip with the
 * exception's own code and message, and every Disposable is handed to addDispose.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddMoneyCodePresenter extends BasePresenter<AddMoneyCodeContract.Model, AddMoneyCodeContract.View>
        implements AddMoneyCodeContract.Presenter{

    @Inject
    public AddMoneyCodePresenter(AddMoneyCodeContract.View view, AddMoneyCodeContract.Model model){
        super(view,model);
    }

    @Override
    public void addMoneyCode(Long storeUid, String id, String moneyCodeName) {
        // Subscribing starts the request. The anonymous RxSubscriber receives the Disposable in
        // _onSubscribe before any result arrives, then gets either _onNext or _onError.
        mModel.addMoneyCode(storeUid,id,moneyCodeName)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object t) {
                        // The payload is ignored and only the arrival of an item counts as
                        // success, so a stream that completes without emitting never reaches
                        // onDoSuccess here.
                        mRootView.onDoSuccess();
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

    /**
     * Takes the same three arguments as addMoneyCode and reports success through the same
     * onDoSuccess, so the callback alone does not tell the view which of the two succeeded; the
     * view only knows which one it asked for.
     */
    @Override
    public void posTerminalBindMoneyCode(Long storeUid, String id, String moneyCodeName) {
        mModel.posTerminalBindMoneyCode(storeUid,id,moneyCodeName)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object t) {
                        mRootView.onDoSuccess();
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

    @Override
    public void modifyMoneyCode(Long id, String moneyCodeName) {
        // Renames by record id alone, with no store uid, and otherwise follows the same success
        // and error path as addMoneyCode.
        mModel.modifyMoneyCode(id,moneyCodeName)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object t) {
                        mRootView.onDoSuccess();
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

    @Override
    public void getMoneyCode(Long id) {
        mModel.getMoneyCode(id)
                .subscribe(new RxSubscriber<MoneyCode>(mContext) {
                    @Override
                    protected void _onNext(MoneyCode moneyCode) {
                        // This is the only read in this presenter: the MoneyCode emitted by the
                        // model goes to the view unchanged.
                        mRootView.onReturnMoneyCode(moneyCode);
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
