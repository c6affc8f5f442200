/*
 * Binds GoldOreActivity's views and click handlers for ButterKnife. The constructor looks up each
 * view by id in the given root, assigns it to the activity's field, and connects the gold-info
 * block to exchange and the strategy button to strategy. unbind reverses this by clearing the
 * fields and listeners, and it must run after the constructor and only once.
 */
package com.pelvano.wangpay.ui.goldore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.GoldFlake;
import com.pelvano.wangpay.widget.NumberView;

public class GoldOreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private GoldOreActivity target;

  /**
   * Kept so unbind can remove the click listener from the gold-info block.
   */
  private View viewLayoutGoldInfo;

  /**
   * Kept for the same reason for the strategy button, which has no field of its own.
   */
  private View strategyView;

  @UiThread
  public GoldOreActivity_ViewBinding(GoldOreActivity target) {
    // This form binds against the activity's decor view, so every id is searched for in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldOreActivity_ViewBinding(final GoldOreActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type fails here with an
    // exception naming the field, rather than leaving the field null.
    target.mParallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'mParallax'", ImageView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", ImageView.class);
    target.mTvUserGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_user_gold_num, "field 'mTvUserGoldNum'", TextView.class);
    target.mBtnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'mBtnExchange'", TextView.class);
    target.mSvgView = Utils.findRequiredViewAsType(source, R.id.svg_view, "field 'mSvgView'", SVGAImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mButtonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'mButtonBarLayout'", ButtonBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomView = Utils.findRequiredViewAsType(source, R.id.custom_view, "field 'mCustomView'", GoldFlake.class);
    // The gold-info block is both a field and a click target, so it is found once, cast for the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.layout_gold_info, "field 'mLayoutGoldInfo' and method 'exchange'");
    target.mLayoutGoldInfo = Utils.castView(view, R.id.layout_gold_info, "field 'mLayoutGoldInfo'", LinearLayout.class);
    viewLayoutGoldInfo = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, so exchange is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
    target.mTvTotalGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_total_gold_num, "field 'mTvTotalGoldNum'", NumberView.class);
    // The strategy button is only a click target, so its view is looked up without assigning a
    // field.
    view = Utils.findRequiredView(source, R.id.btn_strategy, "method 'strategy'");
    strategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.strategy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldOreActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParallax = null;
    target.mIvUserHead = null;
    target.mTvUserGoldNum = null;
    target.mBtnExchange = null;
    target.mSvgView = null;
    target.mRecyclerView = null;
    target.mTopLayout = null;
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mTitle = null;
    target.mButtonBarLayout = null;
    target.mToolbar = null;
    target.mCustomView = null;
    target.mLayoutGoldInfo = null;
    target.mTvTotalGoldNum = null;

    // The listeners are removed too, so the views no longer hold references back to the activity.
    viewLayoutGoldInfo.setOnClickListener(null);
    viewLayoutGoldInfo = null;
    strategyView.setOnClickListener(null);
    strategyView = null;
  }
}
