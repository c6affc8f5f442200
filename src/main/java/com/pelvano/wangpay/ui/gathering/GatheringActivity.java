/*
 * Shows a payment screen with two swipeable QR cards for the amount passed in the intent: WeChat
 * at position 0 and Alipay at position 1. initView reads the extras, builds the two PayType
 * entries, and asks the presenter to create an order for the starting card. onOderCreate stores
 * the trade number, requests that order's QR content and queues the order for polling.
 * onReturnQrCode turns the content into a bitmap on the matching card. Swiping to the other card
 * creates its order once the card settles. A local broadcast that names one of this screen's trade
 * numbers closes the screen and reports EXTRA_NEED_FINISH as true.
 */
package com.pelvano.wangpay.ui.gathering;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayType;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerBeScannedComponent;
import com.pelvano.wangpay.di.module.BeScannedModule;
import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.pelvano.wangpay.ui.gathering.fragment.CardAdapter;
import com.pelvano.wangpay.ui.gathering.presenter.QrCodePresenter;
import com.pelvano.wangpay.widget.CardScaleHelper;
import com.pelvano.wangpay.widget.SpeedRecyclerView;
import com.veldeza.commonlib.utils.Eyes;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款二维码页
 * 包含，支付宝,微信
 */

public class GatheringActivity extends BaseActivity<QrCodePresenter> implements QrCodeContract.View {

    /**
     * These fields are filled when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recyclerView)
    SpeedRecyclerView mRecyclerView;
    @BindView(R.id.point_wx)
    ImageView mPointWx;
    @BindView(R.id.point_ali)
    ImageView mPointAli;
    @BindView(R.id.btn_switch)
    TextView mBtnSwitch;
    @BindView(R.id.root_view)
    LinearLayout mRootView;

    /**
     * Despite its name, this extra carries the starting card index: 0 opens the WeChat card, and
     * any other value opens the Alipay card.
     */
    public static final String EXTRA_QR_CODE = "extra_qr_code";
    public static final String EXTRA_SALE_USER = "extra_sale_user";
    public static final String EXTRA_PAY_MONEY = "extra_pay_money";
    public static final String EXTRA_PRODUCT_BODY = "extra_product_body";
    /**
     * Only ever written into the result intent. It is true when a matching BackReceiver broadcast
     * closed the screen, and false when the user left by back or the switch button.
     */
    public static final String EXTRA_NEED_FINISH = "extra_need_finish";

    /**
     * Starts the screen for a result with RequestCode.PAY_QR_CODE, so the caller gets the
     * EXTRA_NEED_FINISH flag through onActivityResult.
     */
    public static void startAction(Activity activity, int code, Long saleUser, double payMoney, String body){
        Intent intent = new Intent(activity, GatheringActivity.class);
        intent.putExtra(EXTRA_QR_CODE, code);
        intent.putExtra(EXTRA_SALE_USER, saleUser);
        intent.putExtra(EXTRA_PAY_MONEY, payMoney);
        intent.putExtra(EXTRA_PRODUCT_BODY, body);
        activity.startActivityForResult(intent, RequestCode.PAY_QR_CODE);
    }

    /**
     * These same objects are the entries in mList, so setting a QR code on them in onReturnQrCode
     * changes what the adapter shows after notifyDataSetChanged.
     */
    private PayType wxPayCode;
    private PayType aliPayCode;

    private CardAdapter mCardAdapter;
    private CardScaleHelper mCardScaleHelper = null;
    private List<PayType> mList = new ArrayList<>();
    /**
     * Starts at -1 so the first settled scroll always applies colours and titles, even when the
     * current card is position 0.
     */
    private int mLastPos = -1;
    private int startPos = 0;

