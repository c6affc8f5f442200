/*
 * Tops up a member card's balance. The screen asks the presenter for the card's details and its
 * active recharge promotion, and shows the promotion's tiers in a three-column grid. It then
 * charges the entered amount either by cash or by scan. gatheringMoney reads and checks the typed
 * amount and stores money and totalMoney in fields that the confirm dialog, the recharge request
 * and goGathering read later. Presenter results come back through the BindWxContract.View
 * callbacks, and a finished recharge posts ADD_VIP_MEMBER on the EventBus before the screen
 * closes.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.PayUtils;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerBindWXComponent;
import com.pelvano.wangpay.di.module.BindWXModule;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.RecyclerViewUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.CustomDialog;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.step.StepView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MemberRechargeActivity extends BaseActivity<BindWxPresenter> implements BindWxContract.View {

  @BindView(R.id.title_bar)
  NormalTitleBar mTitleBar;
  @BindView(R.id.step_view)
  StepView mStepView;
  @BindView(R.id.card_view_manager)
  VipCardViewLayout mCardViewManager;
  @BindView(R.id.tv_recharge_money_desc)
  TextView mTvRechargeMoneyDesc;
  @BindView(R.id.et_recharge_money)
  EditText mEtRechargeMoney;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.btn_scan_recharge)
  Button mBtnScanRecharge;
  @BindView(R.id.btn_cash_recharge)
  Button mBtnCashRecharge;
  @Inject
  RechargeMoneyAdapter mRechargeMoneyAdapter;
  @Inject
  List<RechargeItem> mRechargeItemList;
  @Inject
  Map<Long, VipCardConfig> mLongVipCardConfigMap;
  /**
   * Holds the typed amount, overwritten by gatheringMoney on each valid click; goGathering also
   * passes it on to payment.
   */
  Double money = 0.0;
  /**
   * Holds money plus the bonus of the matched tier; only the cash confirmation dialog shows it.
   */
  Double totalMoney = 0.0;

  Long shopMemberId;
  Long shopMemberCardId;
  /**
   * Read from the extra_mode extra; when true it shows the step view and a right-hand title text.
   */
  boolean flag = false;
  /**
   * Holds the first entry of the active list from the presenter; it stays null if that list comes
   * back empty.
   */
  MemberActive mMemberActive;

  /**
   * The ids go in as boxed Longs and initData reads them back with 0 as the default when an extra
   * is missing.
   */
  public static void startAction(Context context, Long shopMemberId, Long shopMemberCardId, boolean flag) {
    Intent intent = new Intent(context, MemberRechargeActivity.class);
    intent.putExtra("extra_member", shopMemberId);
    intent.putExtra("extra_member_card", shopMemberCardId);
    intent.putExtra("extra_mode", flag);
    context.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with this activity as the view given to BindWXModule, then
    // injects the presenter, adapter, tier list and card colour map.
    DaggerBindWXComponent
        .builder()
        .appComponent(appComponent)
        .bindWXModule(new BindWXModule(this))
        .build().inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_member_recharge;
  }

  @Override
  public void initData(Bundle bundle) {
    Intent intent = getIntent();
    shopMemberId = intent.getLongExtra("extra_member", 0l);
    shopMemberCardId = intent.getLongExtra("extra_member_card", 0l);
    flag=intent.getBooleanExtra("extra_mode",false);
  }

  @Override
  public void initView() {
    mTitleBar.setTitleText("会员充值");
    if(flag){
      mTitleBar.setRightTitle("跳过");
    }
    // The listener is set even when flag is false and no right title is shown; a tap posts
    // ADD_VIP_MEMBER and closes the screen without any recharge.
    mTitleBar.setOnRightTextListener(view -> {
      EventBus.getDefault().post(new MessageAction(RequestCode.ADD_VIP_MEMBER,null,null));
      finish();
    });
    // The active list and card details are requested asynchronously; their results arrive in
    // onReturnActiveList and updateCard, which can happen after the adapter is attached below.
    mPresenter.getActiveList(shopMemberCardId);
    mStepView.setVisibility(flag?View.VISIBLE:View.GONE);
    RecyclerViewUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(mContext, 3));
    mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(10), Color.WHITE));
    mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(10), Color.WHITE));
    // Tapping a tier copies its recharge amount into the input, so gatheringMoney validates it the
    // same way whether the amount was typed or picked.
    mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        mEtRechargeMoney.setText(mRechargeMoneyAdapter.getItem(position).getRechargeMoney() + "");
      }
    });
    mRecyclerView.setAdapter(mRechargeMoneyAdapter);
    mPresenter.getCardDetail(shopMemberCardId);
    // throttleFirst passes the first click and drops the rest within one second, so a double tap
    // opens one dialog or sends one request; the subscription is handed to the presenter through
    // addDispose.
    mPresenter.addDispose(RxView.clicks(mBtnCashRecharge)
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(o -> {
          if (gatheringMoney()) {
            // The dialog shows the money and totalMoney that gatheringMoney just computed; only
            // the positive button sends the recharge, with payment type 1.
            new CustomDialog.Builder(mContext).setTitle("请确认")
                .setMessage(mContext.getString(R.string.cash_recharge, money, totalMoney))
                .setNegativeButton("取消", (dialog, which) -> {
                  dialog.dismiss();
                  mEtRechargeMoney.setEnabled(true);
                })
                .setPositiveButton("确认", (dialog, which) -> {
                  mPresenter.memberRecharge(shopMemberId, money, 1);
                  mEtRechargeMoney.setEnabled(true);
                  dialog.dismiss();
                }).create().show();

          }
        }));
    mPresenter.addDispose(RxView.clicks(mBtnScanRecharge)
        .throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(o -> {
          if (gatheringMoney()) {
            // The scan button sends payment type 2 straight away, without a confirmation dialog.
            mPresenter.memberRecharge(shopMemberId, money, 2);
          }
        }));
    // The input filter limits what can be typed; gatheringMoney still checks the text with
    // RegexUtils before parsing it.
    mEtRechargeMoney.setFilters(new InputFilter[]{new CashInputFilter()});
  }

  /**
   * Returns false with a toast when the input is empty or fails the decimal check, leaving money
   * and totalMoney unchanged; otherwise it parses money and adds one tier's bonus at most.
   */
  private boolean gatheringMoney() {
    String moneyStr = mEtRechargeMoney.getText().toString();
    if (TextUtils.isEmpty(moneyStr)) {
      ToastUitl.showToastWithImg("请填写充值送金额", R.drawable.ic_wrong);
      return false;
    } else if (!RegexUtils.checkDecimals(moneyStr)) {
      ToastUitl.showToastWithImg("请填写正确的充值金额", R.drawable.ic_wrong);
      mEtRechargeMoney.requestFocus();
      return false;
    } else {
      money = Double.valueOf(moneyStr);
    }
    // Example: tiers ordered as recharge 100, 200, 500 with bonus 10, 30, 100. An amount of 250
    // skips the 500 tier, matches 200 and gives totalMoney 280. An amount below every tier, or an
    // empty tier list, leaves totalMoney equal to money.
    totalMoney = money;
    // 从最高档开始找到第一个满足的充值档位，加上赠送金额
    for (int i = mRechargeItemList.size() - 1; i > -1 && i < mRechargeItemList.size(); i--) {
      RechargeItem rechargeItem = mRechargeItemList.get(i);
      if (money >= rechargeItem.getRechargeMoney()) {
        totalMoney += rechargeItem.getHandselMoney();
        break;
      }
    }
    return true;
  }

  @Override
  public void stopLoading() {

  }

  @Override
  public void stopRefresh() {

  }

  @Override
  public void onReturnQrCode(BindQrCode bindQrCode) {

  }

  @Override
  public void onSuccess() {
    // Also reached from rechargeResult; posts the same ADD_VIP_MEMBER event as the skip action
    // before closing.
    ToastUitl.showToastWithImg("充值成功", R.drawable.icon_deal_success);
    EventBus.getDefault().post(new MessageAction(RequestCode.ADD_VIP_MEMBER,null,null));
    finish();
  }

  @Override
  public void onReturnActiveList(List<MemberActive> activeList) {
    // An empty list keeps the previous tiers. Otherwise only the first activity counts: the
    // presenter turns it into tiers, which are copied into the injected list in place before the
    // adapter redraws.
    if (activeList.size() > 0) {
      mMemberActive = activeList.get(0);
      mRechargeItemList.clear();
      mRechargeItemList.addAll(mPresenter.getMoneyList(mMemberActive));
      mRechargeMoneyAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void goGathering(String memberRechargeParams) {
    // Receives the parameters the presenter prepared for a recharge and passes them on with the
    // last validated money value.
    PayUtils.memberRechargeGathering(this, memberRechargeParams, this.money);
  }

  @Override
  public Context getCurrentContext() {
    return this;
  }

  @Override
  public void showErrorTip(int code, String msg) {
    // Negative codes are dropped silently; a code of zero or above shows the message as a toast.
    if (code > -1) {
      ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
  }

  @Override
  public void updateCard(MemberCard memberCard) {
    mCardViewManager.setCardName(memberCard.getCardName());
    mCardViewManager.setDiscount(memberCard.getDiscount());
    // getExpireType is unboxed here, so a card with no expire type throws.
    mCardViewManager.setExpireTime(memberCard.getExpireType().intValue(), memberCard.getExpireDayNum(), memberCard.getEndTime());
    // Colours are looked up by the card's colour id; with no matching config, the card view keeps
    // its current colours.
    VipCardConfig vipCardConfig = mLongVipCardConfigMap.get(memberCard.getShopMemberCardColorId());
    if (vipCardConfig != null) {
      mCardViewManager.setBackGroundColor(vipCardConfig.getStartBackGroundColor(), vipCardConfig.getEndBckGroundColor());
      mCardViewManager.setNameColor(vipCardConfig.getNameColor());
    }
  }

  /**
   * Runs on the main thread for posted MessageAction events; only an event whose code is 40 counts
   * as a finished recharge and goes through onSuccess.
   */
  @Subscriber(mode = ThreadMode.MAIN)
  void rechargeResult(MessageAction<Intent> messageAction){
    if(messageAction.getCode()==40){
      onSuccess();
    }
  }
}
