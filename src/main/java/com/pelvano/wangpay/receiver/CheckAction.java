/*
 * The constructor injects the repository manager from the application's AppComponent. checkOrder
 * then fetches the single order by trade number. Only for a paid order does it play the sound,
 * return to the main screen, show the result dialog and refresh the order list, in that order.
 * Failures of the request or of result handling are only printed.
 */
package com.pelvano.wangpay.receiver;

import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.di.component.DaggerCheckActionComponent;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import javax.inject.Inject;

/**
 * 推送的订单先向服务器核实, 收款成功才播报
 */
public class CheckAction {

    @Inject
    IRepositoryManager mIRepositoryManager;

    /**
     * Injection has to finish here, because checkOrder uses mIRepositoryManager right away. Each
     * new instance builds its own component.
     */
    public CheckAction() {
        DaggerCheckActionComponent.builder()
                .appComponent(BaseApplication.getApp().getAppComponent())
                .build()
                .inject(this);
    }

    public void checkOrder(String tradeNo) {
        // The subscription returned here is not kept. Only the two callbacks react: success goes
        // to the status check, and any error, including one raised in handleResult, goes to
        // printStackTrace.
        mIRepositoryManager.getRetrofitService(HostType.SERVER_RELEASE, OrderApiService.class)
                .singleOrder(tradeNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult())
                .subscribe(orderInfo -> {
                    // 40 is the paid status this code acts on, the same value CaptureActivity
                    // treats as paid. Any other status ends here silently, so an unsettled order
                    // makes no sound and opens no dialog.
                    if (orderInfo.getOrderStatus() == 40) {
                        //播放语音提示，跳转到主页面，弹出支付成功dialog，刷新交易记录
                        BroadcastUtils.playSoundNotification(BaseApplication.getAppContext(), orderInfo.getTradeNo(), orderInfo.getOrderStatus(), orderInfo.getPayMoney(), orderInfo.getPayInterfacePartyType());
                        BroadcastUtils.backToMain(orderInfo.getTradeNo());
                        BroadcastUtils.showDialog(orderInfo.getTradeNo(), orderInfo.getOrderStatus(), orderInfo.getPayMoney(), orderInfo.getPayInterfacePartyType());
                        BroadcastUtils.refreshOrderList();
                    }
                }, Throwable::printStackTrace);
    }
}
