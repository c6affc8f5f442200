/*
 * Connects TerminalChargeActivity's eight view fields to its layout with ButterKnife and routes
 * clicks on five views to the activity's onViewClicked, which tells them apart by view id. Three
 * clickable views are also stored on the activity, while the add-package and two preview buttons
 * are kept only here. unbind nulls every field and detaches each listener, and it may run only
 * once.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class TerminalChargeActivity_ViewBinding implements Unbinder {
    private TerminalChargeActivity target;

    /**
     * These five references exist so unbind can remove the listeners; only three of the views also
     * appear as fields on the activity.
     */
    private View view7f09023d;

    private View view7f09007b;

    private View view7f0900b3;

    private View view7f0900b5;

    private View view7f0900b4;

    @UiThread
    public TerminalChargeActivity_ViewBinding(TerminalChargeActivity target) {
        // Searches the window's decor view, so all ids below must be present in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalChargeActivity_ViewBinding(final TerminalChargeActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvTerminalName = Utils.findRequiredViewAsType(source, R.id.tv_terminal_name, "field 'tvTerminalName'", TextView.class);
        target.etTerminalTemplateName = Utils.findRequiredViewAsType(source, R.id.et_terminal_template_name, "field 'etTerminalTemplateName'", EditText.class);
        target.etTerminalTemplateDescription = Utils.findRequiredViewAsType(source, R.id.et_terminal_template_description, "field 'etTerminalTemplateDescription'", EditText.class);
        // One lookup serves both the field and the click handler, so the image view is cast and
        // stored as well as given a listener.
        view = Utils.findRequiredView(source, R.id.iv_terminal_template, "field 'ivTerminalTemplate' and method 'onViewClicked'");
        target.ivTerminalTemplate = Utils.castView(view, R.id.iv_terminal_template, "field 'ivTerminalTemplate'", ImageView.class);
        view7f09023d = view;
        // Each debouncing listener drops rapid repeat clicks, which keeps a double tap from
        // opening two photo choosers or two delete dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        view7f09007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutTerminalChargePackage = Utils.findRequiredViewAsType(source, R.id.layout_terminal_charge_package, "field 'layoutTerminalChargePackage'", LinearLayout.class);
        // Buttons bound only for clicks use findRequiredView without a cast, since no field needs
        // a typed view.
        view = Utils.findRequiredView(source, R.id.btn_terminal_add_package, "method 'onViewClicked'");
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_terminal_charge_picture_view, "method 'onViewClicked'");
        view7f0900b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_terminal_charge_package_view, "method 'onViewClicked'");
        view7f0900b4 = view;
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
        TerminalChargeActivity target = this.target;
        // Clearing target first means a repeated unbind throws instead of running over views that
        // have already been nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.tvTerminalName = null;
        target.etTerminalTemplateName = null;
        target.etTerminalTemplateDescription = null;
        target.ivTerminalTemplate = null;
        target.btnDelete = null;
        target.layoutTerminalChargePackage = null;

        // Listeners are removed explicitly because the views may outlive the binding and would
        // otherwise keep calling into the activity.
        view7f09023d.setOnClickListener(null);
        view7f09023d = null;

        view7f09007b.setOnClickListener(null);
        view7f09007b = null;

        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;

        view7f0900b5.setOnClickListener(null);
        view7f0900b5 = null;

        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
    }
}
