/*
 * Presenter behind a money code list. It loads pages of MoneyCode items, either with only a page
 * number or with a store uid and a page number, deletes a code by id, and renders a QR bitmap
 * through the model. List pages go to onReturnMoneyCodeList, bitmaps to onReturnQrCode and
 * failures to showErrorTip. A deletion only shows a toast and makes no view call, so refreshing
 * the list is up to the caller.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import android.graphics.Bitmap;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MoneyCodePresenter extends BasePresenter<MoneyCodeContract.Model, MoneyCodeContract.View>
        implements MoneyCodeContract.Presenter{

    @Inject
    public MoneyCodePresenter(MoneyCodeContract.View view, MoneyCodeContract.Model model){
        super(view,model);
    }

    @Override
    public void getMoneyCodeList(int page) {
        mModel.getMoneyCodeList(page)
                .subscribe(new RxSubscriber<List<MoneyCode>>(mContext,false) {
                    @Override
                    protected void _onNext(List<MoneyCode> moneyCodes) {
                        // Each page's list is passed on as received. The presenter keeps no page
                        // state, so combining pages and choosing the next page number is left to
                        // the view.
                        mRootView.onReturnMoneyCodeList(moneyCodes);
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
    public void getMoneyCodeList(Long storeUid, int page) {
        // Same as the page-only overload, but the store uid is also passed to the model; results
        // and errors reach the same view callbacks.
        mModel.getMoneyCodeList(storeUid,page)
                .subscribe(new RxSubscriber<List<MoneyCode>>(mContext,false) {
                    @Override
                    protected void _onNext(List<MoneyCode> moneyCodes) {
                        mRootView.onReturnMoneyCodeList(moneyCodes);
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
    public void removeCode(Long id) {
        mModel.removeCode(id)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object t) {
                        // Success is shown only as a toast with a success icon. The view is not
                        // told, so the deleted item stays in its list until the view reloads the
                        // list or removes the item itself.
                        ToastUitl.showToastWithImg("删除成功",R.drawable.icon_deal_success);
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
    public void createQrCode(String content, Bitmap logo) {
        // Same flow as CreateQrCodePresenter.createQrCode, including the fixed -1 error report
        // that drops the exception's details.
        mModel.createQrcode(content, logo)
                .subscribe(new RxSubscriber<Bitmap>(mContext){
                    @Override
                    protected void _onNext(Bitmap t) {
                        mRootView.onReturnQrCode(t);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(-1,"二维码生成失败");
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
