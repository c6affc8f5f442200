/*
 * Contract for the feedback list: the presenter's getList runs the model's Observable, and the
 * view receives the results through onReturnList.
 */
package com.pelvano.wangpay.ui.feedback.contract;

import com.pelvano.wangpay.bean.FeedBack;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FeedBackListContract {

    interface View extends IView {
        void onReturnList(List<FeedBack> list);
    }


    interface Model extends IModel {
        Observable<List<FeedBack>> getList();
    }

    interface Presenter extends IPresenter {
        void getList();
    }

}
