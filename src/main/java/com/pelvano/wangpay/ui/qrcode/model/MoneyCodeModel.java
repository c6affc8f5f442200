/*
 * Backs the money-code list screen. Three methods send Retrofit requests through MoneyCodeApi to
 * the SERVER_RELEASE host, each composed with io_main and then handleResult. createQrcode renders
 * a string into a QR bitmap locally. The local path runs createQrcode, then createBitmap, which
 * encodes at 170dp square, then this class's own ImageCrop, which replaces the full-size bitmap
 * with a smaller centered square.
 */
package com.pelvano.wangpay.ui.qrcode.model;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.MoneyCodeApi;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.DisplayUtil;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MoneyCodeModel extends BaseModel implements MoneyCodeContract.Model {

    @Inject
    public MoneyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Bitmap> createQrcode(String qrcodeStr, Bitmap logo) {
        // createBitmap runs on subscription, on the io scheduler; a failing encode reaches onError.
        return Observable.fromCallable(() -> createBitmap(qrcodeStr, logo))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<MoneyCode>> getMoneyCodeList(int page) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, MoneyCodeApi.class)
                .moneyCodeList(page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<MoneyCode>> getMoneyCodeList(Long deviceId, int page) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, MoneyCodeApi.class)
                .deviceCodeList(deviceId,page)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> removeCode(Long codeId) {
        return mRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, MoneyCodeApi.class)
                .removeMoneyCode(codeId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    private Bitmap createBitmap(String qrcodeStr, Bitmap logo) {
        Bitmap qrCodeBitmap = EncodingUtils.createQRCode(qrcodeStr,
                DisplayUtil.dip2px(170f),
                DisplayUtil.dip2px(170f),
                logo);
        // Passes true so the full-size encoder bitmap is recycled once the crop exists. Callers
        // only ever get the cropped copy.
        return ImageCrop(qrCodeBitmap, true);
    }

    /**
     * Crops the centered square of the bitmap, trimmed by 15dp on each side.
     */
    public static Bitmap ImageCrop(Bitmap bitmap, boolean isRecycled) {
        // Null input yields null, not an exception. Through createQrcode that null reaches the
        // subscriber as an error, because RxJava 2's fromCallable rejects null values.
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int retX ;
        int retY;
        int wh = w > h ? h : w;// 裁切后所取的正方形区域边长
        int padding = DisplayUtil.dip2px(15f);
        retX = w > h ? (w - h) / 2 : 0;//基于原图，取正方形左上角x坐标
        retY = w > h ? 0 : (h - w) / 2;
        // Example where dip2px(15f) gives 45 px on a 600x510 bitmap: wh starts at 510, retX at 45
        // and retY at 0. After the inset they are 90 and 45 with wh 420, so the crop spans x
        // 90..509 and y 45..464.
        retX += padding;
        retY += padding;
        // The shorter side must be more than twice the padding in pixels. Otherwise wh is zero or
        // negative and Bitmap.createBitmap throws IllegalArgumentException.
        wh -= padding * 2;

        // A null matrix with filter false copies the region pixel for pixel, with no scaling.
        Bitmap bmp = Bitmap.createBitmap(bitmap, retX, retY, wh, wh, null, false);
        // createBitmap can return the source itself, so the equals check stops the method from
        // recycling the bitmap it is about to return. The isRecycled check skips a source that is
        // already recycled.
        if (isRecycled && bitmap != null && !bitmap.equals(bmp) && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return bmp;
    }

}
