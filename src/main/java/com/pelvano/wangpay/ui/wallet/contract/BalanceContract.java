/*
 * Declares the MVP contract for the wallet balance screens: account amount, withdrawal fee lookup
 * and submission, paged transaction records, the withdrawal order list and detail, bank card info,
 * and a single transaction record. Model methods return Observables, and Presenter methods take
 * the same arguments but return nothing. The View has one onReturn callback for each Model result
 * type, so each result a Model call yields has exactly one matching callback on the screen.
 */
package com.pelvano.wangpay.ui.wallet.contract;

import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BalanceContract {

    interface View extends IView {

        void onReturnAmountAccount(AmountAccount amountAccount);

        void onReturnTranOrder(TranOrder tranOrder);

        void onReturnFeeAmt(FeeAmt feeAmt);

        void onReturnTranRecordList(List<TranRecord> tranRecordList);

        void onReturnCashOrderList(List<ChangeCashOrder> changeCashOrderList);

        void onReturnChangeOrderDetail(ChangeCashOrderDetail changeCashOrderDetail);

        void onReturnBankInfo(BankInfo bankInfo);

        void onReturnTranRecord(TranRecord tranRecord);

    }

    /**
     * Each method returns an Observable of one result type. The Presenter repeats these names with
     * identical arguments, including chagngeCash and changeCashOrderListr as spelled.
     */
    interface Model extends IModel {

        Observable<AmountAccount> amountAccount(int accountType);

        Observable<TranOrder> chagngeCash(int accountType, Double fee, Double changeCashMoney);

        Observable<FeeAmt> changeCashQueryFeeAmt(int accountType, Double changeCashMoney);

        Observable<List<TranRecord>> tranRecordList(int page, int pageSize, int useType);

        Observable<List<ChangeCashOrder>> changeCashOrderListr(int page, int pageSize);

        Observable<ChangeCashOrderDetail> changeCashOrderDetail(String orderNo);

        Observable<BankInfo> getBankInfo(Integer id);

        Observable<TranRecord> singleTranRecord(String orderNo);
    }

    interface Presenter extends IPresenter {
        void amountAccount(int accountType);

        void chagngeCash(int accountType, Double fee, Double changeCashMoney);

        void changeCashQueryFeeAmt(int accountType, Double changeCashMoney);

        void tranRecordList(int page, int pageSize, int useType);

        void changeCashOrderListr(int page, int pageSize);

        void changeCashOrderDetail(String orderNo);

        void getBankInfo(Integer id);

        void singleTranRecord(String orderNo);
    }
}
