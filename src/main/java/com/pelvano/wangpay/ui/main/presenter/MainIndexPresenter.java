/*
 * Drives the main index screen. Four fetch methods each subscribe to one model call, push the
 * result into an adapter or list, and end the view's refresh whether the call succeeds or fails.
 * checkUserInfo rebuilds the market menu from eight fixed entries, flagging four of them by the
 * user's worker type, and runs again after each dynamic-function load. Adapters and lists are
 * shared through @Inject fields that are assigned only after the constructor returns, so none of
 * them may be used from the constructor.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * @description 主页界面
 */
@FragmentScope
public class MainIndexPresenter extends BasePresenter<MainIndexContract.Model, MainIndexContract.View>
        implements MainIndexContract.Presenter {
    /**
     * Set by field injection after the constructor runs; getTodayStats passes today's order
     * statistics to it.
     */
    @Inject
    MainIndexTopAdapter mMainIndexTopAdapter;
    @Inject
    FunctionAdapter mFunctionAdapter;
    @Inject
    AppletAdapter mAppletAdapter;
    @Inject
    BannerAdapter mBannerAdapter;
    /**
     * Read only by isNotCashier; a null value gives four menu entries a false visibility flag.
     */
    @Inject
    UserInfo mUserInfo;
    /**
     * Injected list that checkUserInfo empties and refills on every call, then hands to
     * mFunctionAdapter.
     */
    @Inject
    List<MarketManagerAdapter.MarketItem> mYiMarketItemList;
    @Inject
    List<DynamicFunction> mDynamicFunctionList;
    /**
     * Injected list whose contents getAppletList replaces in place, keeping the same list object.
     */
    @Inject
    List<AppletBean> mAppletBean;
    @Inject
    public MainIndexPresenter(MainIndexContract.View rootView, MainIndexContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getTodayStats(Long shopId, String date) {
        // Loads statistics for one shop and date. On success the top adapter gets the result; on
        // failure the view shows the error code and message. Both paths stop the refresh.
        mModel.getTodayStats(shopId, date)
                .subscribe(new RxSubscriber<OrderStatistics>(mContext, false) {
                    @Override
                    protected void _onNext(OrderStatistics orderStatistics) {
                        mMainIndexTopAdapter.setOrderStatistics(orderStatistics);
                        mRootView.stopRefresh();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopRefresh();
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Each of the four loaders hands its subscription to BasePresenter through
                        // addDispose as soon as the subscription starts.
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getDynamicFunction() {
        mModel.getDynamicFunction()
                .subscribe(new RxSubscriber<List<DynamicFunction>>(mContext, false) {
                    @Override
                    protected void _onNext(List<DynamicFunction> dynamicFunctions) {
                        // Stores the fetched list by replacing the field reference, so this field
                        // no longer points at the injected list object.
                        mDynamicFunctionList = dynamicFunctions;
                        // Rebuilds the market menu each time dynamic functions arrive;
                        // checkUserInfo clears the list first, so repeated loads don't stack
                        // entries.
                        checkUserInfo();
                        mRootView.stopRefresh();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // Unlike getTodayStats, a failure here only stops the refresh and shows no
                        // tip; the banner and applet loaders behave the same way.
                        mRootView.stopRefresh();
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getADBanner() {
        mModel.getADBanner()
                .subscribe(new RxSubscriber<List<ADBannerItem>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ADBannerItem> adBannerItemList) {
                        // The banner list goes straight to the adapter, and this presenter keeps
                        // no reference to it.
                        mBannerAdapter.setAdBannerItemList(adBannerItemList);
                        mRootView.stopRefresh();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopRefresh();
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getAppletList() {
        mModel.getAppletList()
                .subscribe(new RxSubscriber<List<AppletBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<AppletBean> appletList) {
                        // Clear followed by addAll keeps the same list instance while replacing
                        // its contents; for example, 3 old applets and 5 fetched ones leave
                        // exactly those 5.
                        mAppletBean.clear();
                        mAppletBean.addAll(appletList);
                        // Notifies the adapter only after the list has been fully replaced.
                        mAppletAdapter.notifyDataSetChanged();
                        mRootView.stopRefresh();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopRefresh();
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void checkUserInfo() {
        // Computed once per rebuild; a cashier or an unknown user yields false for the four
        // entries that take canVisible.
        boolean canVisible = isNotCashier();

        // Clearing first keeps the menu at exactly eight entries no matter how many times this
        // method runs.
        mYiMarketItemList.clear();
        // Each entry pairs an icon, a label, a type constant and a visibility flag; the adapter
        // receives the entries in the order they are added here.
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_shop_manager, "店铺设置", MarketManagerAdapter.MarketItem.SHOP_MANAGER, canVisible));

        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_red_packer, "红包营销", MarketManagerAdapter.MarketItem.RED_PACKET, true));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_card_verification, "卡券核销", MarketManagerAdapter.MarketItem.VERIFICATION, true));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_voucher, "充值活动", MarketManagerAdapter.MarketItem.VOUCHER, true));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_vip_member_, "会员管理", MarketManagerAdapter.MarketItem.VIP_MANAGE, true));
        // For a cashier, shop settings, member marketing, marketing statistics and
        // pre-authorization get false, and the other four entries get true.
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_vip_card_manager, "会员营销", MarketManagerAdapter.MarketItem.VIP_CARD, canVisible));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_broacast_manager, "台卡设置", MarketManagerAdapter.MarketItem.PUSH_SETTING, true));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_marketing_statisticsr, "营销统计", MarketManagerAdapter.MarketItem.MARKET_STATISTIC, canVisible));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_main_authorization, "预授权", MarketManagerAdapter.MarketItem.AUTHORIZATION, canVisible));

        // Hands the rebuilt list to the function adapter only after all eight entries have been
        // added.
        mFunctionAdapter.setNewData(mYiMarketItemList);

    }

    /**
     * Worker type 101 is a cashier; unknown users are treated like cashiers.
     */
    private boolean isNotCashier() {
        // Without user info the user cannot be shown to be a non-cashier, so the four restricted
        // entries stay flagged false.
        if (mUserInfo == null) {
            return false;
        }
        // A null worker type is also treated like a cashier, and this check keeps equals from
        // being called on null.
        if (mUserInfo.getWorkerType() == null) {
            return false;
        }
        // Compares with equals against Worker.CASHIER, so any other non-null worker type returns
        // true.
        return !(mUserInfo.getWorkerType().equals(Worker.CASHIER));
    }

}