    /**
     * An empty trade number means that card has no order yet. notifyBackgroundChange checks it
     * before creating one, and BackReceiver matches incoming numbers against it.
     */
    private String tradeNoWx = "";
    private String tradeNoAli = "";
    /**
     * Set while a card's createOrder is in flight, so settling on the card again does not send a
     * second request. They stay true after success because the stored trade number then blocks
     * another request.
     */
    private boolean orderingWx = false;
    private boolean orderingAli = false;
    private int code;
    private double mPayMoney;
    private Long mSaleUserId;
    private String mProductBody;
    private boolean needFinish = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gathering;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBeScannedComponent.builder()
                .appComponent(appComponent)
                .beScannedModule(new BeScannedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Opens a Realm only when no database helper exists yet; onDestroy closes it.
        if(db==null){
            mRealm=Realm.getDefaultInstance();
            db=new TranOrderStatusDb(mRealm);
        }
        mBtnBack.setOnClickListener(view-> onBackPressed());
        code = getIntent().getIntExtra(EXTRA_QR_CODE, 0);
        mPayMoney = getIntent().getDoubleExtra(EXTRA_PAY_MONEY, 0);
        // A sale user of 0 or less leaves mSaleUserId null, so createOrder receives null instead
        // of 0.
        if(getIntent().getLongExtra(EXTRA_SALE_USER, 0)>0){
            mSaleUserId = getIntent().getLongExtra(EXTRA_SALE_USER, 0);
        }
        mProductBody = getIntent().getStringExtra(EXTRA_PRODUCT_BODY);

        wxPayCode = new PayType(null, "微信付款", ExtraConstant.PAY_TYPE_WX,null);
        aliPayCode = new PayType(null, "支付宝付款", ExtraConstant.PAY_TYPE_ALIPAY,null);
        mList.add(wxPayCode);
        mList.add(aliPayCode);
        // Any code other than 0 is handled as Alipay for the first order, but CardScaleHelper
        // still receives the raw value as its position.
        startPos = code;

        LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mCardAdapter = new CardAdapter(this, mPayMoney, mList);
        mRecyclerView.setAdapter(mCardAdapter);

        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(startPos);
        // Only the starting card gets an order here. The other card's order waits until
        // notifyBackgroundChange runs after a swipe, and that method is also what first applies
        // the background colour and title.
        if(startPos == 0){
            if(TextUtils.isEmpty(tradeNoWx)){
                orderingWx = true;
                mPresenter.createOrder(PayChannel.OFFICAL_CHANNEL, mSaleUserId, mPayMoney, mProductBody, ExtraConstant.PAY_TYPE_WX);
            }
        }else{
            if(TextUtils.isEmpty(tradeNoAli)){
                orderingAli = true;
                mPresenter.createOrder(PayChannel.OFFICAL_CHANNEL, mSaleUserId, mPayMoney, mProductBody, ExtraConstant.PAY_TYPE_ALIPAY);

            }
        }

        mCardScaleHelper.attachToRecyclerView(mRecyclerView);

        // Reacting only at SCROLL_STATE_IDLE means colours and order creation follow the card the
        // view settles on, not the cards passed during a swipe.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });
        // Unregistered in releaseReceiver(), which onBackPressed() and onDestroy() call.
        mBackReceiver=new BackReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mBackReceiver,new IntentFilter(BackReceiver.ACTION));
    }

    @OnClick(R.id.btn_switch)
    void clickSwitch(){
        onBackPressed();
    }

    /**
     * The order's trade number is recorded for its payment type before the QR request, so a later
     * swipe or BackReceiver sees it. The same number is then used for the QR request and for
     * polling.
     */
    @Override
    public void onOderCreate(BaseOrder order,Integer payType) {
        if(payType==ExtraConstant.PAY_TYPE_WX)
            tradeNoWx=order.getTradeNo();
        else if(payType==ExtraConstant.PAY_TYPE_ALIPAY)
            tradeNoAli=order.getTradeNo();
        mPresenter.payQrCode(PayChannel.OFFICAL_CHANNEL,order.getTradeNo(),payType);
        addPoll(order.getTradeNo());
    }
    /**
     * Saves the order with status 0, then announces it on the local broadcast manager, where
     * MainActivity's PollReceiver listens.
     */
    public void addPoll(String tranNo){
        // A new order is saved with status 0 and the current time formatted as year to second,
        // before the broadcast hands it to the poller.
        TranOrderStatus tranOrderStatus=new TranOrderStatus();
        tranOrderStatus.setTranNo(tranNo);
        tranOrderStatus.setStatus(0);
        tranOrderStatus.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
        db.saveTranOrderStatus(tranOrderStatus);
        Intent intent=new Intent("START_POLL");
        intent.putExtra("tranOrderStatus", tranOrderStatus);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
     @Override
     public void onReturnQrCode(PayQrCode payQrCode,Integer payType) {
             // Both branches draw a square bitmap 250dp wide. Any other payType changes no card,
             // but the adapter is still refreshed.
             switch (payType){
                 case ExtraConstant.PAY_TYPE_ALIPAY:
                     aliPayCode.setQrCode(EncodingUtils.createQRCode(payQrCode.getQrCodeContent(), DisplayUtil.dip2px(250), DisplayUtil.dip2px(250), null));
                     aliPayCode.setQrCodeContent(payQrCode.getQrCodeContent());
                     break;
                 case ExtraConstant.PAY_TYPE_WX:
                     wxPayCode.setQrCode(EncodingUtils.createQRCode(payQrCode.getQrCodeContent(), DisplayUtil.dip2px(250), DisplayUtil.dip2px(250), null));
                     wxPayCode.setQrCodeContent(payQrCode.getQrCodeContent());
                     break;
             }
         mCardAdapter.notifyDataSetChanged();

    }

    @Override
    public void showErrorTip(int mWhat, String msg) {
        // A failure clears both flags, whichever request failed, so the next settle on a card that
        // still has no trade number asks for an order again.
        orderingWx = false;
        orderingAli = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(GatheringActivity.this);
    }

    //刷新背景颜色
    private void notifyBackgroundChange() {
        // Settling again on the card that was last handled does nothing, so colours and order
        // checks run only when the position changes.
        if (mLastPos == mCardScaleHelper.getCurrentItemPos())
            return;
        mLastPos = mCardScaleHelper.getCurrentItemPos();

        // Position 0 (WeChat) gets green and every other position gets blue; the status bar and
        // title below use the same split.
        int bgRes = mCardScaleHelper.getCurrentItemPos() == 0 ? R.color.green_439057 : R.color.blue_108ee9;
        //根布局背景颜色
        mRootView.setBackgroundColor(getResources().getColor(bgRes));

        if (mCardScaleHelper.getCurrentItemPos() == 0) {
            mPointWx.setSelected(true);
            mPointAli.setSelected(false);
            mTitle.setText(getString(R.string.wx_gathering_code));
            Eyes.setStatusBarColor(this, getResources().getColor(R.color.green_28803f));
            if(TextUtils.isEmpty(tradeNoWx) && !orderingWx){
                orderingWx = true;
                mPresenter.createOrder(PayChannel.OFFICAL_CHANNEL, mSaleUserId, mPayMoney, mProductBody, ExtraConstant.PAY_TYPE_WX);
            }
        } else {
            mPointWx.setSelected(false);
            mPointAli.setSelected(true);
            mTitle.setText(getString(R.string.ali_gathering_code));
            Eyes.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
            if(TextUtils.isEmpty(tradeNoAli) && !orderingAli){
                orderingAli = true;
                mPresenter.createOrder(PayChannel.OFFICAL_CHANNEL, mSaleUserId, mPayMoney, mProductBody, ExtraConstant.PAY_TYPE_ALIPAY);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is released before super.onDestroy, and the Realm is closed afterwards and
        // nulled so it is not closed twice.
        releaseReceiver();
        super.onDestroy();
        if(mRealm!=null){
            mRealm.close();
            mRealm=null;
        }
    }

    private BackReceiver mBackReceiver;
    private TranOrderStatusDb db;
    private Realm mRealm;
    @Override
    public void onBackPressed() {
        // Unregistering first stops a further broadcast from re-entering onBackPressed while the
        // screen closes. The result is always RESULT_OK; only the needFinish flag tells the caller
        // why the screen closed.
        releaseReceiver();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NEED_FINISH, needFinish);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    public class BackReceiver extends BroadcastReceiver {
        public static final String ACTION="back_to_main";
        @Override
        public void onReceive(Context context, Intent intent) {
            String tranNo=intent.getStringExtra("tranNo");
            // Broadcasts for other trade numbers are ignored. needFinish is set before
            // onBackPressed so it is written into the result.
            if(tradeNoWx.equals(tranNo)||tradeNoAli.equals(tranNo)){
                needFinish = true;
            }else{
                return;}
            onBackPressed();
        }
    }
    /**
     * Can safely be called more than once: the null check makes the second call, from onDestroy
     * after onBackPressed, do nothing.
     */
    public void releaseReceiver(){
        if(mBackReceiver!=null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBackReceiver);
            mBackReceiver=null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
