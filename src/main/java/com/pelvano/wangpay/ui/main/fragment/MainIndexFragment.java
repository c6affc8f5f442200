/*
 * Drives the merchant home screen: a swipe-to-refresh list whose vlayout DelegateAdapter stacks
 * four injected sections (top menu, function grid, banner, applets), with data requested from the
 * presenter. Loading starts in initView. Each resume repeats it for the user record, the operator
 * record and today's stats, and a pull-to-refresh or an "update_trade_info" bus event reloads
 * everything. The fragment hands itself out through the contract getters as each click listener,
 * and routes clicks to screens; many entries must first pass checkPayPermission or
 * checkUserPermission, which read the user and operator records reloaded in onResume. The store
 * chosen in the center-menu dialog is kept in shopStoreId and scopes the stats requests.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.di.component.DaggerMainIndexComponent;
import com.pelvano.wangpay.di.module.MainIndexModule;
import com.pelvano.wangpay.ui.authorized.AuthorizedActivity;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.chart.ChartActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.VerificationActivity;
import com.pelvano.wangpay.ui.goldore.GoldOreActivity;
import com.pelvano.wangpay.ui.information.AuthorizationActivity;
import com.pelvano.wangpay.ui.information.CheckInformationActivity;
import com.pelvano.wangpay.ui.information.SelectInputTypeActivity;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.pelvano.wangpay.ui.main.presenter.MainIndexPresenter;
import com.pelvano.wangpay.ui.market.MarketStatisticsActivity;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;
import com.pelvano.wangpay.ui.vip.MemberMarketingActivity;
import com.pelvano.wangpay.ui.vip.PubRechargePresentActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Function:首页界面
 */
