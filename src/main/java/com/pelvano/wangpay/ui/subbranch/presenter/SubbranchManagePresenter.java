/*
 * Loads one page of the store list and passes it to the view through onLoadData. Errors go to
 * showErrorTip, and the Disposable is registered through addDispose. When the stream completes,
 * the view is told to stop both its refresh and its loading indicator.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SubbranchManagePresenter extends BasePresenter<SubbranchManageContract.Model, SubbranchManageContract.View> implements SubbranchManageContract.Presenter {

    @Inject
    public SubbranchManagePresenter(SubbranchManageContract.View rootView, SubbranchManageContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void shopStoreList(int page) {
        mModel.shopStoreList(page).subscribe(new RxSubscriber<List<ShopStore>>(mContext) {
            @Override
            protected void _onNext(List<ShopStore> shopStores) {
                mRootView.onLoadData(shopStores);
            }

            @Override
            protected void _onError(BaseCommonException msg) {
                mRootView.showErrorTip(msg.getCode(), msg.getMessage());
            }

            // Runs when the stream completes. super is called first so the base subscriber's own
            // completion handling still happens, then both indicators are stopped, so the view
            // need not know which one started this load.
            @Override
            public void onComplete() {
                super.onComplete();
                mRootView.stopRefresh();
                mRootView.stopLoading();

            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
