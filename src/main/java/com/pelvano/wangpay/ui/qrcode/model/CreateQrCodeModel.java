/*
 * Produces a QR code bitmap off the main thread with no network call. createQrcode wraps
 * createBitmap in a deferred Observable. createBitmap encodes the string with the given logo and
 * passes the result to BitmapUtil.ImageCrop. The injected repository manager only satisfies
 * BaseModel's constructor.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import android.graphics.Bitmap;

import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreateQrCodeModel extends BaseModel implements CreateQrCodeContract.Model {

    @Inject
    public CreateQrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private Bitmap createBitmap(String qrcodeStr, Bitmap logo) {
        // Width and height are both 170dp converted to pixels, so the encoder output is square
        // before cropping.
        Bitmap qrCodeBitmap = EncodingUtils.createQRCode(qrcodeStr,
                DisplayUtil.dip2px(170f),
                DisplayUtil.dip2px(170f),
                logo);
        return BitmapUtil.ImageCrop(qrCodeBitmap, true);
    }

    @Override
    public Observable<Bitmap> createQrcode(String qrcodeStr, Bitmap logo) {
        // createBitmap runs on subscription, on the io scheduler; a failing encode reaches onError.
        return Observable.fromCallable(() -> createBitmap(qrcodeStr, logo))
                .compose(RxSchedulers.io_main());
    }
}
