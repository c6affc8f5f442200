/*
 * Builds the account-opening request for the presenter. It gets the ShopApi Retrofit service for
 * the HostType.SERVER_RELEASE host from the repository manager and calls its applyOpenPay with the
 * form values. The resulting stream is composed with RxSchedulers.io_main() and then
 * RxHelper.handleResult(), and is handed back without being subscribed.
 */
package com.pelvano.wangpay.ui.information.model;

import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InformationModel extends BaseModel implements InformationContract.Model {

    /**
     * Built by Dagger; the repository manager goes straight to BaseModel's constructor.
     */
    @Inject
    public InformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> applyOpenPay(String idFrontImage, String idBackImage, String idPersonalImage,
                                            String businessLicenceImage, String shopSignImage, String shopConditionImages,
                                            String alipayAccount, String contactEmail, String bankName,
                                            String bankAccountName, String bankAccountNo, String bankLocation,
                                            String promoterInfo, String alipayPersonName, String businessSimpleName,
                                            String contactPersonName, String contactPhoneNum, String attachImages,
                                            String bankFrontImage, String applyMark, int applyOrderType) {
        // The API takes attachImages right after shopConditionImages, unlike this method's
        // parameter list, so values are regrouped here by name and the two orders must be kept
        // matched when a field is added. The scheduler transformer is applied before handleResult,
        // so result handling sits downstream of the thread switch.
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ShopApi.class)
                .applyOpenPay(idFrontImage, idBackImage, idPersonalImage, businessLicenceImage, shopSignImage,
                        shopConditionImages, attachImages, alipayAccount, contactEmail, bankName, bankAccountName,
                        bankAccountNo, bankLocation, promoterInfo, alipayPersonName, businessSimpleName,
                        contactPersonName, contactPhoneNum, bankFrontImage, applyMark, applyOrderType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
