/*
 * Connects the shop details View to its Model. Each public method subscribes to one Model
 * Observable right away and passes the outcome to the View. On success it calls the matching View
 * callback. On failure a BaseCommonException arrives, and its code and message go to showErrorTip.
 * Each Disposable goes to addDispose from BasePresenter, and calls are independent, so calling a
 * method twice starts two requests.
 */
package com.pelvano.wangpay.ui.shop.presenter;

import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SubmitShopInfoPresenter extends BasePresenter<SubmitShopInfoContract.Model, SubmitShopInfoContract.View> implements SubmitShopInfoContract.Presenter {

    @Inject
    public SubmitShopInfoPresenter(SubmitShopInfoContract.View rootView, SubmitShopInfoContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void shopCategoryList(Long parentId) {
        // The false second argument is also passed for getShopInfo and openShop; modifyShopInfo
        // uses the one-argument constructor instead.
        mModel.shopCategoryList(parentId).subscribe(new RxSubscriber<List<ShopCategory>>(mContext, false) {
            @Override
            protected void _onNext(List<ShopCategory> shopCategories) {
                // The list reaches the View exactly as emitted, including when it is empty.
                mRootView.onReturnCategoryList(shopCategories);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                // The Disposable is registered at subscribe time, so it is tracked before any
                // result or error arrives.
                addDispose(d);
            }
        });
    }

    @Override
    public void modifyShopInfo(String logoUrl, String shopName, String servicePhone, String shopNumber, String shopMsg, Long categoryId, Long level2Region, Long level3Region, String address, String openTme, String closeTime, Integer payWay, String longitude, String latitude) {
        mModel.modifyShopInfo(logoUrl, shopName, servicePhone, shopNumber, shopMsg, categoryId, level2Region, level3Region, address, openTme, closeTime, payWay, longitude, latitude).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                // The emitted Boolean is not checked, so onModified fires for false as well as
                // true; only an error goes to showErrorTip.
                mRootView.onModified();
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
    public void getShopInfo() {
        mModel.getShopInfo().subscribe(new RxSubscriber<ShopInfo>(mContext, false) {
            @Override
            protected void _onNext(ShopInfo shopInfo) {
                mRootView.onGetShopInfo(shopInfo);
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
    public void openShop() {
        mModel.openShop().subscribe(new RxSubscriber<Boolean>(mContext, false) {
            @Override
            protected void _onNext(Boolean aBoolean) {
                // As in modifyShopInfo, the Boolean value is ignored, so any emission counts as
                // success.
                mRootView.onOpenSuccess();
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
}
