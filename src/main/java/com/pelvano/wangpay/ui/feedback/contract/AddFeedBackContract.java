/*
 * Contract for the add-feedback screen: the view hands out image click/delete and upload listeners
 * and hears about success. The presenter's addFeedBack goes to the model, whose Observable emits a
 * Boolean result.
 */
package com.pelvano.wangpay.ui.feedback.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.upload.UploadListener;

import io.reactivex.Observable;

public interface AddFeedBackContract {

    interface View extends IView {

        SelectImageAdapter.OnImageClickAndDeleteListener getClickAndDeleteListener();

        void onSuccess();

        UploadListener getUploadListener();
    }

    interface Model extends IModel {
        /**
         * Takes the type, content and typeValue as strings and returns an Observable that emits a
         * Boolean.
         */
        Observable<Boolean> addFeedBack(String type, String content, String typeValue);
    }

    interface Presenter extends IPresenter {
        void addFeedBack(String type, String content, String typeValue);
    }

}
