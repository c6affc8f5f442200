/*
 * Presenter that asks the model to build a QR code bitmap from a content string and a logo bitmap.
 * It hands the finished bitmap to the view through onReturnQrCode, or reports a failure with
 * showErrorTip, and it registers the subscription's Disposable through addDispose.
 */
package com.pelvano.wangpay.ui.qrcode.presenter;

import android.graphics.Bitmap;

import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CreateQrCodePresenter extends BasePresenter<CreateQrCodeContract.Model, CreateQrCodeContract.View>
        implements CreateQrCodeContract.Presenter {

    @Inject
    public CreateQrCodePresenter(CreateQrCodeContract.View view, CreateQrCodeContract.Model model){
        super(view, model);
    }

    @Override
    public void createQrCode(String content, Bitmap logo) {
        // The content and logo go unchanged to the model's createQrcode, which returns the stream
        // this presenter subscribes to.
        mModel.createQrcode(content, logo)
                .subscribe(new RxSubscriber<Bitmap>(mContext){
                    @Override
                    protected void _onNext(Bitmap t) {
                        mRootView.onReturnQrCode(t);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // The exception's code and message are dropped: the view always gets code
                        // -1 and a fixed message saying that QR code generation failed.
                        mRootView.showErrorTip(-1,"二维码生成失败");
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
