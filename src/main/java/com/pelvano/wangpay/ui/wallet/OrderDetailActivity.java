/*
 * Shows the details of one balance withdrawal, identified by a trade number that is passed in the
 * launching Intent. initView asks the presenter for the order detail. When the result arrives in
 * onReturnChangeOrderDetail, it fills in the status, amounts, times and bank fields, rebuilds a
 * three-step progress list and attaches it to the step RecyclerView. A custom item decoration puts
 * a gap between the steps and draws a vertical bar through each gap to link them. Of the
 * BalanceContract.View callbacks, only the order-detail one and getCurrentContext do anything
 * here.
 */
package com.pelvano.wangpay.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.di.component.DaggerBalanceComponent;
import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.ui.wallet.adapter.StepAdapter;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额提现详情
 */
public class OrderDetailActivity extends BaseActivity<BalancePresenter> implements
    BalanceContract.View {
  @BindView(R.id.title_bar)
  NormalTitleBar mTitleBar;
  @BindView(R.id.iv_status_type)
  ImageView mIvStatusType;
  @BindView(R.id.tv_money)
  TextView mTvMoney;
  @BindView(R.id.tv_status)
  TextView mTvStatus;
  @BindView(R.id.tv_trade_money)
  TextView mTvTradeMoney;
  @BindView(R.id.tv_create_time)
  TextView mTvCreateTime;
  @BindView(R.id.tv_grant_time)
  TextView mTvGrantTime;
  @BindView(R.id.tv_finish_time)
  TextView mTvFinishTime;
  @BindView(R.id.tv_change_bank)
  TextView mTvChangeBank;
  @BindView(R.id.tv_change_account)
  TextView mTvChangeAccount;
  @BindView(R.id.layout_sale)
  LinearLayout mLayoutSale;
  @BindView(R.id.tv_order_num)
  TextView mTvOrderNum;
  @BindView(R.id.tv_get_money)
  TextView mTvGetMoney;
  @BindView(R.id.tv_rate)
  TextView mTvRate;
  @BindView(R.id.layout_rate)
  LinearLayout mLayoutRate;
  @BindView(R.id.recycler_view_step)
  RecyclerView mRecyclerViewStep;

  /**
   * Created in initView and used only by the step decoration's onDraw.
   */
  Paint mPaint;

  private StepAdapter mSetpAdapter;
  /**
   * The same list object is given to mSetpAdapter, so the adapter shows whatever
   * onReturnChangeOrderDetail puts into this list.
   */
  private List<StepAdapter.Step> mStepList = new ArrayList<>();
  private ChangeCashOrderDetail mChangeCashOrderDetail;
  /**
   * 36dp converted to pixels. It is used both as the top gap above each step after the first and
   * as the length of the linking bar, so the bar spans the gap.
   */
  private int dividerHeight = DisplayUtil.dip2px(36);

  /**
   * Puts the trade number under the "tradeNo" extra key, which initView reads back.
   */
  public static void startAction(Context context, String tradeNo) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    intent.putExtra("tradeNo", tradeNo);
    context.startActivity(intent);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the balance component with this activity as the module's view and injects mPresenter
    // through OrderDetailActivity_MembersInjector.
    DaggerBalanceComponent.builder()
        .appComponent(appComponent)
        .balanceModule(new BalanceModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_order_detail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initView() {
    mTitleBar.setTitleText("提现详情");
    // getStringExtra returns null when the activity was started without a "tradeNo" extra, and
    // that null is passed to the presenter unchanged.
    mPresenter.changeCashOrderDetail(getIntent().getStringExtra("tradeNo"));
    mSetpAdapter = new StepAdapter(mStepList);
    mRecyclerViewStep.setLayoutManager(new LinearLayoutManager(this));
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setStrokeWidth(DisplayUtil.dip2px(1));
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    mPaint.setColor(getResources().getColor(R.color.yellow_f76017));
    //添加分割线
    mRecyclerViewStep.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // getChildCount counts only the child views currently laid out, so bars are drawn only
        // between visible steps.
        int count = parent.getChildCount();
        int left = DisplayUtil.dip2px(5);
        int bottom;
        int right = left + DisplayUtil.dip2px(2);
        // Stops one before the last child, so no bar hangs below the final step.
        for (int i = 0; i < count - 1; i++) {
          View child = parent.getChildAt(i);
          bottom = child.getBottom();
          // Example at density 3: left 15, right 21, dividerHeight 108. A child whose bottom is
          // 300 gets a bar from y 290 to 413, which starts 10px inside that step and ends 5px past
          // the gap into the next step.
          c.drawRect(left, bottom - 10, right, bottom + dividerHeight + 5, mPaint);
        }
      }

      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 gets no top gap, and so does NO_POSITION (-1), because both fall to the else
        // branch.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition > 0) {
          outRect.top = dividerHeight;
        } else {
          outRect.top = DisplayUtil.dip2px(0);
        }
      }

    });
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }

  @Override
  public void onReturnAmountAccount(AmountAccount mAmountAccount) {

  }

  @Override
  public void onReturnTranRecordList(List<TranRecord> mTranRecordList) {

  }

  @Override
  public void onReturnTranRecord(TranRecord tranRecord) {

  }

  @Override
  public void onReturnFeeAmt(FeeAmt feeAmt) {

  }

  @Override
  public void onReturnCashOrderList(List<ChangeCashOrder> mCashOrderList) {

  }

  @Override
  public void onReturnTranOrder(TranOrder tranOrder) {

  }

  @Override
  public void onReturnBankInfo(BankInfo bankInfo) {

  }

  @Override
  public void onReturnChangeOrderDetail(ChangeCashOrderDetail mChangeCashOrderDetail) {
    this.mChangeCashOrderDetail = mChangeCashOrderDetail;
    // Only status code 150 gets the success icon and text; any other code shows the failed icon
    // with the still-processing message.
    if (this.mChangeCashOrderDetail.getChangeCashStatus() == 150) {
      mIvStatusType.setImageResource(R.drawable.icon_deal_success);
      mTvStatus.setText("划款已成功,请注意查看您的银行卡月及流水记录");
    } else {
      mIvStatusType.setImageResource(R.drawable.icon_failed);
      mTvStatus.setText("正在处理中，请耐心等待");
    }
    // The large text shows the status label looked up in BuildConfig.WithdraStatus by status code,
    // not an amount.
    mTvMoney.setText(BuildConfig.WithdraStatus.get(this.mChangeCashOrderDetail.getChangeCashStatus()));
    mTvTradeMoney.setText(getString(R.string.trade_money, this.mChangeCashOrderDetail.getChangeCashMoney()));
    // Each of the three times shows a waiting message when it is null, and is formatted as
    // year-to-second otherwise.
    mTvCreateTime.setText(this.mChangeCashOrderDetail.getCreateTime() == null ? "请耐心等待" : TimeUtil.getStringByFormat(this.mChangeCashOrderDetail.getCreateTime(), TimeUtil.dateFormatYMDHMS));
    mTvGrantTime.setText(this.mChangeCashOrderDetail.getGrantTime() == null ? "请耐心等待" : TimeUtil.getStringByFormat(this.mChangeCashOrderDetail.getGrantTime(), TimeUtil.dateFormatYMDHMS));
    mTvFinishTime.setText(this.mChangeCashOrderDetail.getFinishTime() == null ? "请耐心等待" : TimeUtil.getStringByFormat(this.mChangeCashOrderDetail.getFinishTime(), TimeUtil.dateFormatYMDHMS));
    mTvChangeBank.setText(this.mChangeCashOrderDetail.getBankAccountName());
    mTvChangeAccount.setText(this.mChangeCashOrderDetail.getBankAccountNo());
    mTvGetMoney.setText(getString(R.string.trade_money, this.mChangeCashOrderDetail.getGrantMoney()));
    mTvRate.setText(getString(R.string.trade_money, this.mChangeCashOrderDetail.getFeeMoney()));
    mTvOrderNum.setText(this.mChangeCashOrderDetail.getOrderNumber());
    //  将交易信息放入到步骤条
    mStepList.clear();
    mStepList.add(new StepAdapter.Step("发起提现", this.mChangeCashOrderDetail.getCreateTime()));
    mStepList.add(new StepAdapter.Step("结算时间", this.mChangeCashOrderDetail.getGrantTime()));
    mStepList.add(new StepAdapter.Step("提现成功", this.mChangeCashOrderDetail.getFinishTime()));
    // Setting the adapter again after refilling the list makes the RecyclerView bind every step
    // from scratch, so no notify call is needed.
    mRecyclerViewStep.setAdapter(mSetpAdapter);
  }

  @Override
  public void showErrorTip(int reqcode, String msg) {

  }

  @Override
  public Context getCurrentContext() {
    return this;
  }

  @Override
  public void stopRefresh() {

  }

  @Override
  public void stopLoading() {

  }
}
