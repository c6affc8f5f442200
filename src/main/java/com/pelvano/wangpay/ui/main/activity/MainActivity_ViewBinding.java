/*
 * Binds MainActivity's view fields to views in its layout by id. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. A lookup
 * fails if the view is missing or has the wrong type, and the field name appears in the error.
 * unbind nulls every bound field; a second call throws IllegalStateException because target has
 * already been cleared.
 */
package com.pelvano.wangpay.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each id must exist under source with the declared type; mContainer, for example, must be a
    // MyViewPager.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", MyViewPager.class);
    target.mBtnMainIndex = Utils.findRequiredViewAsType(source, R.id.btn_main_index, "field 'mBtnMainIndex'", TextView.class);
    target.mMainGatheringLayout = Utils.findRequiredViewAsType(source, R.id.main_gathering_layout, "field 'mMainGatheringLayout'", RelativeLayout.class);
    target.mBtnSearchIndex = Utils.findRequiredViewAsType(source, R.id.btn_search_index, "field 'mBtnSearchIndex'", TextView.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mBtnStatisticsIndex = Utils.findRequiredViewAsType(source, R.id.btn_statistics_index, "field 'mBtnStatisticsIndex'", TextView.class);
    target.mStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.statistics_layout, "field 'mStatisticsLayout'", RelativeLayout.class);
    target.mBtnMoreIndex = Utils.findRequiredViewAsType(source, R.id.btn_more_index, "field 'mBtnMoreIndex'", TextView.class);
    target.mMineLayout = Utils.findRequiredViewAsType(source, R.id.mine_layout, "field 'mMineLayout'", RelativeLayout.class);
    target.mHomeBottomBar = Utils.findRequiredViewAsType(source, R.id.home_bottom_bar, "field 'mHomeBottomBar'", LinearLayout.class);
    target.mLineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'mLineBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above rejects any later unbind call.
    this.target = null;

    target.mContainer = null;
    target.mBtnMainIndex = null;
    target.mMainGatheringLayout = null;
    target.mBtnSearchIndex = null;
    target.mSearchLayout = null;
    target.mBtnStatisticsIndex = null;
    target.mStatisticsLayout = null;
    target.mBtnMoreIndex = null;
    target.mMineLayout = null;
    target.mHomeBottomBar = null;
    target.mLineBottom = null;
  }
}
