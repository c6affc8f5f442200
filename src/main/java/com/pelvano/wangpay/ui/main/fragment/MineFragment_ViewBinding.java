/*
 * Binds MineFragment's view fields to views found under the inflated layout and attaches five
 * click handlers, then reverses both in unbind. The constructor looks up each required id under
 * source and casts it to the field's type. Clickable views are also kept in a view7f… field, so
 * that unbind can later detach their listeners. Every listener is a DebouncingOnClickListener that
 * forwards to a fragment method; clickBtns is shared by two layouts. unbind is meant to run once
 * per binding, and a second call throws.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.NumberView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * These view7f… fields exist only so unbind can reach the views whose click listeners it must
   * remove.
   */
  private View view7f090119;

  private View view7f090302;

  private View view7f090143;

  private View view7f090147;

  private View view7f0901b1;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has a different
    // type. The quoted field name is used only in that failure message.
    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    // A view that needs both a field and a listener is fetched once with findRequiredView and then
    // cast separately. This lets the same View object be stored, cast and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'mIvUserHead' and method 'selectUserHead'");
    target.mIvUserHead = Utils.castView(view, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectUserHead takes no argument, so the clicked view p0 is dropped here.
        target.selectUserHead();
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_info, "field 'mLayoutUserInfo' and method 'clickBtns'");
    target.mLayoutUserInfo = Utils.castView(view, R.id.layout_user_info, "field 'mLayoutUserInfo'", LinearLayout.class);
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickBtns receives the clicked view. The same method is also wired to mLayoutMineWallet
        // below, so the view passed in is what differs between the two clicks.
        target.clickBtns(p0);
      }
    });
    target.mTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTotalMoneyView'", NumberView.class);
    target.mLastWithDrawView = Utils.findRequiredViewAsType(source, R.id.tv_last_withdraw, "field 'mLastWithDrawView'", TextView.class);
    target.mTvMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_money_tip, "field 'mTvMoneyTip'", TextView.class);
    target.mBtnWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'mBtnWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_mine_wallet, "field 'mLayoutMineWallet' and method 'clickBtns'");
    target.mLayoutMineWallet = Utils.castView(view, R.id.layout_mine_wallet, "field 'mLayoutMineWallet'", RelativeLayout.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtns(p0);
      }
    });
    target.mRecyclerViewManager = Utils.findRequiredViewAsType(source, R.id.recycler_view_manager, "field 'mRecyclerViewManager'", RecyclerView.class);
    target.mRecyclerViewMarketingManager = Utils.findRequiredViewAsType(source, R.id.recycler_view_marketing_manager, "field 'mRecyclerViewMarketingManager'", RecyclerView.class);
    target.mIvGoldCoin = Utils.findRequiredViewAsType(source, R.id.iv_gold_coin, "field 'mIvGoldCoin'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", ImageView.class);
    // The gold-coin layout gets its own handler, goldMarket, rather than going through clickBtns.
    view = Utils.findRequiredView(source, R.id.layout_gold_coin, "field 'mLayoutGoldCoin' and method 'goldMarket'");
    target.mLayoutGoldCoin = Utils.castView(view, R.id.layout_gold_coin, "field 'mLayoutGoldCoin'", ConstraintLayout.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goldMarket();
      }
    });
    // Clicks on mLayoutYiManager go to seeDescription with no view argument.
    view = Utils.findRequiredView(source, R.id.layout_yi_manager, "field 'mLayoutYiManager' and method 'seeDescription'");
    target.mLayoutYiManager = Utils.castView(view, R.id.layout_yi_manager, "field 'mLayoutYiManager'", LinearLayout.class);
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDescription();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Rejects a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a call that later fails on a listener cannot be
    // repeated.
    this.target = null;

    target.mNormalTitleBar = null;
    target.mIvUserHead = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.mLayoutUserInfo = null;
    target.mTotalMoneyView = null;
    target.mLastWithDrawView = null;
    target.mTvMoneyTip = null;
    target.mBtnWithdraw = null;
    target.mLayoutMineWallet = null;
    target.mRecyclerViewManager = null;
    target.mRecyclerViewMarketingManager = null;
    target.mIvGoldCoin = null;
    target.mImageView2 = null;
    target.mLayoutGoldCoin = null;
    target.mLayoutYiManager = null;

    // The anonymous listeners capture the final target parameter. Removing them stops the views
    // from keeping the fragment reachable after unbind.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
  }
}
