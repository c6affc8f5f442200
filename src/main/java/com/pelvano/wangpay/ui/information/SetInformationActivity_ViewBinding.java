/*
 * Finds the activity's title bar, tab layout and pager by id and assigns them to its fields.
 * unbind clears those fields again and may only be called once.
 */
package com.pelvano.wangpay.ui.information;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SetInformationActivity_ViewBinding implements Unbinder {
  private SetInformationActivity target;

  @UiThread
  public SetInformationActivity_ViewBinding(SetInformationActivity target) {
    // Searches the whole window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetInformationActivity_ViewBinding(SetInformationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetInformationActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mContainer = null;
  }
}
