/*
 * initData reads the amount, product, salesman list and category from the intent. onResume opens
 * the camera once a preview surface exists and starts a CaptureActivityHandler. handleDecode turns
 * each decoded code into a ScanPresenter call: a retry on a waiting trade, a member payment or a
 * new face-to-face order. The presenter answers through onPaySuccess, onMemberPaySuccess or
 * showErrorTip. An unsettled trade is saved in Realm and announced to a poller by local broadcast,
 * and BackReceiver closes the screen when that poller reports the same trade number.
 */
package com.pelvano.wangpay.ui.gathering;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.commonutils.CaptureCropUtils;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerScanComponent;
import com.pelvano.wangpay.di.module.ScanModule;
import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.pelvano.wangpay.ui.gathering.presenter.ScanPresenter;
import com.pelvano.wangpay.ui.main.adapter.StringAdapterFactory;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.pelvano.wangpay.widget.PayResultToast;
import com.pelvano.wangpay.zxing.camera.CameraManager;
import com.pelvano.wangpay.zxing.utils.BeepManager;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;
import com.pelvano.wangpay.zxing.utils.InactivityTimer;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * Scans the customer's payment code (official channel, and pre-authorization when the "category"
 * extra is 20). A paid collection returns RESULT_OK with the trade extras; a paid
 * pre-authorization is posted with the tag "authorized_success"; an unsettled trade is handed to
 * polling. The two buttons below open the collection QR codes instead.
 */
