/*
 * Payment screen for a fixed amount: it switches one container between a camera-scan fragment and
 * a QR-code fragment, and a presenter creates orders and takes payments. initData reads the
 * amount, trade number, product body, optional salesperson and mode from the intent extras.
 * initView builds both fragments from the same extras and shows the scanner first. createf2fOrder
 * and memberPay take an auth or member code and hand it to the presenter. On status 40 the
 * presenter callbacks post an EventBus message and finish; any other status goes to addPoll, which
 * stores the trade number in mTrandeNo so later scans pay that trade.
 */
package com.pelvano.wangpay.ui.gathering;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerPolyComponent;
import com.pelvano.wangpay.di.module.PolyModule;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentCapture;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentPolyGatheringCode;
import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.pelvano.wangpay.widget.PayResultToast;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.realm.Realm;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public class PolyCaptureActivity extends BaseActivity<PolyPresenter> implements
        PolyContract.View {

    /**
     * Trade number this screen is paying; empty or null means there is none yet. It is set from
     * the "tradeNo" extra and replaced by addPoll, and it decides whether createf2fOrder creates a
     * new order or pays this one.
     */
    public String mTrandeNo = "";
    /**
     * Read from "extra_mode". When it is 1, memberPay refuses member codes and restarts the
     * scanner preview instead of paying.
     */
    public int mode = 0;


    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_scan_code)
    TextView mBtnScanCode;
    @BindView(R.id.btn_payment_code)
    TextView mBtnPaymentCode;
    @BindView(R.id.btn_light)
    ImageView mBtnLight;
    @BindView(R.id.title_bar_layout)
    LinearLayout mTitleBar;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.capture_mask_top)
    ImageView mCaptureMaskTop;
    @BindView(R.id.tv_need_money)
    TextView mTvNeedMoney;
    @BindView(R.id.tv_salesman)
    TextView mTvSalesman;

    private double mPayMoney;
    private String mProductBody;
    /**
     * Order returned by the presenter in onOderCreate; once it is set, createFuiouOrder does not
     * ask for another order.
     */
    private BaseOrder mBaseOrder;
    private Worker mSaler;
    /**
     * Tab button that is currently selected. switchFragment and light compare its id to tell which
     * fragment is showing.
     */
    private View mSelectView;

    /**
     * Fragment last passed to showFragment, so the next switch knows which one to hide.
     */
    private Fragment currentFragment;
    private FragmentCapture mFragmentCapture;
    private FragmentPolyGatheringCode mFragmentPolyGatheringCode;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Created once in initView over mRealm; addPoll writes its status records through it.
     */
    private TranOrderStatusDb db;
    /**
     * Default Realm instance opened together with db and closed in onDestroy.
     */
    private Realm mRealm;

    /**
     * Created the first time the code tab is opened while a trade already exists.
     */
    private DelayHandler mDelayHandler;

    /**
     * Registered in initView and unregistered in onDestroy.
     */
    public BackReceiver mBackReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Eyes.setStatusBarColor(this, Color.BLACK);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPolyComponent.builder()
                .appComponent(appComponent)
                .polyModule(new PolyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poly_capture;
    }


    /**
     * Expects the launching intent to carry extras. Missing keys fall back to 0.0, null and 0.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        mPayMoney = bundle.getDouble("extra_pay_money");
        mTrandeNo = bundle.getString("tradeNo");
        mProductBody = bundle.getString("extra_product_body");
        // The salesperson stays null when the extra is absent, and the presenter calls then
        // receive null as the worker id.
        if (null != bundle.getParcelable("extra_sale_user")) {
            mSaler = bundle.getParcelable("extra_sale_user");
        }
        mode = bundle.getInt("extra_mode");
    }

    /**
     * Sets up the database, both fragments and the tab state, then shows the scanner and registers
     * the back receiver.
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (null == db) {
            mRealm = Realm.getDefaultInstance();
            db = new TranOrderStatusDb(mRealm);
        }
        mFragmentPolyGatheringCode = new FragmentPolyGatheringCode();
        mFragmentCapture = new FragmentCapture();
        mFragmentCapture.setArguments(bundle);
        mFragmentPolyGatheringCode.setArguments(bundle);
        mFragmentManager = getSupportFragmentManager();
        // Fragments restored into the container after the activity is recreated are removed first,
        // so the new instances are the only ones there. commitNow applies the removal before the
        // first showFragment call.
        for (Fragment restored : mFragmentManager.getFragments()) {
            if (restored.getId() == R.id.container) {
                mFragmentManager.beginTransaction().remove(restored).commitNow();
            }
        }
        // The scan tab starts selected, which matches the capture fragment shown just below.
        mSelectView = mBtnScanCode;
        mSelectView.setSelected(true);
        mBtnBack.setOnClickListener(v -> onBackPressed());

        setCaptureFragment();

        if (null != mSaler) {
            mTvSalesman.setText(getString(R.string.select_worker_sale, mSaler.getFullName()));
            mTvSalesman.setVisibility(View.VISIBLE);
        }

        // The amount is formatted into the need_money string resource.
        mTvNeedMoney.setText(getString(R.string.need_money, mPayMoney));

        mBackReceiver = new BackReceiver();
        // The receiver is registered with LocalBroadcastManager, so only broadcasts sent inside
        // this app reach it.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mBackReceiver, new IntentFilter(BackReceiver.ACTION));
    }

    /**
     * Closes this screen when a back_to_main broadcast carries a "tranNo" equal to the current
     * trade. While there is no trade yet, every such broadcast is ignored.
     */
    public class BackReceiver extends BroadcastReceiver {
        public static final String ACTION = "back_to_main";

        @Override
        public void onReceive(Context context, Intent intent) {
            String tradeNo = intent.getStringExtra("tranNo");
            if (!TextUtils.isEmpty(mTrandeNo) && mTrandeNo.equals(tradeNo)) {
                finish();
            }
        }
    }

    /**
     * Clicking the tab that is already selected does nothing. Otherwise the matching fragment is
     * shown and the selection moves; going from scan to payment code deselects scan, selects
     * payment, and makes mSelectView the payment button.
     */
    @OnClick({R.id.btn_scan_code, R.id.btn_payment_code})
    void switchFragment(View view) {
        if (mSelectView.getId() == view.getId()) {
            return;
        }
        int id = view.getId();
        switch (id) {
            case R.id.btn_scan_code:
                setCaptureFragment();
                break;
            case R.id.btn_payment_code:
                setPolyGatheringCodeFragment();
                break;
        }
        view.setSelected(true);
        mSelectView.setSelected(false);
        mSelectView = view;
    }

    /**
     * Toggles the flash and the button's selected look only while the scan tab is selected; on the
     * code tab the click is ignored.
     */
    @OnClick(R.id.btn_light)
    void light() {
        if (mSelectView.getId() == R.id.btn_scan_code) {
            mBtnLight.setSelected(!mBtnLight.isSelected());
            mFragmentCapture.getCameraManager().switchFlash();
        }
    }

    @OnClick(R.id.tv_salesman)
    void selectSaler(View view) {

    }

    private void setCaptureFragment() {
        currentFragment = showFragment(mFragmentCapture, currentFragment,
                mFragmentManager, R.id.container);
    }

    /**
     * Showing the code fragment also starts its QR code. With no trade it asks the presenter for a
     * new order; otherwise it draws the existing trade number one second later through
     * DelayHandler.
     */
    private void setPolyGatheringCodeFragment() {
        currentFragment = showFragment(mFragmentPolyGatheringCode, currentFragment,
                mFragmentManager, R.id.container);
        if (TextUtils.isEmpty(mTrandeNo)) {
            createFuiouOrder();
        } else {
            if (null == mDelayHandler) {
                mDelayHandler = new DelayHandler(this);
            }
            // Message 1 with a 1000 ms delay, which DelayHandler turns into
            // createBitMap(mTrandeNo).
            mDelayHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Holds the activity only weakly, so a pending delayed message does not keep it reachable. If
     * the activity has been collected, the message is dropped.
     */
    public static class DelayHandler extends Handler {

        WeakReference<PolyCaptureActivity> mWeakReference;

        public DelayHandler(PolyCaptureActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    PolyCaptureActivity activity = mWeakReference.get();
                    if (null != activity) {
                        activity.mFragmentPolyGatheringCode.createBitMap(activity.mTrandeNo);
                    }
                    break;
            }
        }
    }

    /**
     * Pays with an auth code. With no current trade it creates a face-to-face order for the amount
     * with the given gateway type. With a trade it pays that trade, passing 0 as the second
     * argument.
     */
    public void createf2fOrder(String authCode, int gateWayPayType) {
        if (TextUtils.isEmpty(mTrandeNo)) {
            mPresenter.createf2fOrder(
                    mSaler == null ? null : mSaler.getShopWorkerUserId(),
                    mPayMoney, mProductBody,
                    gateWayPayType,
                    authCode);
        } else {
            mPresenter.payByF2F(mTrandeNo, 0, authCode);
        }
    }

    /**
     * In mode 1 a member code is rejected with a toast, and the scanner preview resumes after
     * about two seconds on a background thread. In any other mode the amount is charged to the
     * member code.
     */
    public void memberPay(String memberCode) {
        if (mode == 1) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUitl.showToastWithImg("会员码不能用于充值", R.drawable.ic_wrong);
                }
            });
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mFragmentCapture.continuePreview();
                }
            }.start();
            return;
        }
        mPresenter.memberPay(mPayMoney, memberCode);

    }

    /**
     * The mBaseOrder check keeps an order that has already been returned from being created again.
     */
    public void createFuiouOrder() {
        if (null == mBaseOrder) {
            mPresenter.createOrder(
                    mSaler == null ? null : mSaler.getShopWorkerUserId(),
                    mPayMoney, mProductBody);
        }
    }

    /**
     * Makes this trade current, so later scans pay it instead of creating another order. It stores
     * a status-0 record with the current time and then sends START_POLL as a local broadcast.
     */
    public void addPoll(String tradeNo) {
        mTrandeNo = tradeNo;
        TranOrderStatus tranOrderStatus = new TranOrderStatus();
        tranOrderStatus.setTranNo(tradeNo);
        tranOrderStatus.setStatus(0);
        tranOrderStatus.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
        db.saveTranOrderStatus(tranOrderStatus);
        Intent intent = new Intent("START_POLL");
        intent.putExtra("tranOrderStatus", tranOrderStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Only codes 15 and 12 are shown to the user. For code 12 the failure dialog's callback
     * restarts the scanner preview; all other codes are ignored.
     */
    @Override
    public void showErrorTip(int code, String msg) {
        switch (code) {
            case 15://等待用户支付
                ToastUitl.showLong("等待用户支付");
                break;
            case 12://支付错误
                PayResultDialog.showDialogForFailed(BaseApplication.getAppContext(), msg,
                        () -> mFragmentCapture.continuePreview());
                break;
            default:
                break;
        }
    }


    @Override
    public void onReturnQrCode(Bitmap bitmap) {

    }

    @Override
    public void onReturnQrCode(PayQrCode qrCode, Integer tradeNoExpiredTime) {

    }

    /**
     * Keeps the new order and draws its trade number as a QR code right away.
     */
    @Override
    public void onOderCreate(BaseOrder baseOrder) {
        mBaseOrder = baseOrder;
        mFragmentPolyGatheringCode.createBitMap(mBaseOrder.getTradeNo());
    }

    /**
     * Both success callbacks pass the same four fields to setPayResult, one taking them from a
     * PayResult and the other from an OrderInfo.
     */
    @Override
    public void onPaySuccess(PayResult payResult) {
        setPayResult(payResult.getTradeNo(), payResult.getOrderStatus(),
                payResult.getPayMoney(), payResult.getPayInterfacePartyType());
    }

    @Override
    public void onPaySuccess(OrderInfo orderInfo) {
        setPayResult(orderInfo.getTradeNo(), orderInfo.getOrderStatus(),
                orderInfo.getPayMoney(), orderInfo.getPayInterfacePartyType());
    }

    /**
     * A member payment ends the screen: it shows the total and the promotion text, posts message
     * 40 without an intent, then finishes.
     */
    @Override
    public void onMemberPaySuccess(MemberRecharge memberRecharge) {
        PayResultToast.showDialogForResult(BaseApplication.getAppContext(),
                memberRecharge.getTotalTurnoverPrice().doubleValue(),
                memberRecharge.getShopPromotionStr());

        EventBus.getDefault().post(new MessageAction(40,
                "\u652f\u4ed8\u6210\u529f", null));
        finish();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * For status 40 the trade number, status, amount and interface type are packed into an Intent,
     * carried by EventBus message 40, and the screen closes. Any other status goes to addPoll,
     * which makes this trade the current one.
     */
    private void setPayResult(String tradeNo, int orderStatus,
                              double money, int payInterfaceType) {
        // 40: payment succeeded; anything else is polled until it settles
        if (orderStatus == 40) {
            Intent intent = new Intent();
            intent.putExtra("tradeNo",
                    tradeNo);
            intent.putExtra("extra_order_status", orderStatus);
            intent.putExtra("extra_pay_money", money);
            intent.putExtra("extra_pay_interface_type", payInterfaceType);
            EventBus.getDefault().post(new MessageAction(40,
                    "\u652f\u4ed8\u6210\u529f", intent));
            finish();
        } else {
            addPoll(tradeNo);
        }
    }

    /**
     * Unregisters the receiver and closes the Realm before the base teardown runs. Both fields are
     * nulled, so a later pass skips them.
     */
    @Override
    protected void onDestroy() {
        if (null != mBackReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBackReceiver);
            mBackReceiver = null;
        }
        if (null != mRealm) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroy();
    }

    /**
     * 在fragments中显示指定的Fragment
     */
    private Fragment showFragment(Fragment target,
                                  Fragment current, FragmentManager fragmentManager,
                                  @IdRes int containerViewId) {
        // Asking for the fragment that is already current commits nothing. Otherwise one
        // transaction hides the old fragment if it is attached, then adds or shows the target.
        if (current != target) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (null != current && current.isAdded()) {
                fragmentTransaction.hide(current);
            }
            // The first display adds the target to the container and later ones only show it, so
            // each fragment keeps its state between switches.
            if (!target.isAdded()) {
                @SuppressLint("CommitTransaction")
                FragmentTransaction currentfragmentTransaction = fragmentTransaction.add(containerViewId, target);
                currentfragmentTransaction.show(target).commit();
            } else {
                fragmentTransaction.show(target).commit();
            }
        }
        // Returns the target in both cases so the caller can store it as currentFragment.
        return target;
    }


    @Override
    public Context getCurrentContext() {
        return this;
    }

}
