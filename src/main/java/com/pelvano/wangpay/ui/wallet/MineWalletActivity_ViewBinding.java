/*
 * Connects the wallet screen's views to a MineWalletActivity and undoes that connection later. The
 * two-argument constructor looks up each view by id and casts it to the expected type before
 * storing it in the activity's field. For the four menu layouts it also keeps its own reference
 * and installs a click listener that forwards to the activity's clickMenu. unbind clears the
 * activity's fields, then uses those kept references to remove the listeners, and it may run only
 * once.
 */
package com.pelvano.wangpay.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NumberView;

/**
 * 我的钱包
 */
public class MineWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks the bindings as already cleared.
   */
  private MineWalletActivity target;

  /**
   * Kept here so unbind can still reach this view after it has nulled the activity's field for the
   * same layout.
   */
  private View mWithdrawView;

  private View mWithdrawListView;

  private View mBalanceListView;

  private View mWithdrawBankView;

  @UiThread
  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // Uses the activity's whole window decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineWalletActivity_ViewBinding(MineWalletActivity target, View source) {
    this.target = target;

    View view;
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mTvWalletMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_money, "field 'mTvWalletMoney'", NumberView.class);
    // The description string is used only in the exception message when this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.layout_withdraw, "field 'mLayoutWithdraw' and method 'clickMenu'");
    target.mLayoutWithdraw = Utils.castView(view, R.id.layout_withdraw, "field 'mLayoutWithdraw'", LinearLayout.class);
    mWithdrawView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four layouts forward to the same clickMenu, so that method has to tell them apart by
        // the view it receives.
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_withdraw_list, "field 'mLayoutWithdrawList' and method 'clickMenu'");
    target.mLayoutWithdrawList = Utils.castView(view, R.id.layout_withdraw_list, "field 'mLayoutWithdrawList'", LinearLayout.class);
    mWithdrawListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_balance_list, "field 'mLayoutBalanceList' and method 'clickMenu'");
    target.mLayoutBalanceList = Utils.castView(view, R.id.layout_balance_list, "field 'mLayoutBalanceList'", LinearLayout.class);
    mBalanceListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_withdraw_bank, "field 'mLayoutWithdrawBank' and method 'clickMenu'");
    target.mLayoutWithdrawBank = Utils.castView(view, R.id.layout_withdraw_bank, "field 'mLayoutWithdrawBank'", LinearLayout.class);
    mWithdrawBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on the views that the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvWalletMoney = null;
    target.mLayoutWithdraw = null;
    target.mLayoutWithdrawList = null;
    target.mLayoutBalanceList = null;
    target.mLayoutWithdrawBank = null;

    // Listeners are removed through the locally held views, because the activity's fields were
    // cleared just above.
    mWithdrawView.setOnClickListener(null);
    mWithdrawView = null;
    mWithdrawListView.setOnClickListener(null);
    mWithdrawListView = null;
    mBalanceListView.setOnClickListener(null);
    mBalanceListView = null;
    mWithdrawBankView.setOnClickListener(null);
    mWithdrawBankView = null;
  }
}
