/*
 * Hosts one ChartFragment inside the container FrameLayout of chart_activity. startAction opens it
 * from any Context. initView attaches the fragment only while the container is empty, and each
 * resume repaints the status bar with the primary colour.
 */
package com.pelvano.wangpay.ui.chart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.fragment.ChartFragment;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.Eyes;

public class ChartActivity extends BaseActivity {

    /**
     * A new fragment is made with each activity instance. It is added only when the container
     * holds none, so after a recreation the restored fragment stays and this one is left unused.
     */
    ChartFragment mChartFragment = new ChartFragment();

    @BindView(R.id.container)
    FrameLayout mContainer;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, ChartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.chart_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Checking the container first stops a second ChartFragment from being stacked on one the
        // fragment manager already put there.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, mChartFragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the colour is set again after returning from another
        // screen.
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
    }
}
