/*
 * Polls the server for the status of pending transactions. Each transaction number gets its own
 * RxJava chain that requests the order every 3 seconds, up to 20 times, and stops early when the
 * order reaches status 40, firing the sound, navigation, dialog and list-refresh broadcasts.
 * Transactions are stored in a Realm-backed table, so ones still pending can be restarted through
 * pollingPreviousOrders. Every received status raises the stored poll count.
 */
package com.pelvano.wangpay.commonutils;

import android.text.TextUtils;

import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 短时间轮询
 */
public class PollingUtils {

    /**
     * Holds every polling subscription started by this instance.
     */
    CompositeDisposable mCompositeDisposable;
    IRepositoryManager mIRepositoryManager;
    private TranOrderStatusDb db;

    @Inject
    public PollingUtils(IRepositoryManager repositoryManager) {
        this.mIRepositoryManager = repositoryManager;
        this.mCompositeDisposable = new CompositeDisposable();
        if (db == null) {
            // Opens the default Realm on the thread that constructs this object.
            db = new TranOrderStatusDb(Realm.getDefaultInstance());
        }
    }

    /**
     * 处理之前没有处理完的订单，直至结束
     */
    public void pollingPreviousOrders() {
        // Starts an independent chain for each stored record, so many orders can be polled at
        // once.
        for (TranOrderStatus tranOrder : db.getTranOderListData()) {
            pollingOrder(tranOrder.getTranNo());
        }
    }

    /**
     * 保存当前订单并开始轮询
     */
    public void addPolling(TranOrderStatus tranOrder) {
        // Saved before polling starts so that updatePollingOrder can find the record on the first
        // response.
        insert(tranOrder);
        pollingOrder(tranOrder.getTranNo());
    }

    /**
     * 开始轮询，每3秒一次，最多20次
     */
    public void pollingOrder(String tranNo) {
        // flatMap lets a slow request overlap the next tick. takeUntil still passes the status-40
        // item downstream before completing. Any error from the request or from handleResult ends
        // polling for this order.
        mCompositeDisposable.add(Observable.interval(3, TimeUnit.SECONDS)
                .take(20)
                .observeOn(Schedulers.io())
                .flatMap(aLong -> mIRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                        .singleOrder(tranNo)
                        .compose(RxSchedulers.io_main())
                        .compose(RxHelper.handleResult()))
                .takeUntil(orderInfo -> {
                    boolean isNormalEnd = orderInfo.getOrderStatus() == 40;
                    if (isNormalEnd) {
                        //播放语音提示，跳转到主页面，弹出支付成功dialog，刷新交易记录
                        BroadcastUtils.playSoundNotification(BaseApplication.getAppContext(), orderInfo.getTradeNo(), orderInfo.getOrderStatus(), orderInfo.getPayMoney(), orderInfo.getPayInterfacePartyType());
                        BroadcastUtils.backToMain(orderInfo.getTradeNo());
                        BroadcastUtils.showDialog(orderInfo.getTradeNo(), orderInfo.getOrderStatus(), orderInfo.getPayMoney(), orderInfo.getPayInterfacePartyType());
                        BroadcastUtils.refreshOrderList();
                    }
                    return isNormalEnd;
                })
                .subscribe(orderInfo -> {
                    // Runs for each received order info, including the final status-40 one.
                    updatePollingOrder(tranNo);//改变数据库的状态
                    System.out.println("支付状态不成功");
                }, Throwable::printStackTrace)
        );
    }

    public boolean insert(TranOrderStatus tranOrderStatus){
        db.saveTranOrderStatus(tranOrderStatus);
        return true;
    }

    /**
     * 更新轮询的状态和循环次数
     */
    public void updatePollingOrder(String tranNo){
        if(TextUtils.isEmpty(tranNo)){
            return;
        }
        try {
            // The status is rewritten unchanged; only the poll count rises by one and the last
            // flag is set to false. Lookup or write failures are only printed.
            TranOrderStatus tranOrder = db.getSingleTranOrder(tranNo);
            if(tranOrder != null){
                //更新状态和轮询次数
                db.updateTranOrderStatus(tranOrder.getTranNo(),
                        tranOrder.getStatus(),
                        tranOrder.getPollTime()+1,
                        false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
