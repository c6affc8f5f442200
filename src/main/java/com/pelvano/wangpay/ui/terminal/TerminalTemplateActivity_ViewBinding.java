/*
 * Butter Knife binding for TerminalTemplateActivity. It finds the title bar, list and refresh
 * layout in the view tree and assigns them to the activity's fields, then makes the add-template
 * layout call onViewClicked through a debouncing listener. unbind clears those fields, detaches
 * the listener and may run only once.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class TerminalTemplateActivity_ViewBinding implements Unbinder {
  private TerminalTemplateActivity target;

  private View layoutTerminalTemplateAddView;

  @UiThread
  public TerminalTemplateActivity_ViewBinding(TerminalTemplateActivity target) {
    // Searching the decor view means the content layout must already be set when this runs, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalTemplateActivity_ViewBinding(final TerminalTemplateActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_terminal_template_add, "method 'onViewClicked'");
    layoutTerminalTemplateAddView = view;
    // The debouncing listener ignores a second tap that arrives too soon after the first, so one
    // tap opens the charge screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TerminalTemplateActivity target = this.target;
    // target becomes null on the first unbind, so a repeated call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    layoutTerminalTemplateAddView.setOnClickListener(null);
    layoutTerminalTemplateAddView = null;
  }
}
