/*
 * Declares the roles for loading one store's workers a page at a time. The presenter and the model
 * both take a store id and a page number; the model returns an Observable, and the view receives
 * the resulting list.
 */
package com.pelvano.wangpay.ui.subbranch.contract;

import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SubbranchDetailContract {
    interface View extends IView {
        void onReturnWorkerList(List<Worker> workerList);
    }

    interface Presenter extends IPresenter {
        void shopWorkerList(Long shopStoreId, int pageNum);
    }

    interface Model extends IModel {
        Observable<List<Worker>> shopWorkerList(Long shopStoreId, int pageNum);
    }
}
