/*
 * Connects a TemplatePackageActivity to the views in its layout and routes two of them to the
 * activity's click handler. The constructor looks up each required view by id under the source
 * view, casts it to the field's type and assigns it. The business row and the delete button are
 * hooked to onViewClicked through debouncing listeners. unbind reverses this: it nulls every bound
 * field on the activity and detaches both listeners. It may run only once per binding.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class TemplatePackageActivity_ViewBinding implements Unbinder {
  private TemplatePackageActivity target;

  private View businessClickView;

  private View deleteClickView;

  @UiThread
  public TemplatePackageActivity_ViewBinding(TemplatePackageActivity target) {
    // The decor view becomes the lookup root, so this form must run after the activity has set its
    // content view. Otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplatePackageActivity_ViewBinding(final TemplatePackageActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has another
    // type. The quoted field description is what appears in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    target.etTerminalPackageName = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_name, "field 'etTerminalPackageName'", EditText.class);
    target.etTerminalPackagePrice = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_price, "field 'etTerminalPackagePrice'", EditText.class);
    target.tvTerminalPackageBusiness = Utils.findRequiredViewAsType(source, R.id.tv_terminal_package_business, "field 'tvTerminalPackageBusiness'", TextView.class);
    // The business row is both a field and a click source. It is found once as a plain View and
    // kept in businessClickView so unbind can detach its listener, then cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_terminal_package_business, "field 'layoutTerminalPackageBusiness' and method 'onViewClicked'");
    target.layoutTerminalPackageBusiness = Utils.castView(view, R.id.layout_terminal_package_business, "field 'layoutTerminalPackageBusiness'", LinearLayout.class);
    businessClickView = view;
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled. The
    // clicked view is passed on, so onViewClicked can tell the row from the delete button by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTerminalPackageTime = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_time, "field 'etTerminalPackageTime'", EditText.class);
    target.etTerminalPackageDescription = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_description, "field 'etTerminalPackageDescription'", EditText.class);
    target.etTerminalPackageCoins = Utils.findRequiredViewAsType(source, R.id.et_terminal_package_coins, "field 'etTerminalPackageCoins'", EditText.class);
    target.layoutTerminalPackagePrice = Utils.findRequiredViewAsType(source, R.id.layout_terminal_package_price, "field 'layoutTerminalPackagePrice'", LinearLayout.class);
    target.layoutTerminalPackageTime = Utils.findRequiredViewAsType(source, R.id.layout_terminal_package_time, "field 'layoutTerminalPackageTime'", LinearLayout.class);
    target.layoutTerminalPackageCoins = Utils.findRequiredViewAsType(source, R.id.layout_terminal_package_coins, "field 'layoutTerminalPackageCoins'", LinearLayout.class);
    // Same pattern as the business row: one lookup serves as the button field and as the click
    // source kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplatePackageActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etTerminalPackageName = null;
    target.etTerminalPackagePrice = null;
    target.tvTerminalPackageBusiness = null;
    target.layoutTerminalPackageBusiness = null;
    target.etTerminalPackageTime = null;
    target.etTerminalPackageDescription = null;
    target.etTerminalPackageCoins = null;
    target.layoutTerminalPackagePrice = null;
    target.layoutTerminalPackageTime = null;
    target.layoutTerminalPackageCoins = null;
    target.btnDelete = null;

    // The anonymous listeners hold the activity. Removing them from the views drops those
    // references along with the fields.
    businessClickView.setOnClickListener(null);
    businessClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
