/*
 * Drives the add-cashier screen by mapping each View action to one Model call and subscribing with
 * an RxSubscriber bound to mContext. Every subscription's Disposable goes to addDispose, tying the
 * request to the presenter's lifetime. Successful create, modify and remove calls show a fixed
 * message through doSuccess, and a reset calls onResetPass. Failures of those four reach
 * showErrorTip with the server code and message. Store-list failures are dropped.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：添加收银员
 */
public class AddCashierPresenter extends BasePresenter<AddCashierContract.Model, AddCashierContract.View>
        implements AddCashierContract.Presenter {
    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    List<ShopStore> mShopStores;

    @Inject
    public AddCashierPresenter(AddCashierContract.View rootView, AddCashierContract.Model model) {
        super(rootView, model);
    }


    @Override
    public void createWorker(Long storeId, String phone, String name, String pass, Integer type) {
        // The emitted Boolean is never inspected: any value, true or false, counts as success and
        // shows the message.
        mModel.createWorker(storeId, phone, name, pass, type)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object s) {
                        mRootView.doSuccess("创建成功");
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Handing the disposable to addDispose lets it be disposed together with
                        // the presenter's other requests.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void modifyWorker(Long id, Long storeId, String phone, String name, Integer type) {
        mModel.modifyWorker(id, storeId, phone, name, type)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object s) {
                        mRootView.doSuccess("修改成功");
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
    public void shopStoreList(int pageNum) {
        mModel.shopStoreList(pageNum)
                .subscribe(new RxSubscriber<List<ShopStore>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ShopStore> shopStores) {
                        // Each page is passed on exactly as received; merging it with earlier
                        // pages is left to the view.
                        mRootView.onLoadData(shopStores);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // Errors are swallowed, so on failure the view gets neither onLoadData nor an
                    // error tip and keeps whatever list it already shows.
                    @Override
                    protected void _onError(BaseCommonException e) {

                    }
                });
    }

    @Override
    public void removeWorker(Long id) {
        mModel.removeWorker(id)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // Removal uses the same doSuccess callback as create and modify, so the
                        // view can tell them apart only by the message text.
                        mRootView.doSuccess("删除成功");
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
    public void resetPass(Long id) {
        mModel.resetPass(id)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // A successful reset calls its own callback and passes no message, unlike
                        // the other three worker actions.
                        mRootView.onResetPass();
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
