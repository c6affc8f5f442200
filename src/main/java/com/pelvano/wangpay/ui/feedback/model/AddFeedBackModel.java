/*
 * Sends a new feedback entry (title, text and an images string) to the server through the
 * ApiService Retrofit interface and returns the reply as an Observable<Boolean> for the
 * add-feedback presenter to subscribe to.
 */
package com.pelvano.wangpay.ui.feedback.model;

import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddFeedBackModel extends BaseModel implements AddFeedBackContract.Model {
    @Inject
    public AddFeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Boolean> addFeedBack(String title, String text, String images) {
        // The service is fetched for HostType.SERVER_RELEASE on every call, and nothing is sent
        // until a subscriber arrives. The RxSchedulers transformer is composed before
        // RxHelper.handleResult, and the Boolean stream the contract declares comes out of the
        // latter.
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .addFeedBack(title, text, images)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
