/*
 * Connects the add-voice terminal screen's fields to views in its layout with ButterKnife and
 * sends clicks on the store-name text and the scan image to the activity's single onViewClicked
 * handler. The constructor looks up each view, casts it, stores it on the activity and attaches a
 * debouncing click listener. unbind reverses every step so the activity no longer holds views or
 * listeners, and it may run only once per binding.
 */
package com.pelvano.wangpay.ui.terminal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class TerminalAddVoiceActivity_ViewBinding implements Unbinder {
    private TerminalAddVoiceActivity target;

    /**
     * Kept only so unbind can detach the click listener from the store-name view, which is also
     * stored on the activity as tvStoreName.
     */
    private View view7f0904da;

    /**
     * The scan image has no field on the activity, so this reference is the only way unbind can
     * reach it to remove its listener.
     */
    private View view7f090237;

    @UiThread
    public TerminalAddVoiceActivity_ViewBinding(TerminalAddVoiceActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TerminalAddVoiceActivity_ViewBinding(final TerminalAddVoiceActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
        // findRequiredView throws when the id is missing, so a layout without tv_store_name fails
        // here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName' and method 'onViewClicked'");
        target.tvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        view7f0904da = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the first one has
        // been handled, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edTerminalName = Utils.findRequiredViewAsType(source, R.id.ed_terminal_name, "field 'edTerminalName'", EditText.class);
        target.edTerminalNo = Utils.findRequiredViewAsType(source, R.id.ed_terminal_no, "field 'edTerminalNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_sao, "method 'onViewClicked'");
        view7f090237 = view;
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
        TerminalAddVoiceActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.tvStoreName = null;
        target.edTerminalName = null;
        target.edTerminalNo = null;

        view7f0904da.setOnClickListener(null);
        view7f0904da = null;

        view7f090237.setOnClickListener(null);
        view7f090237 = null;
    }
}
