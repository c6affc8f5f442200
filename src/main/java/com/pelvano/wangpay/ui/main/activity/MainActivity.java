/*
 * Hosts the main screen, a view pager of fragments switched by a bottom tab bar. At startup the
 * presenter loads user, pay-channel, shop, store and ad data and returns each result through the
 * MainContract.View callbacks. Those callbacks store the data in preferences, device data and
 * application-wide common data. initView registers three local broadcast receivers that feed order
 * polling, channel-id refresh and payment-result dialogs, and onDestroy unregisters them. A
 * Realm-backed order-status store is opened on the first key event and closed in onDestroy.
 * Pressing back twice within two seconds clears that store and ends the process.
 */
package com.pelvano.wangpay.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.app.abby.xbanner.Ads;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.igexin.sdk.PushManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.PollingUtils;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerMainComponent;
import com.pelvano.wangpay.di.module.MainModule;
import com.pelvano.wangpay.popwindow.ScreenAdPW;
import com.pelvano.wangpay.receiver.PushIntentService;
import com.pelvano.wangpay.receiver.PushService;
import com.pelvano.wangpay.service.ForegroundLiveService;
import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.pelvano.wangpay.ui.main.presenter.MainPresenter;
import com.pelvano.wangpay.widget.MyViewPager;
import com.pelvano.wangpay.widget.PayResultToast;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.SimpleFragmentAdapter;
import com.veldeza.commonlib.db.CityUtils;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.NotificationsUtils;
import com.veldeza.commonlib.utils.PermissonDialogUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能： 首页 (首页、统计页、搜索页、我的 都是 fragment 实现）
 */
public class MainActivity extends BaseActivity<MainPresenter>  implements MainContract.View {


    /**
     * Set by the Dagger component built in setupActivityComponent, which must run before initView
     * hands this adapter to mContainer.
     */
    @Inject
    SimpleFragmentAdapter mSectionsPagerAdapter;

    /**
     * Order-status poller. PollReceiver adds orders to it, and initPermission asks it to re-poll
     * earlier orders once storage permission is granted.
     */
    @Inject
    PollingUtils mPollingUtils;

    public static final String EXTRA_RESULT = "intent.extra.RESULT";
    /**
     * Request code passed to resolveError when a Huawei API connection error can be resolved by
     * the user.
     */
    private static final int REQUEST_HMS_RESOLVE_ERROR = 1000;
    private HuaweiApiClient client;

    @BindView(R.id.container)
    MyViewPager mContainer; //fragment 的 viewpager

    @BindView(R.id.btn_main_index)
    TextView mBtnMainIndex;

    @BindView(R.id.btn_more_index)
    TextView mBtnMoreIndex;

    @BindView(R.id.btn_statistics_index)
    TextView mBtnStatisticsIndex;

    @BindView(R.id.btn_search_index)
    TextView mBtnSearchIndex;

    @BindView(R.id.main_gathering_layout)
    RelativeLayout mMainGatheringLayout;

    @BindView(R.id.mine_layout)
    RelativeLayout mMineLayout;

    @BindView(R.id.search_layout)
    RelativeLayout mSearchLayout;

    @BindView(R.id.statistics_layout)
    RelativeLayout mStatisticsLayout;

    @BindView(R.id.home_bottom_bar)
    LinearLayout mHomeBottomBar;

    @BindView(R.id.line_bottom)
    LinearLayout mLineBottom;

    /**
     * Taken from the launching intent's "isFirst" extra, defaulting to false; when true, the
     * first-screen ad request in initView is skipped.
     */
    private boolean isFirst = false;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press's gap larger than 2000, so that press always only shows the hint.
     */
    private long exitTime = 0;
    /**
     * db and mRealm stay null until dispatchKeyEvent first opens them; onDestroy closes mRealm and
     * clears both together, since db wraps that Realm.
     */
    private TranOrderStatusDb db;
    private Realm mRealm;
    /**
     * 当前选中bar
     */
    private View selectView;
    /**
     * Registered in initView and unregistered and nulled in onDestroy.
     */
    private PollReceiver mPollReceiver;
    private UpdateChannelReceiver mUpdateChannelReceiver;
    private DialogReceiver mDialogReceiver;
    private OperatorInfo mOperatorInfo;


    @Override
    public void initView() {
        // The first tab starts out selected and is remembered in selectView; onResume and
        // onClickBar read selectView, so it must be set before either runs.
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        mContainer.setAdapter(mSectionsPagerAdapter);
        mMainGatheringLayout.setSelected(true);
        selectView = mMainGatheringLayout;

        setNotificationChannel();

        initPermission();

        // Each receiver is registered with LocalBroadcastManager, so only broadcasts sent inside
        // this process with the matching action string reach it.
        mPollReceiver = new PollReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mPollReceiver, new IntentFilter(PollReceiver.ACTION));

        mUpdateChannelReceiver = new UpdateChannelReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mUpdateChannelReceiver, new IntentFilter(UpdateChannelReceiver.ACTION));
        mDialogReceiver = new DialogReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mDialogReceiver, new IntentFilter(DialogReceiver.ACTION));

        //推送初始化
        initPush(this);

        //用户信息
        mPresenter.getUserInfo();

        //获取 开通信息
        mPresenter.applyOpenPayInfo();

        //支付配置
        mPresenter.getPayChannel();

        //检查店铺支付开通状态
        mPresenter.checkShopPay();
        // All of these presenter requests run asynchronously, and their results arrive through the
        // View callbacks further down in no fixed order.
        mPresenter.getCardColorList();


        // Started here unconditionally; initPermission's notification-settings callback may start
        // the same service again.
        startService(new Intent(this, ForegroundLiveService.class));

        //门店列表
        mPresenter.setPageNo(1);
        mPresenter.getShopStoreList(); //检查是否使用门店产品

        //获取广告
        if (!isFirst)
            mPresenter.firstScreenPopupAdList();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the status bar style for the selected tab on every return. Only the three
        // listed ids restyle the bar; any other selected view leaves it as it is.
        switch (selectView.getId()) {
            case R.id.main_gathering_layout:
                Eyes.setStatusBarColor(MainActivity.this, mContext.getResources().getColor(R.color.colorPrimary));
                break;
            case R.id.mine_layout:
                Eyes.setStatusBarColor(MainActivity.this, mContext.getResources().getColor(R.color.colorPrimary));
                break;
            case R.id.search_layout:
                Eyes.setStatusBarLightMode(this, Color.WHITE, false);
                break;
        }

        //每次返回重新检查店铺支付开通状态
        mPresenter.checkShopPay();
    }

    /**
     * 权限申请
     */
    public void initPermission() {
        // The "notice" preference is 0 only until this block stores 1, so the
        // notification-settings prompt appears once per install. Its callback starts the
        // foreground service.
        if (PreferenceUtil.readIntValue(mContext, "notice") == 0) {
            PreferenceUtil.saveIntValue(mContext, "notice", 1);
            NotificationsUtils.OpenNotificationSetting(mContext, new NotificationsUtils.OnNextLitener() {
                @Override
                public void onNext() {
                    startService(new Intent(mContext, ForegroundLiveService.class));
                }
            });
        }

        RxPermissions rxPermission = new RxPermissions(this);
        // The storage result gates the city database refresh and the re-poll of earlier orders. An
        // exception from either is only printed, so the activity keeps running.
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new RxSubscriber<Boolean>(this, false) {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            try {
                                //刷新城市 库
                                CityUtils.getCityName(1L);
                                //查询之前的订单状态
                                mPollingUtils.pollingPreviousOrders();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            // On denial, the dialog is shown only while the preference keyed by
                            // that same label still reads 0.
                            if (PreferenceUtil.readIntValue(mContext, "存储权限") == 0) {
                                PermissonDialogUtils.showPermissionDialog(mContext, "存储权限");
                            }
                        }
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        ToastUitl.show("权限申请失败", R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // The subscription is handed to the presenter so that it can be disposed
                        // together with the presenter's own.
                        mPresenter.addDispose(d);
                    }

                });

        //其他权限
        rxPermission.requestEach(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission
                .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new RxSubscriber<Permission>(this, false) {
                    @Override
                    protected void _onNext(Permission permission) {
                        if (permission.granted) {
                            // 用户已经同意该权限
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                            if (PreferenceUtil.readIntValue(mContext, permission.name) == 0) {
                                PermissonDialogUtils.showPermissionDialog(mContext, permission);
                            }
                        }
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        ToastUitl.show("权限申请失败", R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // The subscription is handed to the presenter so that it can be disposed
                        // together with the presenter's own.
                        mPresenter.addDispose(d);
                    }

                });
    }


    /**
     * 推送 sdk 初始化
     *
     * @param activity
     */
    protected void initPush(final Activity activity) {
        // The push SDK is initialised and PushIntentService registered with the application
        // context rather than the activity; the activity parameter is not read.
        SystemUtils.getSystemBrand();
        PushManager.getInstance().initialize(mContext.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(mContext.getApplicationContext(), PushIntentService
                .class);
    }

    /**
     * If the error code is user-resolvable, resolveError is posted to the main looper with
     * REQUEST_HMS_RESOLVE_ERROR. For any other code it falls back to the same PushManager setup as
     * initPush.
     */
    private void onHuaweiConnectionFailed(final Activity activity, final ConnectionResult result) {
        Log.i(TAG, "HuaweiApiClient连接失败，错误码：" + result.getErrorCode());
        if (HuaweiApiAvailability.getInstance().isUserResolvableError(result.getErrorCode())) {
            int errorCode = result.getErrorCode();
            Handler handler = new Handler(getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HuaweiApiAvailability.getInstance().resolveError(activity, errorCode, REQUEST_HMS_RESOLVE_ERROR);
                }
            });
        } else {
            //连接失败时改用个推
            PushManager.getInstance().initialize(mContext.getApplicationContext(), PushService.class);
            PushManager.getInstance().registerPushIntentService(mContext.getApplicationContext(), PushIntentService
                    .class);
        }
    }

    /**
     * 调用 HMSAgent.Push.getToken 获取 token
     */
    public void getTokenAsyn(Activity activity) {
        HMSAgent.Push.getToken(retCode -> Log.i(TAG, "异步接口获取push token code---->" + retCode));
    }


    /**
     * Returns true only when an entry in the running-process list has this process's pid and a
     * process name equal to the package name, that is, when the code runs in the app's default
     * process. It returns false when no entry matches.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 安卓8.0上通知弹出要有渠道才能弹出
     */
    private void setNotificationChannel() {
        // NotificationChannel exists only from API 26, so older devices skip channel creation
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建NotificationChannel
            String CHANNEL_ID = this.getResources().getString(R.string.notification_channel_id);// 渠道 id
            String CHANNEL_NAME = "收款语音播报";//渠道名称
            int importance = NotificationManager.IMPORTANCE_HIGH;  //重要级别：该通知重要性高(伴有提示音)

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.enableLights(true); //开启指示灯
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setShowBadge(true);//设置显示角标
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService can return null, in which case no channel is created and no error
            // is raised.
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
            }
        }
    }


    /**
     * Moves the selected state from the previous tab to v, then switches the pager:
     * main_gathering_layout shows page 0, search_layout page 1 and mine_layout page 2, each with
     * its own status bar style. Any other id changes only the selection.
     */
    public void onClickBar(View v) {
        selectView.setSelected(false);
        v.setSelected(true);
        selectView = v;
        switch (v.getId()) {
            case R.id.main_gathering_layout:
                mContainer.setCurrentItem(0);
                Eyes.setStatusBarColor(MainActivity.this, mContext.getResources().getColor(R.color.colorPrimary));

                break;
            case R.id.search_layout:
                mContainer.setCurrentItem(1);
                Eyes.setStatusBarLightMode(this, Color.WHITE, false);
                break;

            case R.id.mine_layout:
                mContainer.setCurrentItem(2);
                Eyes.setStatusBarColor(MainActivity.this, mContext.getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a MainModule bound to this view,
        // then injects the presenter, pager adapter and poller fields. Until this runs, mPresenter
        // and both @Inject fields are null.
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showErrorTip(int i, String s) {

    }

    /**
     * Stored under the device-data key "userInfo".
     */
    @Override
    public void onReturnUserInfo(UserInfo userInfo) {
        //存储用户信息 到本地
        DataHelper.saveDeviceData(mContext, "userInfo", userInfo);
    }

    /**
     * 保存  可以使用 产品 标记
     */
    @Override
    public void onPay() {
        // Sets the "can_pay" preference to 1; this class does not reset it.
        PreferenceUtil.saveIntValue(this, "can_pay", 1);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }


    /**
     * Each receiver is unregistered and then nulled, so a repeated call skips it. The Realm is
     * closed only if dispatchKeyEvent opened it. super.onDestroy runs last.
     */
    @Override
    public void onDestroy() {
        // 注销广播
        if (mPollReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mPollReceiver);
            mPollReceiver = null;
        }
        if (mUpdateChannelReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mUpdateChannelReceiver);
            mUpdateChannelReceiver = null;
        }
        if (mDialogReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mDialogReceiver);
            mDialogReceiver = null;
        }
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
            db = null;
        }
        super.onDestroy();
    }

    /**
     * 返回信息  保存至本地  支付相关信息
     *
     * @param info
     */
    @Override
    public void getPayInfo(OperatorInfo info) {
        // Stored under the current user id as a string, so each user id keeps its own copy. It is
        // also placed in application common data for reads within this process.
        mOperatorInfo = info; //储存
        DataHelper.saveDeviceData(mContext,"" + BaseApplication.getUserId_2(), mOperatorInfo);
        //保存 支付相关信息
        WangApplication.getApp().saveCommonData("extra_operator_info",mOperatorInfo);
    }

    @Override
    public void onNeedUpgrade(UpgradeInfo upgradeInfo) {
        // Type 3 downloads through the version checker library, and type 1 shows a dialog whose
        // confirm button opens the upgrade URL. Any other type, including null, shows an
        // already-latest toast. When isMustUpgrade is 1, declining exits the process, through the
        // force-update listener in the download case or the cancel button in the dialog case.
        if (upgradeInfo.getUpgradeType()!=null && upgradeInfo.getUpgradeType()==3){
            DownloadBuilder builder = AllenVersionChecker.getInstance().downloadOnly(UIData.create()
                    .setTitle("检测到新版本")
                    .setContent(upgradeInfo.getUpgradeContent()).setDownloadUrl(upgradeInfo.getUpgradeUrl()));
            if(upgradeInfo.getIsMustUpgrade().equals(1)){ //强制更新
                builder.setForceUpdateListener(() -> System.exit(0));
            }
            builder.executeMission(mContext);
        }else if (upgradeInfo.getUpgradeType()!=null && upgradeInfo.getUpgradeType()==1){
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle("版本更新")
                    .setMessage(upgradeInfo.getUpgradeContent())
                    .setPositiveButton("确定", (dialog, which) -> ArmsUtils.sendUrl(mContext,upgradeInfo.getUpgradeUrl()))
                    .setNegativeButton("取消", (dialog, which) -> {
                        if(upgradeInfo.getIsMustUpgrade().equals(1)){ //强制更新
                            System.exit(0);
                        }
                    })
                    .show();
        }else{
            ToastUitl.showToastWithImg("已经是最新版本！", R.drawable.icon_deal_success);
        }
    }

    @Override
    public void onReturnPayChannel(PayChannel mPayChannel) {
        PreferenceUtil.saveObject(this, "extra_pay_channel", mPayChannel);
        // Saved to preferences for later launches, and to the static field and common data for
        // in-process reads.
        WangApplication.mPayChannel = mPayChannel;
        WangApplication.getApp().saveCommonData("extra_pay_channel", mPayChannel);
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * 返回 首屏 广告
     * @param ads
     */
    @Override
    public void onReturnAdsList(List<Ads> ads) {
        // The "adIds" preference holds comma-separated ad ids, and any ad whose id appears there
        // is skipped. For example, a stored "3,7" with ads 3, 5 and 7 keeps only ad 5. The popup
        // is created only if at least one ad remains.
        String idIds = com.veldeza.commonlib.utils.PreferenceUtil.readStringValue(this, "adIds");
        List<String> strings = Arrays.asList(idIds.split(","));
        List<Ads> needShowAds = new ArrayList<>();
        for (Ads ad : ads) {
            if (!strings.contains(""+ad.getAdId())){
                needShowAds.add(ad);
            }
        }
        if(needShowAds.size()> 0){
            new ScreenAdPW(this, mContainer, needShowAds);
        }
    }

    /**
     * 定义一个交易更新 接收器 接收 交易状态 请求成功 推送信息
     */
    public class PollReceiver extends BroadcastReceiver {
        /**
         * Senders must broadcast this exact action through LocalBroadcastManager to reach the
         * receiver.
         */
        public static final String ACTION = "START_POLL";

        @Override
        public void onReceive(Context context, Intent intent) {

            // Reads the order from the "tranOrderStatus" parcelable extra and adds it to the
            // poller. Any exception from adding it becomes a long toast instead of propagating.
            TranOrderStatus mOrderStatus = intent.getParcelableExtra("tranOrderStatus");
            try {
                mPollingUtils.addPolling(mOrderStatus);
            } catch (Exception e2) {
                ToastUitl.showLong("订单查询失败");
            }
        }
    }

    /**
     * 更新 信道 id
     */
    public class UpdateChannelReceiver extends BroadcastReceiver {
        public static final String ACTION = "update_channel";

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only triggers the presenter's channel-id update; nothing in the intent is read.
            mPresenter.updateChannelId();
        }
    }

    /**
     * 接收 展示 通知
     */
    public class DialogReceiver extends BroadcastReceiver {
        public static final String ACTION = "show_dialog";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Defaults apply when extras are absent: amount 0.00, status 31 and pay interface
                // type 0. The "tradeNo" extra is passed in as the second argument.
                double money = intent.getDoubleExtra("extra_pay_money", 0.00);

                String orderStatus = intent.getStringExtra("tradeNo");

                int expressStatus = intent.getIntExtra("extra_order_status", 31);

                int payType = intent.getIntExtra("extra_pay_interface_type", 0);

                // Uses the application context rather than this activity.
                PayResultToast.showDialogForResult(BaseApplication.getAppContext(), money, orderStatus, expressStatus, payType);
            }
        }
    }

    //双击返回退出
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The Realm and its order-status store are opened on the first key event of any kind, so
        // db exists before a second back press deletes from it.
        if (db == null) {
            mRealm = Realm.getDefaultInstance();
            db = new TranOrderStatusDb(mRealm);
        }
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Only back-key ACTION_DOWN events count. Presses at 10000 and 11500 ms are 1500
            // apart, so the second clears the store and exits; presses at 10000 and 12500 are 2500
            // apart, so the hint shows again and the window restarts.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                db.delete();
                System.exit(0);
            }
            // The back key is consumed here and never reaches super, so it does not finish the
            // activity by the default route.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }





    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
