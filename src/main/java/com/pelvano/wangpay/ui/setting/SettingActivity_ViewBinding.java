/*
 * Connects a SettingActivity to its inflated layout with Butterknife. The constructor looks up
 * each required view by resource id and stores the typed views in the activity's fields. It also
 * attaches a debouncing click listener to eleven views, and every one of them forwards to the
 * activity's single clickButton(View) handler. The clickable views are also kept in this object's
 * own fields so that unbind() can later detach their listeners and clear both the activity's
 * fields and its own. unbind() may run only once; a second call throws.
 */
package com.pelvano.wangpay.ui.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Views that carry click listeners are held here, apart from the activity's fields, because four
   * of them (feed back, rule, register rule, delete) have no activity field and unbind() still
   * needs them to remove their listeners.
   */
  private View layoutSetPhoneView;

  private View layoutModifyPassView;

  private View layoutSetMusicView;

  private View layoutCheckUpgradeView;

  private View layoutAboutUsView;

  private View layoutSwitchAccountView;

  private View btnSubmitView;

  private View layoutFeedBackView;

  private View layoutRuleView;

  private View layoutRegisterRuleView;

  private View layoutDeleteView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's window; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view: it is looked up once, cast into the activity field
    // where one exists, kept in the matching field here, and then given its listener.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_set_phone, "field 'mLayoutSetPhone' and method 'clickButton'");
    target.mLayoutSetPhone = Utils.castView(view, R.id.layout_set_phone, "field 'mLayoutSetPhone'", LinearLayout.class);
    layoutSetPhoneView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a rapid double tap runs clickButton once; the clicked view is passed on so
    // clickButton can tell rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_modify_pass, "field 'mLayoutModifyPass' and method 'clickButton'");
    target.mLayoutModifyPass = Utils.castView(view, R.id.layout_modify_pass, "field 'mLayoutModifyPass'", LinearLayout.class);
    layoutModifyPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_music, "field 'mLayoutSetMusic' and method 'clickButton'");
    target.mLayoutSetMusic = Utils.castView(view, R.id.layout_set_music, "field 'mLayoutSetMusic'", LinearLayout.class);
    layoutSetMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    // These two views are bound for display only and get no listener, so unbind() just nulls their
    // fields.
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    target.mLayoutVersion = Utils.findRequiredViewAsType(source, R.id.layout_version, "field 'mLayoutVersion'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_check_upgrade, "field 'mLayoutUpgrade' and method 'clickButton'");
    target.mLayoutUpgrade = Utils.castView(view, R.id.layout_check_upgrade, "field 'mLayoutUpgrade'", LinearLayout.class);
    layoutCheckUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "field 'mLayoutAboutUs' and method 'clickButton'");
    target.mLayoutAboutUs = Utils.castView(view, R.id.layout_about_us, "field 'mLayoutAboutUs'", LinearLayout.class);
    layoutAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_switch_account, "field 'mLayoutSwitchAccount' and method 'clickButton'");
    target.mLayoutSwitchAccount = Utils.castView(view, R.id.layout_switch_account, "field 'mLayoutSwitchAccount'", LinearLayout.class);
    layoutSwitchAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'clickButton'");
    // castView checks that the submit button is a TextView, unlike the LinearLayout rows, so the
    // layout element must be a TextView or a subclass.
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    // From here the views only need a click handler: no activity field is assigned, and the
    // reference stored in this object is the only handle unbind() has on them.
    view = Utils.findRequiredView(source, R.id.layout_feed_back, "method 'clickButton'");
    layoutFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rule, "method 'clickButton'");
    layoutRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_register_rule, "method 'clickButton'");
    layoutRegisterRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delete, "method 'clickButton'");
    layoutDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's fields can still be
    // reset; the null check turns a second call into an IllegalStateException.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvPhoneNum = null;
    target.mLayoutSetPhone = null;
    target.mLayoutModifyPass = null;
    target.mLayoutSetMusic = null;
    target.mTvVersionCode = null;
    target.mLayoutVersion = null;
    target.mLayoutUpgrade = null;
    target.mLayoutAboutUs = null;
    target.mLayoutSwitchAccount = null;
    target.mBtnSubmit = null;

    // Each anonymous listener captures the activity, so detaching it drops the view's reference to
    // the activity; the field is then nulled so this object holds no views either.
    layoutSetPhoneView.setOnClickListener(null);
    layoutSetPhoneView = null;
    layoutModifyPassView.setOnClickListener(null);
    layoutModifyPassView = null;
    layoutSetMusicView.setOnClickListener(null);
    layoutSetMusicView = null;
    layoutCheckUpgradeView.setOnClickListener(null);
    layoutCheckUpgradeView = null;
    layoutAboutUsView.setOnClickListener(null);
    layoutAboutUsView = null;
    layoutSwitchAccountView.setOnClickListener(null);
    layoutSwitchAccountView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    layoutFeedBackView.setOnClickListener(null);
    layoutFeedBackView = null;
    layoutRuleView.setOnClickListener(null);
    layoutRuleView = null;
    layoutRegisterRuleView.setOnClickListener(null);
    layoutRegisterRuleView = null;
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
  }
}