public class CaptureActivity extends BaseActivity<ScanPresenter> implements ScanContract.View,
        SurfaceHolder.Callback, CaptureActivityHandler.OnResultInterface {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.capture_preview)
    SurfaceView scanPreview;
    @BindView(R.id.capture_mask_top)
    ImageView mCaptureMaskTop;
    @BindView(R.id.capture_scan_line)
    ImageView scanLine;
    @BindView(R.id.capture_crop_view)
    RelativeLayout scanCropView;
    @BindView(R.id.capture_mask_bottom)
    ImageView mCaptureMaskBottom;
    @BindView(R.id.point_wx)
    ImageView mPointWx;
    @BindView(R.id.point_capacity)
    ImageView mPointCapacity;
    @BindView(R.id.point_ali)
    ImageView mPointAli;
    @BindView(R.id.layout_point)
    LinearLayout mLayoutPoint;
    @BindView(R.id.tv_wx)
    TextView mTvWx;
    @BindView(R.id.tv_capacity)
    TextView mTvCapacity;
    @BindView(R.id.tv_ali)
    TextView mTvAli;
    @BindView(R.id.capture_mask_left)
    ImageView mCaptureMaskLeft;
    @BindView(R.id.capture_mask_right)
    ImageView mCaptureMaskRight;
    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;
    @BindView(R.id.tv_need_money)
    TextView mTvNeedMoney;
    @BindView(R.id.tv_salesman)
    TextView mTvSalesman;
    @BindView(R.id.btn_ali_code)
    TextView mBtnAliCode;
    @BindView(R.id.btn_wx_code)
    TextView mBtnWxCode;
    @BindView(R.id.layout_hint_code)
    LinearLayout mLayoutHintCode;

    /**
     * Read from extra_pay_money and 0 when absent. It is shown on screen and passed to member pay,
     * new orders and the QR-code screen.
     */
    private double mPayMoney;
    private String mProductBody;
    /**
     * The chosen salesman, which may be null; orders then go out with a null worker id.
     */
    private Worker mSaler;
    /**
     * Choices for the salesman dialog. Null or empty shows a toast instead of the dialog.
     */
    private ArrayList<Worker> mSaleWorkers;
    /**
     * Order category: 2 a collection, 20 a pre-authorization.
     */
    private int mCategory;
    /**
     * Set once a trade waits for the customer; a new scan then pays this trade.
     */
    private String mTradeNo;

    /**
     * surfaceCreated sets this and surfaceDestroyed clears it. onResume uses it to decide whether
     * to open the camera now or wait for the surface callback.
     */
    private boolean isHasSurface = false;
    /**
     * Returned by getCropRect. It is set in initCamera after the driver opens and stays null
     * before that.
     */
    private Rect mCropRect;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private CameraManager cameraManager;
    /**
     * Built in initCamera and set to null in onPause and onResume. While it is null, getHandler
     * returns null and continuePreview does nothing.
     */
    private CaptureActivityHandler handler;
    /**
     * The Realm and its db wrapper are opened lazily by addPoll and closed together in onDestroy.
     */
    private TranOrderStatusDb db;
    private Realm mRealm;
    private BackReceiver mBackReceiver;
    /**
     * The scan-line animation, built in initView and started again on each onResume.
     */
    private TranslateAnimation animation;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanComponent.builder()
                .appComponent(appComponent)
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras leave the amount at 0 and the category at 2, with the product text,
        // salesman and list null.
        mPayMoney = intent.getDoubleExtra("extra_pay_money", 0);
        mProductBody = intent.getStringExtra("extra_product_body");
        mSaler = intent.getParcelableExtra("extra_sale_user");
        mSaleWorkers = intent.getParcelableArrayListExtra("extra_sale_list");
        mCategory = intent.getIntExtra("category", 2);
    }

    @Override
    public void initView() {
        // Category 20 changes the title and hides both the salesman row and the hint layout.
        mTitleBar.setTitleText(mCategory == 20 ? "预授权" : "扫码收款");
        mTitleBar.setOnBackListener(v -> onBackPressed());
        mTvNeedMoney.setText(getString(R.string.need_money, mPayMoney));
        if (mSaler != null) {
            mTvSalesman.setText(getString(R.string.select_worker_sale, mSaler.getFullName()));
        }
        if (mCategory == 20) {
            mTvSalesman.setVisibility(View.GONE);
            mLayoutHintCode.setVisibility(View.GONE);
        }
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // Slides the scan line from the top of its parent down to 90% of the parent's height over
        // 4.5 s, repeating without end.
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        mBackReceiver = new BackReceiver();
        // Registered here and unregistered only in onDestroy, so it keeps listening while the
        // screen is paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBackReceiver, new IntentFilter(BackReceiver.ACTION));
    }

    @OnClick(R.id.tv_salesman)
    void selectSaler(View view) {
        if (mSaleWorkers != null && mSaleWorkers.size() > 0) {
            new SelectStringDialog()
                    .setTitle("选择销售员")
                    .setQuickAdapter(StringAdapterFactory.createAdapter(mSaleWorkers))
                    .setOnSelectedListener(position -> {
                        // Rejects any position outside the list, such as -1.
                        if (position > -1 && position < mSaleWorkers.size()) {
                            mSaler = mSaleWorkers.get(position);
                            mTvSalesman.setText(getString(R.string.select_worker_sale, mSaler.getFullName()));
                        }
                    }).show(getSupportFragmentManager(), "SelectStringDialog");
        } else {
            ToastUitl.showLong("没有销售员可供选择");
        }
    }

    /**
     * WeChat opens GatheringActivity on its WeChat card (code 0), Alipay on its Alipay card.
     */
    @OnClick({R.id.btn_wx_code, R.id.btn_ali_code})
    void goCode(View view) {
        // Any button other than btn_wx_code maps to 1. The worker id is null when no salesman is
        // picked.
        GatheringActivity.startAction(this, view.getId() == R.id.btn_wx_code ? 0 : 1,
                mSaler == null ? null : mSaler.getShopWorkerUserId(), mPayMoney, mProductBody);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen closes too only when the QR-code screen asks for it through
        // EXTRA_NEED_FINISH. Otherwise scanning stays open.
        if (requestCode == RequestCode.PAY_QR_CODE && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra(GatheringActivity.EXTRA_NEED_FINISH, false)) {
            finish();
        }
    }

    @Override
    public void handleDecode(Result result, Bundle bundle) {
        // The timer and the beep fire for every decode, including one refused just below.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        // Any can_pay value other than 1 drops the code and resumes decoding without calling the
        // presenter.
        if (PreferenceUtil.readIntValue(this, "can_pay") != 1) {
            ToastUitl.showToastWithImg("请先认证再使用扫码功能", R.drawable.ic_wrong);
            continuePreview();
            return;
        }
        String code = result.getText();
        // Branch order matters. A waiting trade takes every later scan, even a 20-character one.
        // Outside pre-authorization, a code of exactly 20 characters then counts as a member code.
        // Anything else starts a new order. Example: with category 2, no mTradeNo and a
        // 20-character code, memberPay runs; the same code with category 20 goes to
        // createf2fOrder.
        if (!TextUtils.isEmpty(mTradeNo)) {
            mPresenter.payByF2F(getChannel(), mTradeNo, 0, code);
        } else if (mCategory != 20 && code.length() == 20) {
            mPresenter.memberPay(mPayMoney, code);
        } else {
            mPresenter.createf2fOrder(getChannel(), mSaler == null ? null : mSaler.getShopWorkerUserId(),
                    mPayMoney, mProductBody, 0, code, mCategory);
        }
    }

    private int getChannel() {
        // The channel is read from the application's shared data on every scan, so a change made
        // elsewhere applies to the next order.
        PayChannel payChannel = (PayChannel) BaseApplication.getApp().getCommonData("extra_pay_channel");
        // Falls back to the official channel when nothing is stored or the stored channel has no
        // type.
        if (payChannel == null || payChannel.getPayInterfaceChannelType() == null) {
            return PayChannel.OFFICAL_CHANNEL;
        }
        return payChannel.getPayInterfaceChannelType();
    }

    @Override
    public void onPaySuccess(PayResult payResult) {
        // A failed pre-authorization arrives as null; the failure was already shown.
        if (payResult == null) {
            continuePreview();
            return;
        }
        // Any status other than 40 counts as unsettled. The trade is remembered and polled,
        // decoding is not restarted here, and the next scan retries this trade through payByF2F.
        if (payResult.getOrderStatus() != 40) {
            addPoll(payResult.getTradeNo());
            return;
        }
        if (mCategory == 20) {
            // The event is posted under a tag, so only subscribers of authorized_success receive
            // it. No activity result is set for the caller.
            EventBus.getDefault().post(new MessageAction<>(40, "预授权成功", payResult), "authorized_success");
            finish();
            return;
        }
        // A paid normal collection returns the trade number, status, amount and channel type to
        // the caller as RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("tradeNo", payResult.getTradeNo());
        intent.putExtra("extra_order_status", payResult.getOrderStatus());
        intent.putExtra("extra_pay_money", payResult.getPayMoney());
        intent.putExtra("extra_pay_interface_type", payResult.getPayInterfacePartyType());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onMemberPaySuccess(MemberRecharge memberRecharge) {
        // The application context is used because this activity finishes right after.
        PayResultToast.showDialogForResult(BaseApplication.getAppContext(),
                memberRecharge.getTotalTurnoverPrice().doubleValue(),
                memberRecharge.getShopPromotionStr());
        // Unlike the pre-authorization event, this one has no tag and no Intent payload, and no
        // activity result is set.
        EventBus.getDefault().post(new MessageAction<Intent>(40, "支付成功", null));
        finish();
    }

    /**
     * Remembers the trade, stores it with status 0 and asks the poller to follow it.
     */
    public void addPoll(String tradeNo) {
        // Set first, so any scan after this pays the same trade and BackReceiver can match it.
        mTradeNo = tradeNo;
        // Realm is opened only on the first poll and stays open until onDestroy.
        if (db == null) {
            mRealm = Realm.getDefaultInstance();
            db = new TranOrderStatusDb(mRealm);
        }
        TranOrderStatus tranOrderStatus = new TranOrderStatus();
        tranOrderStatus.setTranNo(tradeNo);
        tranOrderStatus.setStatus(0);
        tranOrderStatus.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
        // The saved record and the broadcast extra are built from the same object, so the poller
        // gets the trade number, status 0 and time that were stored.
        db.saveTranOrderStatus(tranOrderStatus);
        Intent intent = new Intent("START_POLL");
        intent.putExtra("tranOrderStatus", tranOrderStatus);
        // It goes through LocalBroadcastManager, so only receivers in this process registered for
        // START_POLL get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Finishes when the poller reports the trade this screen waits for.
     */
    public class BackReceiver extends BroadcastReceiver {
        public static final String ACTION = "back_to_main";

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast is ignored when no trade is waiting or when its tranNo names another
            // trade.
            if (!TextUtils.isEmpty(mTradeNo) && mTradeNo.equals(intent.getStringExtra("tranNo"))) {
                finish();
            }
        }
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Code 15 only shows a toast and does not resume decoding. Code 12 passes continuePreview
        // to the failure dialog as its callback. Any other code resumes decoding at once.
        switch (code) {
            case 15:
                ToastUitl.showLong("等待用户支付");
                break;
            case 12:
                PayResultDialog.showDialogForFailed(BaseApplication.getAppContext(), msg, this::continuePreview);
                break;
            default:
                continuePreview();
                break;
        }
    }

    public void continuePreview() {
        // handler is null while paused or before the camera opens, so calls made then are ignored.
        if (handler != null) {
            handler.restartPreviewAndDecode();
        }
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public Rect getCropRect() {
        return mCropRect;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new CameraManager is made on every resume, paired with closeDriver in onPause. handler
        // is cleared so initCamera builds a fresh one.
        cameraManager = new CameraManager(getApplication());
        handler = null;
        // If the surface survived the pause, the camera opens now. Otherwise it waits for
        // surfaceCreated.
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            scanPreview.getHolder().addCallback(this);
        }
        scanLine.startAnimation(animation);
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // The handler is built with cameraManager, so it is stopped before the driver closes
        // below.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback is removed only when no surface exists yet. Otherwise it stays attached, so
        // surfaceDestroyed can still reset isHasSurface.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (mBackReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBackReceiver);
            mBackReceiver = null;
        }
        // db wraps mRealm, so both are dropped once the Realm closes.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
            db = null;
        }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against a second surfaceCreated opening the camera twice.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Skips a second open, for example when a surface callback follows an open already made in
        // onResume.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            // The status-bar height goes into the crop computation together with the crop view and
            // its container.
            mCropRect = CaptureCropUtils.cropRect(cameraManager, scanCropView, scanContainer, SystemUtils.getStatusBarHeight(this));
        } catch (IOException | RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
    }

    private void displayFrameworkBugMessageAndExit() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage("相机权限没有开启，请在应用管理中开启相机权限")
                .setPositiveButton("OK", (dialog, which) -> {
                    // Opens this app's detail page in the system settings, then closes the
                    // scanner. Cancelling the dialog also closes it.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    // Starts the settings page in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                })
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public Context getCurrentContext() {
        // Returns the activity itself for callers that need a Context.
        return this;
    }
}
