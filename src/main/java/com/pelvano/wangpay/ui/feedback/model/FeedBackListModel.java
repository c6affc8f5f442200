/*
 * Fetches the feedback list from the server through the ApiService Retrofit interface and returns
 * it as an Observable<List<FeedBack>> for the list presenter to subscribe to.
 */
package com.pelvano.wangpay.ui.feedback.model;

import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FeedBackListModel extends BaseModel implements FeedBackListContract.Model {
    @Inject
    public FeedBackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<FeedBack>> getList() {
        // The service is looked up for HostType.SERVER_RELEASE on each call, and the request
        // starts only on subscription. The RxSchedulers transformer comes first and
        // RxHelper.handleResult second, and the list type the contract returns comes out of the
        // latter.
        return mRepositoryManager
                .getRetrofitService(HostType.SERVER_RELEASE, ApiService.class)
                .selfFeedBack()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
