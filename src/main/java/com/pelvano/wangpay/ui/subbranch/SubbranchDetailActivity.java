/*
 * Shows one shop store's name and address and its workers in a four-column grid, letting the user
 * edit the store or add and edit workers. The store arrives as an intent extra; initView displays
 * it and asks the presenter for the first page of workers, which return through onReturnWorkerList
 * and are appended to data. Tapping the name or address opens AddSubbranchActivity for result, and
 * grid taps open AddCashierActivity. onActivityResult either redraws the store from the returned
 * extra or clears and reloads the worker list.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerSubbranchDetailComponent;
import com.pelvano.wangpay.di.module.SubbranchDetailModule;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity;
import com.pelvano.wangpay.ui.subbranch.adapter.MainCashierAdapter;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchDetailPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class SubbranchDetailActivity extends BaseActivity<SubbranchDetailPresenter> implements SubbranchDetailContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_shop_store_name)
    TextView mTvShopStoreName;
    @BindView(R.id.tv_shop_store_location)
    TextView mTvShopStoreLocation;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Store being shown; replaced by the edited copy returned under ADD_SHOP_STORE.
     */
    private ShopStore mShopStore;
    /**
     * Page passed to the presenter; in this class it is only ever set to 1, so only the first page
     * of workers is requested.
     */
    private int pageNo = 1;
    private MainCashierAdapter mMainCashierAdapter;

    /**
     * Workers accumulated from onReturnWorkerList, and the list handed to the adapter; it must be
     * cleared before a reload so the same workers are not listed twice.
     */
    private ArrayList<Worker> data = new ArrayList<>();

    public static void startAction(Context context, ShopStore shopStore) {
        Intent intent = new Intent(context, SubbranchDetailActivity.class);
        intent.putExtra("extra_shop_store", shopStore);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubbranchDetailComponent
                .builder()
                .appComponent(appComponent)
                .subbranchDetailModule(new SubbranchDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("门店详情");
        mShopStore = getIntent().getParcelableExtra("extra_shop_store");
        if (mShopStore != null) {
            mTvShopStoreName.setText(mShopStore.getStoreName());
            mTvShopStoreLocation.setText(mShopStore.getStoreAddress());
            // Workers are requested only when a store was passed in; without one the grid stays
            // empty.
            mPresenter.shopWorkerList(mShopStore.getShopStoreId(), pageNo);
        }
        // A position equal to data.size() is one past the last worker and opens AddCashierActivity
        // with no worker, that is, for creation; for example with 3 workers, position 3 adds a new
        // one and positions 0 to 2 edit existing ones.
        mMainCashierAdapter = new MainCashierAdapter(this, data, position -> {
            if (position == data.size()) {
                AddCashierActivity.startAction(this, null, mShopStore, 0L);
            } else {
                AddCashierActivity.startAction(this, data.get(position), mShopStore, 0L);
            }
        });
        // Four columns, with the grid's own vertical scrolling switched off.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mMainCashierAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReturnWorkerList(List<Worker> list) {
        // Appends rather than replaces, so any reload must empty data first, as the ADD_CASHIER
        // branch does.
        data.addAll(list);
        mMainCashierAdapter.setData(data);
    }

    /**
     * Both store text views open the edit form with the store currently shown.
     */
    @OnClick(value = {R.id.tv_shop_store_name, R.id.tv_shop_store_location})
    void modify() {
        AddSubbranchActivity.startAction(this, mShopStore);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.ADD_SHOP_STORE:
                    // Only a non-null returned store updates the labels; a result carrying a null
                    // store leaves them unchanged.
                    if (data != null && data.getParcelableExtra("extra_shop_store") != null) {
                        mShopStore = data.getParcelableExtra("extra_shop_store");
                        mTvShopStoreName.setText(mShopStore.getStoreName());
                        mTvShopStoreLocation.setText(mShopStore.getStoreAddress());
                    }
                    break;
                case RequestCode.ADD_CASHIER:
                    // After a worker change the list is emptied and shown empty before page 1 is
                    // requested again, so the fresh results are not appended to the old ones.
                    pageNo = 1;
                    this.data.clear();
                    mMainCashierAdapter.setData(this.data);
                    mPresenter.shopWorkerList(mShopStore.getShopStoreId(), pageNo);
                    break;
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void showErrorTip(int stateCode, String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subbranch_detail;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }
}
