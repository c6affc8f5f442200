/*
 * Looks up the recharge screen's eight views by id when constructed and stores them in the
 * activity's package-visible fields, which MemberRechargeActivity reads in initView and its
 * callbacks. unbind nulls every one of them, so the activity must not use those fields before
 * construction or after unbind.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;
import com.veldeza.commonlib.widget.step.StepView;

public class MemberRechargeActivity_ViewBinding implements Unbinder {
  private MemberRechargeActivity target;

  @UiThread
  public MemberRechargeActivity_ViewBinding(MemberRechargeActivity target) {
    // The decor view is the search root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRechargeActivity_ViewBinding(MemberRechargeActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so a layout mismatch fails here rather than later in initView.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'mStepView'", StepView.class);
    target.mCardViewManager = Utils.findRequiredViewAsType(source, R.id.card_view_manager, "field 'mCardViewManager'", VipCardViewLayout.class);
    target.mTvRechargeMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money_desc, "field 'mTvRechargeMoneyDesc'", TextView.class);
    target.mEtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'mEtRechargeMoney'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnScanRecharge = Utils.findRequiredViewAsType(source, R.id.btn_scan_recharge, "field 'mBtnScanRecharge'", Button.class);
    target.mBtnCashRecharge = Utils.findRequiredViewAsType(source, R.id.btn_cash_recharge, "field 'mBtnCashRecharge'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRechargeActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mStepView = null;
    target.mCardViewManager = null;
    target.mTvRechargeMoneyDesc = null;
    target.mEtRechargeMoney = null;
    target.mRecyclerView = null;
    target.mBtnScanRecharge = null;
    target.mBtnCashRecharge = null;
  }
}
