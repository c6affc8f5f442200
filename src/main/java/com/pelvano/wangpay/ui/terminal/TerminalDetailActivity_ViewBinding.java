/*
 * Looks up each @BindView field of a TerminalDetailActivity in its view tree and attaches the
 * @OnClick handlers, then undoes all of it in unbind. Every lookup is a required find that throws
 * if the id is missing or the view has the wrong type, so the layout must contain all these ids.
 * Four views get click listeners. The store row and name label call their own methods, while the
 * template and code rows both route to onViewClicked. Those four views are also kept in fields so
 * unbind can detach their listeners.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class TerminalDetailActivity_ViewBinding implements Unbinder {
  private TerminalDetailActivity target;

  private View layoutTerminalStoreView;

  private View tvTerminalNameView;

  private View layoutTerminalTemplateView;

  private View layoutTerminalCodeView;

  @UiThread
  public TerminalDetailActivity_ViewBinding(TerminalDetailActivity target) {
    // Binding against the window's decor view means the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TerminalDetailActivity_ViewBinding(final TerminalDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvSelectStore = Utils.findRequiredViewAsType(source, R.id.tv_select_store, "field 'mTvSelectStore'", TextView.class);
    // The view is found as a plain View first, so one reference can be cast into the field and
    // also given the listener. The description names both uses for the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.layout_terminal_store, "field 'mLayoutTerminalStore' and method 'selectStore'");
    target.mLayoutTerminalStore = Utils.castView(view, R.id.layout_terminal_store, "field 'mLayoutTerminalStore'", LinearLayout.class);
    layoutTerminalStoreView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a rapid double tap runs selectStore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terminal_name, "field 'mTvTerminalName' and method 'editTerminalName'");
    target.mTvTerminalName = Utils.castView(view, R.id.tv_terminal_name, "field 'mTvTerminalName'", TextView.class);
    tvTerminalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editTerminalName();
      }
    });
    target.mLayoutTerminalName = Utils.findRequiredViewAsType(source, R.id.layout_terminal_name, "field 'mLayoutTerminalName'", LinearLayout.class);
    target.mIvTerminalImage = Utils.findRequiredViewAsType(source, R.id.iv_terminal_image, "field 'mIvTerminalImage'", ImageView.class);
    target.mLayoutTerminalImage = Utils.findRequiredViewAsType(source, R.id.layout_terminal_image, "field 'mLayoutTerminalImage'", LinearLayout.class);
    target.mTvTerminalNo = Utils.findRequiredViewAsType(source, R.id.tv_terminal_no, "field 'mTvTerminalNo'", TextView.class);
    target.mLayoutTerminalWangNo = Utils.findRequiredViewAsType(source, R.id.layout_terminal_wang_no, "field 'mLayoutTerminalWangNo'", LinearLayout.class);
    target.mTvTerminalSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_terminal_serial_no, "field 'mTvTerminalSerialNo'", TextView.class);
    target.mLayoutTerminalSerialNo = Utils.findRequiredViewAsType(source, R.id.layout_terminal_serial_no, "field 'mLayoutTerminalSerialNo'", LinearLayout.class);
    target.mTvTerminalInfo = Utils.findRequiredViewAsType(source, R.id.tv_terminal_info, "field 'mTvTerminalInfo'", TextView.class);
    target.mLayoutTerminalInfo = Utils.findRequiredViewAsType(source, R.id.layout_terminal_info, "field 'mLayoutTerminalInfo'", LinearLayout.class);
    target.tvTerminalTemplate = Utils.findRequiredViewAsType(source, R.id.tv_terminal_template, "field 'tvTerminalTemplate'", TextView.class);
    target.tvTerminalCode = Utils.findRequiredViewAsType(source, R.id.tv_terminal_code, "field 'tvTerminalCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_terminal_template, "field 'layoutTerminalTemplate' and method 'onViewClicked'");
    target.layoutTerminalTemplate = Utils.castView(view, R.id.layout_terminal_template, "field 'layoutTerminalTemplate'", LinearLayout.class);
    layoutTerminalTemplateView = view;
    // The clicked view is passed through because onViewClicked serves both rows and chooses its
    // branch by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_terminal_code, "field 'layoutTerminalCode' and method 'onViewClicked'");
    target.layoutTerminalCode = Utils.castView(view, R.id.layout_terminal_code, "field 'layoutTerminalCode'", LinearLayout.class);
    layoutTerminalCodeView = view;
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
    TerminalDetailActivity target = this.target;
    // A second unbind throws, because the first call clears target. Nulling the activity's fields
    // afterwards lets its views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvSelectStore = null;
    target.mLayoutTerminalStore = null;
    target.mTvTerminalName = null;
    target.mLayoutTerminalName = null;
    target.mIvTerminalImage = null;
    target.mLayoutTerminalImage = null;
    target.mTvTerminalNo = null;
    target.mLayoutTerminalWangNo = null;
    target.mTvTerminalSerialNo = null;
    target.mLayoutTerminalSerialNo = null;
    target.mTvTerminalInfo = null;
    target.mLayoutTerminalInfo = null;
    target.tvTerminalTemplate = null;
    target.tvTerminalCode = null;
    target.layoutTerminalTemplate = null;
    target.layoutTerminalCode = null;

    // Listeners are removed so the views no longer reference these anonymous listeners, and
    // through them the activity whose fields were just nulled.
    layoutTerminalStoreView.setOnClickListener(null);
    layoutTerminalStoreView = null;
    tvTerminalNameView.setOnClickListener(null);
    tvTerminalNameView = null;
    layoutTerminalTemplateView.setOnClickListener(null);
    layoutTerminalTemplateView = null;
    layoutTerminalCodeView.setOnClickListener(null);
    layoutTerminalCodeView = null;
  }
}
