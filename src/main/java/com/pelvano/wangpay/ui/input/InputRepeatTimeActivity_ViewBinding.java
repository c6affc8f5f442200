/*
 * Connects InputRepeatTimeActivity to its layout: the constructor finds each required view, stores
 * it in the activity's fields and attaches debounced click listeners that call submit,
 * selectStartTime and selectEndTime. unbind reverses this by clearing the fields and listeners,
 * and it may run only once per binding.
 */
package com.pelvano.wangpay.ui.input;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

@SuppressWarnings("all")
public class InputRepeatTimeActivity_ViewBinding implements Unbinder {
    private InputRepeatTimeActivity target;

    private View submitClickView;
    private View startTimeLayout;
    private View closeTimeLayout;

    @UiThread
    public InputRepeatTimeActivity_ViewBinding(InputRepeatTimeActivity target) {
        // With only an activity given, views are looked up from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputRepeatTimeActivity_ViewBinding(final InputRepeatTimeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source,R.id.title_bar,"field 'mTitleBar'",NormalTitleBar.class);
        target.mTvDescTime = Utils.findRequiredViewAsType(source,R.id.tv_desc_time,"field 'mTvDescTime'", TextView.class);
        target.mTvStartTimeDesc = Utils.findRequiredViewAsType(source,R.id.tv_start_time_desc,"field 'mTvStartTimeDesc'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source,R.id.tv_start_time,"field 'mTvStartTime'",TextView.class);
        target.mTvEndTimeDesc = Utils.findRequiredViewAsType(source,R.id.tv_end_time_desc,"field 'mTvEndTimeDesc'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source,R.id.tv_end_time,"field 'mTvEndTime'", TextView.class);

        // The submit button is looked up once and serves both as the mBtnSubmit field and as the
        // click source; its reference is kept so unbind can detach the listener.
        View submit = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
        target.mBtnSubmit = Utils.castView(submit, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
        submitClickView = submit;
        // DebouncingOnClickListener suppresses repeated clicks fired in quick succession, so a
        // single tap triggers submit once.
        submit.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.submit();
            }
        });

        startTimeLayout = Utils.findRequiredView(source, R.id.layout_start_time, "method 'selectStartTime'");
        startTimeLayout .setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.selectStartTime();
            }
        });
        closeTimeLayout = Utils.findRequiredView(source, R.id.layout_close_time, "method 'selectEndTime'");
        closeTimeLayout.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.selectEndTime();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        InputRepeatTimeActivity target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleBar = null;
        target.mTvDescTime = null;
        target.mTvStartTimeDesc = null;
        target.mTvStartTime = null;
        target.mTvEndTimeDesc = null;
        target.mTvEndTime = null;
        target.mBtnSubmit = null;

        // Listeners are removed before the references are nulled so the views no longer call back
        // into the activity.
        submitClickView.setOnClickListener(null);
        submitClickView = null;
        startTimeLayout.setOnClickListener(null);
        startTimeLayout = null;
        closeTimeLayout.setOnClickListener(null);
        closeTimeLayout = null;

    }
}