public class MainIndexFragment extends 
        BaseFragment<MainIndexPresenter> implements
        MainIndexContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        MainIndexTopAdapter.TopMenuClickListener,
        SelectStringDialog.OnSelectedListener,
        FunctionAdapter.FunctionClickListener,
        BannerAdapter.BannerClickListener,
        AppletAdapter.AppletClickLinstener {

    /**
     * onReceive below is an event bus subscriber, so this stays true.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onLeftMenuClick() {

    }

    /**
     * refresh_layout
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * recycler_view
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Operator onboarding record, reloaded in onResume under the user id key; checkUserPermission
     * reads it to decide whether a LEADER or CFO may proceed.
     */
    OperatorInfo mOperatorInfo;

    @Inject
    VirtualLayoutManager mVirtualLayoutManager;

    @Inject
    DelegateAdapter mDelegateAdapter;

    @Inject
    MainIndexTopAdapter mMainIndexTopAdapter;

    @Inject
    FunctionAdapter mFunctionAdapter;

    @Inject
    BannerAdapter mBannerAdapter;

    @Inject
    AppletAdapter mAppletAdapter;

    /**
     * Sub-adapter list given to mDelegateAdapter; initView appends the four sections to it in
     * display order.
     */
    @Inject
    List<DelegateAdapter.Adapter> mAdapterList;

    /**
     * Replaced in onResume by the copy stored on the device under "userInfo", so permission checks
     * use the latest saved record rather than the injected one.
     */
    @Inject
    UserInfo mUserInfo;

    /**
     * Label list for the top adapter: the placeholder store label, or the chosen store's name
     * after onSelectedPosition.
     */
    @Inject
    List<String> mStringList;

    List<ShopStore> shopStores;

    @Inject
    List<MarketManagerAdapter.MarketItem> mYiMarketItemList;

    /**
     * Null until a store is picked in the dialog. It is reset to null on every resume for
     * non-cashiers.
     */
    private Long shopStoreId = null;

    /**
     * Rebuilt each time the store dialog opens; onSelectedPosition indexes its data, so it must be
     * set before a selection arrives.
     */
    SelectStoreAdapter mSelectStoreAdapter;

    SelectStringDialog mSelectStringDialog;

    /**
     * Date string sent with stats requests; recomputed on each resume so a fragment kept alive
     * into the next day asks for that day.
     */
    String today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);

    List<DynamicFunction> mDynamicFunctionList;

    List<AppletBean> mAppletBean;


    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static MainIndexFragment newInstance() {
        Bundle args = new Bundle();
        MainIndexFragment fragment = new MainIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module holding this
        // fragment as its view, then injects the @Inject fields, whose assignments live in
        // MainIndexFragment_MembersInjector; initView depends on them being set.
        DaggerMainIndexComponent
                .builder()
                .appComponent(appComponent)
                .mainIndexModule(new MainIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_index;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        ArmsUtils.configSwipeRefreshViewDefaultColor(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(mVirtualLayoutManager);

        // A dedicated pool raises the limit for view type 0 to 20 recycled views; other view types
        // keep the pool default.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 20);
        mRecyclerView.setRecycledViewPool(viewPool);

        // The order of these calls is the on-screen order of the sections.
        mAdapterList.add(mMainIndexTopAdapter);
        mAdapterList.add(mFunctionAdapter);
        mAdapterList.add(mBannerAdapter);
        mAdapterList.add(mAppletAdapter);

        mRecyclerView.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(mAdapterList);

        // Only the sections are fetched here; today's stats are requested in onResume, which also
        // runs when the fragment first shows.
        mPresenter.getDynamicFunction();
        mPresenter.getADBanner();
        mPresenter.getAppletList();

    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloaded before isCashier so the branch below reflects the most recently saved account.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(mContext, "userInfo");
        // When isCashier() is false (no user info, no worker type, or a worker type equal to
        // Worker.CASHIER) the label returns to the placeholder and the stats request carries no
        // store.
        if (!isCashier()){
            mStringList.clear();
            mStringList.add("当前门店");
            shopStoreId = null;
            mMainIndexTopAdapter.setNewData(mStringList);
        }
        // Stored per user under the user id as a string; a null result sends a LEADER or CFO to
        // SelectInputTypeActivity in checkUserPermission.
        mOperatorInfo = (OperatorInfo) DataHelper.getDeviceData(mContext, BaseApplication.getUserId_2() + "");
        today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        mPresenter.checkUserInfo();
        // shopStoreId is whatever the branch above left: null, or the store kept from an earlier
        // selection.
        mPresenter.getTodayStats(shopStoreId, today);

    }


    /**
     * Any event tagged "update_trade_info" triggers the same full reload as pull-to-refresh; the
     * message content is not used.
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "update_trade_info")
    void onReceive(MessageAction messageAction) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Reloads stats for the current store and date, plus all three list sections.
        mPresenter.getTodayStats(shopStoreId, today);
        mPresenter.getDynamicFunction();
        mPresenter.getADBanner();
        mPresenter.getAppletList();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        ToastUitl.showToastWithImg(msg,R.drawable.ic_wrong);
    }

    @Override
    public void stopLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void stopRefresh() {
        // The null check lets this run when the layout is not bound.
        if (mRefreshLayout != null){
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public Context getCurrentContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void onRightMenuClick() {
        // Opens the activity list page in WebActivity under a fixed title, passing user id,
        // session id, platform name and app version as query parameters.
        WebActivity.startAction(mContext,"https://www.pay-host.example/api/SundryWeb_epayActivityList?userId="+ BaseApplication.getUserId_2()+"&sessionId="+BaseApplication.getSessionId()+"&pfDevice=Android&pfAppVersion="+ BuildConfig.PF_APP_VERSION,"活动");
    }

    @Override
    public void onCenterMenuClick() {
        // The dialog opens only when isCashier() is true, meaning user info exists and the worker
        // type is set and differs from Worker.CASHIER; otherwise the click does nothing.
        if (isCashier()) {
            // The store list comes from the application-wide "cache_shop_list" entry through a raw
            // List cast; the adapter is kept for onSelectedPosition.
            new SelectStringDialog().setTitle("选择门店")
                    .setQuickAdapter(mSelectStoreAdapter = SelectStoreAdapter.create((List) WangApplication.getApp().getCommonData("cache_shop_list"), true))
                    .setOnSelectedListener(getShopSelectListener())
                    .show(getChildFragmentManager(), "SelectStringDialog");
        }
    }

    /**
     * True only when user info and a worker type are both present and that type is not
     * Worker.CASHIER; null info or a null type gives false.
     */
    private boolean isCashier(){
        return mUserInfo != null &&
                mUserInfo.getWorkerType() != null &&
                mUserInfo.getWorkerType() != Worker.CASHIER;
    }

    /**
     * These getters returning this let code that holds only the contract view use this fragment as
     * the store, top-menu, function, banner and applet listener.
     */
    @Override
    public SelectStringDialog.OnSelectedListener getShopSelectListener() {
        return this;
    }

    @Override
    public MainIndexTopAdapter.TopMenuClickListener getTopMenuClickListener() {
        return this;
    }

    @Override
    public void onMenuClick(View view) {
        // QR code management and chart go through checkPayPermission; the gathering button opens
        // the checkstand with no check, and other ids are ignored.
        switch (view.getId()){
            case R.id.btn_qr_code_manage:
                if (checkPayPermission()){//检测权限
                    QRCodeManagerActivity.startAction(mContext);
                }
                break;
            case R.id.btn_chart:
                if (checkPayPermission()) {//检测权限
                    ChartActivity.startAction(mContext);
                }
                break;
            case R.id.btn_gathering:
                CheckStandActivity.startAction(mContext);
                break;
        }
    }

    /**
     * 功能入口点击，按功能码跳转
     */
    @Override
    public void onClick(MarketManagerAdapter.MarketItem item) {
        // Codes without a case are ignored. Guarded entries open nothing when their check fails,
        // and the check may open an onboarding screen in place of the target.
        switch (item.getCode()) {
            case MarketManagerAdapter.MarketItem.SHOP_MANAGER:
                if (checkUserPermission()) {
                    CreateShopActivity.startAction(getActivity());
                }
                break;
            case MarketManagerAdapter.MarketItem.COUPON:
                if (checkPayPermission()) {
                    MemberMarketingActivity.startAction(getActivity());
                }
                break;
            case MarketManagerAdapter.MarketItem.VERIFICATION:
                if (checkUserPermission()) {
                    VerificationActivity.startAction(getActivity());
                }
                break;
            case MarketManagerAdapter.MarketItem.VIP_MANAGE:
                if (checkUserPermission()) {
                    VipMemberManageActivity.startAction(getActivity(), null);
                }
                break;
            case MarketManagerAdapter.MarketItem.VIP_CARD:
                if (checkPayPermission()) {
                    VipCardManageActivity.startAction(getActivity(), 0);
                }
                break;
            // Push settings open with no permission check.
            case MarketManagerAdapter.MarketItem.PUSH_SETTING:
                SettingMusicActivity.startAction(getActivity());
                break;
            case MarketManagerAdapter.MarketItem.GOLD_MANAGER:
                if (checkPayPermission()) {
                    GoldOreActivity.startAction(getActivity());
                }
                break;
            // Both web codes take the page title from the item's value; ZB_LOANS and INSTALLMENT
            // below use fixed titles.
            case MarketManagerAdapter.MarketItem.WEB_BTN:
            case MarketManagerAdapter.MarketItem.APPLET_WEB:
                WebActivity.startAction(getActivity(), item.getLink(), item.getValue());
                break;
            case MarketManagerAdapter.MarketItem.RED_PACKET:
                if (checkPayPermission()) {
                    CouponManagerActivity.startAction(mContext);
                }
                break;
            case MarketManagerAdapter.MarketItem.VOUCHER:
                if (checkPayPermission()) {
                    PubRechargePresentActivity.startAction(mContext);
                }
                break;
            case MarketManagerAdapter.MarketItem.ZB_LOANS:
                WebActivity.startAction(getActivity(), item.getLink(), "商户服务");
                break;
            case MarketManagerAdapter.MarketItem.INSTALLMENT:
                WebActivity.startAction(getActivity(), item.getLink(), "花呗分期");
                break;
            case MarketManagerAdapter.MarketItem.MARKET_STATISTIC:
                if (checkPayPermission()) {
                    MarketStatisticsActivity.startAction(mContext);
                }
                break;
            case MarketManagerAdapter.MarketItem.AUTHORIZATION:
                // Opens the authorization flow in create mode with no permission check.
                AuthorizedActivity.startAction(mContext, AuthorizedActivity.AUTHORIEZD_TYPE_CREATE);
                break;
            default:
                break;
        }
    }

    /**
     * 检测支付的权限和入住状态
     * @return true 通过
     *          false 不通过
     */
    private boolean checkPayPermission(){
        // A null mUserInfo or worker type is refused with a toast, because switching on a null
        // Integer throws NullPointerException. Type 100 defers to the onboarding check, 101 is refused
        // with a toast, and every other type passes.
        if (mUserInfo == null || mUserInfo.getWorkerType() == null) {
            ToastUitl.showLong("当前账号无权限");
            return false;
        }
        switch (mUserInfo.getWorkerType()){
            // A LEADER whose operator orderStatus is 200 passes; any other status opens an
            // onboarding screen and the target stays closed.
            case Worker.LEADER:
                return checkUserPermission();
            case Worker.CFO:
                return true;
            case Worker.SHOPOWNER:
                return true;
            case Worker.CASHIER:
                ToastUitl.showLong("当前账号无权限");
                return false;
            default:
                return true;
        }
    }

    /**
     * 检测权限和入住情况
     * @return true通过  false 不通过
     */
    private boolean checkUserPermission() {
        if (mUserInfo == null) {
            ToastUitl.showLong("当前账号无权限");
            return false;
        }
        // A LEADER or CFO must have finished onboarding. No operator record or no status sends
        // them to pick an input type, ExtraConstant.NEED_ALIPAY_PROTOCOL goes to authorization,
        // and any other status except 200 goes to the information check; each of these returns
        // false.
        if (isBoss()) {
            if (mOperatorInfo == null) {
                SelectInputTypeActivity.startAction(getActivity(), null);
                return false;
            }
            if (mOperatorInfo.getOrderStatus() == null) {
                SelectInputTypeActivity.startAction(getActivity(), mOperatorInfo);
                return false;
            }
            int orderStatus = mOperatorInfo.getOrderStatus();
            if (orderStatus != 200) {
                switch (orderStatus) {
                    case ExtraConstant.NEED_ALIPAY_PROTOCOL:
                        AuthorizationActivity.startAction(getActivity(),mOperatorInfo);
                        break;
                    default:
                        CheckInformationActivity.startAction(getActivity(),mOperatorInfo);
                        break;
                }
                return false;
            }
            return true;
        }

        // Integer.valueOf(...).equals compares without unboxing, so a null worker type reaches the
        // final true. SHOPOWNER is refused with no toast.
        if (Integer.valueOf(Worker.SHOPOWNER).equals(mUserInfo.getWorkerType())) {
            return false;
        }

        // Every other worker type passes, CASHIER included.
        return true;
    }


    /**
     * 是不是老板
     *
     * @return bool
     */
    private boolean isBoss() {
        // Precondition: mUserInfo is non-null, which checkUserPermission ensures before calling.
        return mUserInfo.getWorkerType() != null &&
                (mUserInfo.getWorkerType().equals(Worker.LEADER) ||
                        mUserInfo.getWorkerType().equals(Worker.CFO));

    }

    @Override
    public void onSelectedPosition(int position) {
        // Position indexes the adapter built in onCenterMenuClick.
        ShopStore shopStore = mSelectStoreAdapter.getData().get(position);
        // The label list is cut to just the store name, and onRefresh also requests stats for the
        // stored id.
        mStringList.clear();
        mStringList.add(shopStore.getStoreName());
        shopStoreId = shopStore.getShopStoreId();
        mMainIndexTopAdapter.setNewData(mStringList);
        // Stats are refetched for the chosen store. The choice is kept across resumes.
        mPresenter.getTodayStats(shopStoreId,today);
    }

    @Override
    public FunctionAdapter.FunctionClickListener getFunctionListener() {
        return this;
    }

    @Override
    public BannerAdapter.BannerClickListener getBannerClickListener() {
        return this;
    }

    @Override
    public void onClick(ADBannerItem item) {
        // Banner taps open the ad's outbound link, titled with the ad title.
        WebActivity.startAction(getActivity(),item.getOutLink(),item.getAdTitle());
    }

    @Override
    public AppletAdapter.AppletClickLinstener getAppletClickLinstener() {
        return this;
    }

    @Override
    public void onClick(AppletBean item) {
        // Applet taps open the applet URL with an empty title.
        WebActivity.startAction(getActivity(),item.getUrl(),"");
    }
}
