/*
 * Declares the three roles of the gold ore screen as nested interfaces. The Presenter's methods
 * return nothing; each drives a Model call that returns an RxJava Observable, and results reach
 * the View through its onReturn and onGetGoldCoinSuccess callbacks.
 */
package com.pelvano.wangpay.ui.goldore.contract;

import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoldOreContract {
    interface View extends IView {
        void onReturnIsOpen(boolean flag);

        void onGetGoldCoinSuccess();

        void onReturnNewGoldList(List<GoldCoin> data);

        void onReturnOldGoldList(List<GoldCoin> data);

        void onReturnProduceInfo(GoldProduceInfo produceInfo);
    }

    interface Model extends IModel {
        Observable<Boolean> isOpenGoldCoin();

        Observable<Boolean> openGoldCoin();

        /**
         * One list query serves both the newest list and older pages. pageSize is a boxed Integer,
         * while pageNum is a plain int.
         */
        Observable<List<GoldCoin>> goldCoinList(Integer pageSize, int pageNum);

        Observable<Boolean> getGoldCoin(Long id);

        Observable<GoldProduceInfo> getProduceInfo();
    }

    interface Presenter extends IPresenter {
        void isOpenGoldCoin();

        void openGoldCoin();

        void getNewGoldCoin();

        void getOldGoldCoinList(int pageNum);

        void getProduceInfo();

        void getGoldCoin(Long id);//领取
    }
}
