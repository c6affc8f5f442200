/*
 * Drives the chart screen by turning each presenter call into one model request. Each method
 * subscribes with an RxSubscriber built from mContext and false, passes the emitted value to the
 * matching mRootView callback, and hands the Disposable to addDispose when the subscription
 * starts. Failures become showErrorTip calls, some with the exception's own code and some with a
 * fixed one: 20 for the date and type lists, 21 for date stats and 22 for type stats. getShopList
 * drops errors entirely. Requests are independent, so their results can arrive in any order.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to the fragment component, so one instance serves that component; the view and model both
 * come from the constructor.
 */
@FragmentScope
public class ChartPresenter extends BasePresenter<ChartContract.Model, ChartContract.View> implements ChartContract.Presenter {

    @Inject
    public ChartPresenter(ChartContract.View rootView, ChartContract.Model model) {
        super(rootView, model);
    }

    /**
     * Forwards the date-range list to onReturnOrderByDate. On failure it reports fixed code 20,
     * the same code getOrderByType uses, so the view can't tell the two failures apart by code.
     */
    @Override
    public void getOrderByDate(Long shopId, String begTm,String endTm) {
        mModel.orderStatisticsByDate(shopId, begTm, endTm).subscribe(
                new RxSubscriber<List<OrderStatistics>>(mContext, false) {
                    @Override
                    protected void _onNext(List<OrderStatistics> orderStatistics) {
                        mRootView.onReturnOrderByDate(orderStatistics);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {

                        mRootView.showErrorTip(20, e.getMessage());
                    }

                    // Registering the Disposable as soon as the subscription starts puts it in the
                    // base presenter's hands before any result arrives.
                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                }
        );
    }

    /**
     * Same flow as getOrderByDate, but the per-pay-party-type list goes to onReturnOrderByType.
     */
    @Override
    public void getOrderByType(Long shopId, String begTm,String endTm) {
        mModel.orderStatisticsByPayPartyType(shopId, begTm, endTm).subscribe(
                new RxSubscriber<List<OrderStatisticsType>>(mContext, false) {
                    @Override
                    protected void _onNext(List<OrderStatisticsType> orderStatistics) {
                        mRootView.onReturnOrderByType(orderStatistics);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {

                        mRootView.showErrorTip(20, e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                }
        );
    }

    /**
     * Unlike the two list calls above, errors keep the exception's own code via e.getCode().
     */
    @Override
    public void getOrderByCashier(Long shopId, String begTm,String endTm) {
        mModel.orderStatisticsByCashier(shopId, begTm,endTm).subscribe(
                new RxSubscriber<List<OrderStatisticsCashier>>(mContext,false) {
                    @Override
                    protected void _onNext(List<OrderStatisticsCashier> orderStatisticsCashiers) {
                        mRootView.onReturnOrderByCashier(orderStatisticsCashiers);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                }
        );
    }

    /**
     * shopId, page and payState are passed to mModel.orderList in the same order they arrive, and
     * the list reaches onReturnOrderInfo untouched.
     */
    @Override
    public void getOrderInfo(Long shopId, int page,Integer payState) {
        mModel.orderList(shopId,page,payState).subscribe(
                new RxSubscriber<List<OrderInfo>>(mContext,false) {
                    @Override
                    protected void _onNext(List<OrderInfo> orderInfo) {

                        mRootView.onReturnOrderInfo(orderInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                }
        );
    }

    @Override
    public void getShopList(int page) {
        mModel.getShopList(page).subscribe(
                new RxSubscriber<List<ShopStore>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ShopStore> shopStores) {
                        mRootView.onReturnShopList(shopStores);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    // Left empty, so a failed shop-list request gives the view neither a list nor
                    // an error tip.
                    @Override
                    protected void _onError(BaseCommonException e) {

                    }
                }
        );
    }
    /**
     * 查询订单的统计数据
     */
    @Override
    public void getOrderStatsByDate(Long shopId ,String begTm,String endTm){
        // Emits a single OrderStats for the range rather than a list; failures are reported with
        // fixed code 21.
        mModel.getOrderStatsByDate(shopId,begTm,endTm).subscribe(new RxSubscriber<OrderStats>(mContext,false) {
            @Override
            protected void _onNext(OrderStats result) {
                mRootView.onReturnDateStats(result);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(21,e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    /**
     * Same flow as the date stats, but the result is a list passed to onReturnTypeStats and
     * failures use fixed code 22.
     */
    @Override
    public void orderStatsByPayPartyType(Long shopId,String begTm,String endTm) {
        mModel.orderStatsByPayPartyType(shopId, begTm,endTm).subscribe(new RxSubscriber<List<OrderStats>>(mContext,false) {
            @Override
            protected void _onNext(List<OrderStats> result) {

                mRootView.onReturnTypeStats(result);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(22,e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
