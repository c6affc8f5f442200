/*
 * Binds the activity's title bar, list and refresh layout to its fields and sends clicks on the
 * right-hand image to its addSubbranch method, using ButterKnife's Unbinder contract. The
 * constructor finds each view and assigns it to a field. unbind reverses every one of those
 * assignments.
 */
package com.pelvano.wangpay.ui.subbranch;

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

public class SubbranchManageActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null so that a second unbind call can be detected.
     */
    private SubbranchManageActivity target;

    private View view2131297040;

    @UiThread
    public SubbranchManageActivity_ViewBinding(SubbranchManageActivity target) {
        // The search starts at the window's decor view, so this constructor must run after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubbranchManageActivity_ViewBinding(final SubbranchManageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error that names the field if the id is missing or
        // the view has another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.image_right, "method 'addSubbranch'");
        // Kept so that unbind can remove the listener from this exact view.
        view2131297040 = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so one double tap does not call addSubbranch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addSubbranch(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubbranchManageActivity target = this.target;
        // A second call fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
    }
}
