/*
 * Drives the "me" tab of a merchant app: the user's name, avatar, role or verification badge,
 * wallet balance and two lists of management entries. Each onResume reloads the stored UserInfo
 * and asks the presenter for the shop list, pay-verification info and, under some conditions, the
 * balance. The presenter answers through the MineContract.View callbacks. The user info and the
 * operator pay info, kept in fields, decide which entries are enabled and which taps pass
 * checkPayPermission. Changing the avatar runs from openCamera through takeSuccess, the
 * PhotoManager upload, onUploadComplete and presenter.updateLogo, and ends in onUpdate.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.AmountType;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.di.component.DaggerMineComponent;
import com.pelvano.wangpay.di.module.MineModule;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;
import com.pelvano.wangpay.ui.chart.ChartActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.VerificationActivity;
import com.pelvano.wangpay.ui.feedback.FeedBackListActivity;
import com.pelvano.wangpay.ui.goldore.GoldOreActivity;
import com.pelvano.wangpay.ui.information.AuthorizationActivity;
import com.pelvano.wangpay.ui.information.CheckInformationActivity;
import com.pelvano.wangpay.ui.information.SelectInputTypeActivity;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter;
import com.pelvano.wangpay.ui.print.PrintManagerActivity;
import com.pelvano.wangpay.ui.push.PushTipActivity;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.rate.RateActivity;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;
import com.pelvano.wangpay.ui.subbranch.SubbranchManageActivity;
import com.pelvano.wangpay.ui.terminal.TerminalManagerActivity;
import com.pelvano.wangpay.ui.user.UserInfoActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.pelvano.wangpay.ui.wallet.MineWalletActivity;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.NumberView;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.devio.takephoto.model.TResult;

/**
 * Acts as the presenter's view and also as the listener for avatar uploads, which is why
 * getUploadListener returns this fragment.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, UploadListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mNormalTitleBar;
    @BindView(R.id.imageView2)
    ImageView mImageView2;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.iv_gold_coin)
    ImageView mIvGoldCoin;
    /**
     * Shows the wallet balance; onReturnAmountAccount animates it from half the balance up to the
     * full balance.
     */
    @BindView(R.id.tv_total_money)
    NumberView mTotalMoneyView;
    @BindView(R.id.recycler_view_manager)
    RecyclerView mRecyclerViewManager;
    @BindView(R.id.layout_user_info)
    LinearLayout mLayoutUserInfo;
    @BindView(R.id.layout_mine_wallet)
    RelativeLayout mLayoutMineWallet;
    @BindView(R.id.layout_yi_manager)
    LinearLayout mLayoutYiManager;
    @BindView(R.id.recycler_view_marketing_manager)
    RecyclerView mRecyclerViewMarketingManager;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.tv_money_tip)
    TextView mTvMoneyTip;
    @BindView(R.id.btn_withdraw)
    TextView mBtnWithdraw;
    @BindView(R.id.layout_gold_coin)
    ConstraintLayout mLayoutGoldCoin;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    //上次提现
    @BindView(R.id.tv_last_withdraw)
    TextView mLastWithDrawView;

    /**
     * Adapter for the upper management list; its items come from mMarketItemList, whose enabled
     * flags initManagerItem resets on every resume.
     */
    @Named("market")
    @Inject
    MarketManagerAdapter mMarketManagerAdapter;

    /**
     * The injected instance is replaced in initView by a new adapter built over mYiMarketItemList,
     * so the lower list uses that new instance.
     */
    @Named("YiMimarket")
    @Inject
    MarketManagerAdapter mYiMarketManagerAdapter;

    /**
     * Must hold at least six items, because initManagerItem reads indexes 0 to 5 without checking
     * the size.
     */
    @Named("marketData")
    @Inject
    List<MarketManagerAdapter.MarketItem> mMarketItemList;

    @Named("YiMiMarketData")
    @Inject
    List<MarketManagerAdapter.MarketItem> mYiMarketItemList;

    @Inject
    PhotoManager mPhotoManager;

    /**
     * One instance is shared by both RecyclerViews, so taps in either list go through the same
     * switch on item code.
     */
    FunctionClickListener mFunctionClickListener;
    AmountAccount mAmountAccount;
    /**
     * Null means no pay information has been entered; getPayInfo and notInputPayInfo set it, and
     * checkPayPermission reads it to choose which screen a boss is sent to.
     */
    OperatorInfo mOperatorInfo;
    /**
     * The injected value is overwritten on every onResume from device storage, so it can become
     * null there.
     */
    @Inject
    UserInfo mUserInfo;

    /**
     * Avatar URL; it comes from the stored user on resume or from the upload result, and loadHead
     * and onUpdate both read it.
     */
    private String headLogo;

    /**
     * Returns false, so this fragment takes no event-bus messages.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Attaches an empty argument Bundle; the fragment needs no arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    /**
     * Styles the title bar; its left "back" slot shows a notice icon and opens the announcements
     * page, and the right icon opens settings.
     */
    @Override
    public void initView() {
        mNormalTitleBar.setBackVisibility(true);
        mNormalTitleBar.setTitleText("我");
        mNormalTitleBar.setLeftImagRSrc(R.drawable.icon_notice);
        mNormalTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mNormalTitleBar.setRightImagSrc(R.drawable.icon_setting);
        mNormalTitleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        // The announcement page gets the stored userId, sessionId and app version code appended as
        // query parameters, read fresh at tap time.
        mNormalTitleBar.setOnBackListener(view -> WebActivity.startAction(getActivity(), "https://www.paycenter.example/api/SundryWeb_announcementList?oemInstitutionNo=848856&userId=" + DataHelper.getLongSF(mContext, "userId") + "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId") + "&pfDevice=Android&pfAppVersion=" + ArmsUtils.getVersionCode(), "公告"));

        mNormalTitleBar.setOnRightImagListener(view -> {
            SettingActivity.startAction(mContext);
        });

        mRecyclerViewManager.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewManager.addItemDecoration(new RecycleViewDivider(mContext, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerViewManager.setAdapter(mMarketManagerAdapter);
        mFunctionClickListener = new FunctionClickListener(this);
        mRecyclerViewManager.addOnItemTouchListener(mFunctionClickListener);


        // Replaces the injected adapter with a new one over the injected lower-list data before it
        // is attached below.
        mYiMarketManagerAdapter = new MarketManagerAdapter(mYiMarketItemList);
        mRecyclerViewMarketingManager.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewMarketingManager.setAdapter(mYiMarketManagerAdapter);
        mRecyclerViewMarketingManager.addItemDecoration(new RecycleViewDivider(mContext, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.color_line)));
        // Reuses the listener from the upper list, so entries with the same code act the same way
        // in both lists.
        mRecyclerViewMarketingManager.addOnItemTouchListener(mFunctionClickListener);

    }

    /**
     * Binds the ButterKnife fields to the view inflated by the base class.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Left empty because all loading happens in onResume, which runs on every return to this tab.
     */
    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public UploadListener getUploadListener() {
        return this;
    }

    /**
     * Opening user details works only for non-cashiers who pass checkPayPermission; the presenter
     * fetches the account, and onReturnAccountInfo opens the details screen. Cashiers, salers and
     * users without a worker type get the photo picker instead.
     */
    @OnClick({R.id.layout_mine_wallet, R.id.layout_user_info})
    void clickBtns(View view) {
        switch (view.getId()) {
            case R.id.layout_user_info://个人信息详情
                if (isNotCashier()) {
                    if (!checkPayPermission()) {
                        return;
                    }
                    mPresenter.getAccountInfo();
                } else {
                    openCamera();
                }
                break;
            case R.id.layout_mine_wallet://金额
                // A failed check has already opened the needed screen or shown a toast, so the
                // method only returns.
                if (!checkPayPermission()) {
                    return;
                }
                MineWalletActivity.startAction(getActivity());
                break;
        }
    }

    @OnClick(R.id.layout_gold_coin)//易币
    void goldMarket() {
        GoldOreActivity.startAction(getActivity());
    }

    @OnClick(R.id.iv_user_head)
    void selectUserHead() {
        openCamera();
    }

    @OnClick(R.id.tv_user_description)
    void seeDescription() {
        WebActivity.startAction(getActivity(), "https://www.citymarket.example/h5/functional_desc.html", "易城市功能介绍");
    }


    /**
     * Only error code 13 is shown as a toast; every other code is ignored here.
     */
    @Override
    public void showErrorTip(int code, String msg) {
        if (code == 13) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void onReturnDynamicFunctionList(List<DynamicFunction> dynamicFunctionList) {

    }

    /**
     * Caches the shop list in application-wide common data so other screens can read it under that
     * key.
     */
    @Override
    public void onReturnShopList(List<ShopStore> shopList) {
        WangApplication.getApp().saveCommonData("cache_shop_list", shopList);
    }

    @Override
    public void onStartUpload() {

    }

    /**
     * The URL of the first uploaded image becomes the new avatar; the presenter saves it, and
     * success comes back through onUpdate.
     */
    @Override
    public void onUploadComplete() {
        headLogo = mPhotoManager.getFirstImageUrl();
        mPresenter.updateLogo(headLogo);
    }

    @Override
    public void onUploadError(Throwable throwable) {
        ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
    }

    /**
     * Clearing mOperatorInfo means a boss's next gated tap opens the pay-info input choice with no
     * existing data.
     */
    @Override
    public void notInputPayInfo() {
        mOperatorInfo = null;
        mTvUserId.setVisibility(View.VISIBLE);
        mTvUserId.setText("未认证");
        mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
    }

    /**
     * The info is stored before the view check, so permission checks still work after the views
     * are unbound.
     */
    @Override
    public void getPayInfo(OperatorInfo operatorInfo) {
        mOperatorInfo = operatorInfo;
        if (mTvUserId == null) {
            return;
        }
        if (mOperatorInfo != null && mOperatorInfo.getOrderStatus() != null) {

            // Keeps a copy in device data under the current user's id as the key.
            DataHelper.saveDeviceData(getActivity(), BaseApplication.getUserId_2() + "", mOperatorInfo);
            int status = mOperatorInfo.getOrderStatus();
            // Maps the order status to a badge label and background; 200 is the verified case. A
            // status not listed here leaves the role text set in onResume but still shows the
            // badge.
            switch (status) {
                case ExtraConstant.CHECKING:
                    mTvUserId.setText("审核中");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case ExtraConstant.CHECK_FAIL:
                    mTvUserId.setText("审核失败");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case ExtraConstant.VERIFYING:
                    mTvUserId.setText("验证中");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case ExtraConstant.VERIFY_FAIL:
                    mTvUserId.setText("验证失败");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case ExtraConstant.NEED_ALIPAY_PROTOCOL:
                    mTvUserId.setText("等待用户授权");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case ExtraConstant.NEED_PROTOCOL:
                    mTvUserId.setText("等待签署协议");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 200:
                    mTvUserId.setText("已认证");
                    mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
                    break;
                default:
                    break;
            }
        } else {
            mTvUserId.setText("未认证");
            mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
        }
        mTvUserId.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when a gated action may go ahead. With no user it shows a toast and returns
     * false. Non-bosses always pass. A boss with no pay info, or with no status, is sent to input
     * selection; one awaiting protocol authorization goes to the authorization screen; status 200
     * passes; any other status opens the check-information screen.
     */
    private boolean checkPayPermission() {
        if (mUserInfo == null) {
            ToastUitl.showLong("当前账号无权限");
            return false;
        }
        if (isBoss()) {
            if (mOperatorInfo == null) {
                SelectInputTypeActivity.startAction(getActivity(), null);
                return false;
            }
            if (mOperatorInfo.getOrderStatus() == null) {
                SelectInputTypeActivity.startAction(getActivity(), mOperatorInfo);
                return false;
            }

            int status = mOperatorInfo.getOrderStatus();
            switch (status) {
                case ExtraConstant.NEED_ALIPAY_PROTOCOL:
                    AuthorizationActivity.startAction(getActivity(), mOperatorInfo);
                    return false;
                case 200:
                    return true;
                default:
                    CheckInformationActivity.startAction(getActivity(), mOperatorInfo);
                    return false;
            }
        }
        return true;
    }

    /**
     * Is true for a LEADER worker type, or for user type 103, but the user type is checked only
     * when the worker type is not null.
     */
    private boolean isBoss() {
        return mUserInfo.getWorkerType() != null
                && (mUserInfo.getWorkerType().equals(Worker.LEADER) || mUserInfo.getUserType().equals(103));
    }

    /**
     * The account is stored before the view check, in case the views are already gone.
     */
    @Override
    public void onReturnAmountAccount(AmountAccount amountAccount) {
        mAmountAccount = amountAccount;
        if (mLayoutMineWallet == null) {
            return;
        }
        // Only settle type 2 shows the wallet; for example a balance of 80 counts up from 40 to
        // 80, with 1000L as the duration argument.
        if (mAmountAccount.getSettleType().intValue() == 2) {
            mLayoutMineWallet.setVisibility(View.VISIBLE);
            mTotalMoneyView.start(mAmountAccount.getBalanceAmount().floatValue() / 2f, mAmountAccount.getBalanceAmount().floatValue(), 1000L);
        } else {
            mLayoutMineWallet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReturnAccountInfo(AccountInfo accountInfo) {

        UserInfoActivity.startAction(getContext(), accountInfo);
    }

    /**
     * Redraws the avatar, then writes the new logo into the stored user info so the next onResume,
     * which reads storage, shows it as well.
     */
    @Override
    public void onUpdate() {
        loadHead();
        mUserInfo.setHeadLogo(headLogo);
        DataHelper.saveDeviceData(getActivity(), "userInfo", mUserInfo);
        ToastUitl.showToastWithImg("头像修改成功", R.drawable.icon_deal_success);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Needs a non-null headLogo; each "YM0000" in the URL becomes "240X240" before Glide loads it
     * as a circle, with ic_empty_picture as the placeholder.
     */
    private void loadHead() {
        GlideUtils.loadCircleImage(mContext, headLogo.replace("YM0000", "240X240"), mIvUserHead, R.drawable.ic_empty_picture);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so changes saved by other screens appear; with no stored user,
        // or no user type, the badge is hidden and nothing is requested.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(mContext, "userInfo");
        if (mUserInfo == null || mUserInfo.getUserType() == null) {
            mTvUserId.setVisibility(View.GONE);
            return;
        }
        // Clears the presenter's data before the shop list is asked for again.
        mPresenter.clearDate();
        mPresenter.getShopList();
        mTvUserName.setText(mUserInfo.getFullName());
        headLogo = mUserInfo.getHeadLogo();

        // An empty or null logo shows the placeholder instead of calling loadHead.
        if (!TextUtils.isEmpty(headLogo)) {
            loadHead();
        } else {
            mIvUserHead.setImageResource(R.drawable.ic_empty_picture);
        }

        // Cashiers and salers get every management entry disabled; see initManagerItem.
        initManagerItem(isNotCashier());

        if (isBoss()) {
            // Only a boss asks for pay info; the answer arrives in getPayInfo or notInputPayInfo
            // and replaces the role text set below.
            mPresenter.applyOpenPayInfo();
            // The balance is asked for only when a cached pay channel exists and its type is
            // POLY_CHANNEL; otherwise the wallet keeps its current visibility.
            if (WangApplication.getApp().getCommonData("extra_pay_channel") != null && ((PayChannel) WangApplication.getApp().getCommonData("extra_pay_channel")).getPayInterfaceChannelType().intValue() == PayChannel.POLY_CHANNEL) {
                mPresenter.amountAccount(AmountType.FUIOU.getType());
            }
        } else {
            // Non-bosses never see the wallet.
            mLayoutMineWallet.setVisibility(View.GONE);
        }
        // A null worker type is mapped to 0, which falls to default and leaves the badge text
        // unchanged.
        switch (mUserInfo.getWorkerType() == null ? 0 : mUserInfo.getWorkerType()) {
            case Worker.LEADER:
                mTvUserId.setText("店主");
                break;
            case Worker.CFO:
                mTvUserId.setText("财务");
                break;
            case Worker.CASHIER:
                mTvUserId.setText("收银员");
                break;
            case Worker.SALER:
                mTvUserId.setText("销售员");
                break;
            case Worker.SHOPOWNER:
                mTvUserId.setText("店长");
                break;
            default:
                break;
        }
        mTvUserId.setVisibility(View.VISIBLE);
    }

    /**
     * 是否为非收银员
     */
    private boolean isNotCashier() {
        // Returns false for a missing user, a missing worker type, CASHIER or SALER, and true for
        // every other worker type.
        if (mUserInfo == null) {
            return false;
        }
        if (mUserInfo.getWorkerType() == null)
            return false;
        if (mUserInfo.getWorkerType().equals(Worker.CASHIER))
            return false;

        boolean isSell = mUserInfo.getWorkerType().equals(Worker.SALER);
        return !isSell;
    }

    /**
     * 根据用户类型初始化列表
     */
    private void initManagerItem(boolean isEnable) {
        // Sets the enabled flag on the first six entries. A SHOPOWNER has entry 0 disabled and
        // entries 1 to 5 enabled, since isNotCashier is true for that role. A cashier passes
        // false, so all six are disabled. Entries past index 5 keep their flags.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                if (Integer.valueOf(Worker.SHOPOWNER).equals(mUserInfo.getWorkerType())) {
                    mMarketItemList.get(i).setEnable(false);
                } else {
                    mMarketItemList.get(i).setEnable(isEnable);
                }
            } else {
                mMarketItemList.get(i).setEnable(isEnable);
            }
        }
        // Hands the same list back to the adapter so the changed flags are redrawn.
        mMarketManagerAdapter.setNewData(mMarketItemList);
    }

    /**
     * Holds the fragment only weakly, so the listener kept by the RecyclerViews does not keep a
     * destroyed fragment alive. Being nested, it can call the fragment's private
     * checkPayPermission.
     */
    public static class FunctionClickListener extends OnItemClickListener {

        WeakReference<MineFragment> mWeakReference;

        public FunctionClickListener(MineFragment mineFragment) {
            mWeakReference = new WeakReference<>(mineFragment);
        }

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Ignores taps once the fragment has been collected.
            if (mWeakReference.get() == null) {
                return;
            }
            MineFragment mineFragment = mWeakReference.get();
            // Guards against positions outside the adapter, such as -1 while the list is changing.
            if (position <= -1 || position >= adapter.getItemCount()) {
                return;
            }
            MarketManagerAdapter.MarketItem marketItem = (MarketManagerAdapter.MarketItem) adapter.getItem(position);
            // Entries disabled by initManagerItem do nothing when tapped.
            if (!marketItem.isEnable()) {
                return;
            }
            // Worker, branch, coupon, verification, account, shop and rate entries must pass
            // checkPayPermission; the other listed codes open directly, and unknown codes do
            // nothing.
            switch (marketItem.getCode()) {
                case MarketManagerAdapter.MarketItem.WORKER:
                    if (!mineFragment.checkPayPermission()) {
                        return;
                    }
                    MineCashierActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.SUBBRANCH:
                    if (!mineFragment.checkPayPermission()) {
                        return;
                    }
                    SubbranchManageActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.QR_CODE:
                    QRCodeManagerActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.TERMINAL_MANAGE:
                    TerminalManagerActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.VIP_CARD:
                    VipCardManageActivity.startAction(mineFragment.mContext, 0);
                    break;
                case MarketManagerAdapter.MarketItem.VIP_MANAGE:
                    VipMemberManageActivity.startAction(mineFragment.mContext, null);
                    break;
                case MarketManagerAdapter.MarketItem.COUPON:
                    if (!mineFragment.checkPayPermission()) {
                        return;
                    }
                    CouponManagerActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.VERIFICATION:
                    if (!mineFragment.checkPayPermission()) {
                        return;
                    }
                    VerificationActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.PRINT_ORDER:
                    PrintManagerActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.PUSH_SETTING:
                    PushTipActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.STATISTICS:
                    ChartActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.ACCOUNT:
                    if (!mineFragment.checkPayPermission()) {
                        return;
                    }
                    // The account result comes back in onReturnAccountInfo, which opens the user
                    // details screen.
                    mineFragment.mPresenter.getAccountInfo();
                    break;
                case MarketManagerAdapter.MarketItem.SHOP_MANAGER:
                    if (!mineFragment.checkPayPermission()) {
                        return;
                    }
                    CreateShopActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.RATE://费率信息
                    if (!mineFragment.checkPayPermission()) {
                        return;
                    }
                    RateActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.FEED_BACK://易市反馈
                    FeedBackListActivity.startAction(mineFragment.mContext);
                    break;
                case MarketManagerAdapter.MarketItem.CONNECT://客服
                    // Uses the same userId, sessionId and version-code parameters as the
                    // announcement page.
                    WebActivity.startAction(mineFragment.mContext, "https://www.paycenter.example/api/SundryWeb_contactUs?oemInstitutionNo=848856&userId=" + DataHelper.getLongSF(mineFragment.mContext, "userId") + "&sessionId=" + DataHelper.getStringSF(mineFragment.mContext, "sessionId") + "&pfDevice=Android&pfAppVersion=" + ArmsUtils.getVersionCode(), "联系客服");
                    break;
                case MarketManagerAdapter.MarketItem.WEB_BTN://打开条目自带的链接
                    // The entry's own link is opened, with its value used as the page title.
                    WebActivity.startAction(mineFragment.mContext, marketItem.getLink(), marketItem.getValue());
                    break;
                case MarketManagerAdapter.MarketItem.VOICE_MANAGER://铃声设置
                    SettingMusicActivity.startAction(mineFragment.mContext);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Limits the picker to one image with no cropping, and shows it as a child fragment.
     */
    private void openCamera() {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        builder.setMaxSize(1).setCrop(false);
        TakePhotoPopFragment.newInstance().setTakePhoto(getTakePhoto(), builder.create()).show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (result != null) {
            // Clears earlier photos first, so after a successful upload getFirstImageUrl in
            // onUploadComplete refers to this new file.
            mPhotoManager.clearUploadPhoto();
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }

    /**
     * Only passes the result on to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
