/*
 * Shows a paged, pull-to-refresh list of money codes and lets the user add, edit, open or save
 * each one. Every list load goes through the presenter's getMoneyCodeList(pageNo) and returns in
 * onReturnMoneyCodeList, where pageNo decides whether the list is replaced or appended. Three
 * things drive that call: the first load in initView, onRefresh (also run after a successful
 * return from the add screen) and onLoadMoreRequested. The save button stores the tapped item in
 * mMoneyCode and asks the presenter for a QR bitmap. onReturnQrCode then draws that bitmap and the
 * code's number into the detail layout and hands the layout to BitmapUtil.download.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerMoneyCodeManagerComponent;
import com.pelvano.wangpay.di.module.MoneyCodeManagerModule;
import com.pelvano.wangpay.ui.qrcode.adapter.QrcodeAdapter;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码管理界面
 */

public class QRCodeManagerActivity extends BaseActivity<MoneyCodePresenter> implements SwipeRefreshLayout.OnRefreshListener, MoneyCodeContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_qr_code_detail)
    ImageView mIvQrCodeDetail;
    @BindView(R.id.tv_money_code_id)
    TextView mTvMoneyCodeId;
    @BindView(R.id.layout_detail)
    ConstraintLayout mLayoutDetail;
    /**
     * Backing list for the adapter and the source the click handlers index by position. When page
     * 1 arrives it is swapped for a fresh list, and that list is given to the adapter.
     */
    List<MoneyCode> data = new ArrayList<>();
    QrcodeAdapter mQrcodeAdapter;

    /**
     * Page last requested. A refresh resets it to 1 and each load-more raises it by one. It is not
     * rolled back when a request fails.
     */
    int pageNo = 1; //初始页码
    /**
     * Item whose save button was tapped last; onReturnQrCode reads it, so it must be set before
     * the presenter's QR callback arrives.
     */
    MoneyCode mMoneyCode;

    /**
     * Decoded once in initView and passed with each QR request; recycled in onDestroy together
     * with the returned bitmap.
     */
    Bitmap logo;
    Bitmap mBitmap;

    public static void startAction(Context context) {
        Intent starter = new Intent(context, QRCodeManagerActivity.class);
        context.startActivity(starter);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoneyCodeManagerComponent.builder()
                .appComponent(appComponent)
                .moneyCodeManagerModule(new MoneyCodeManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("收款码管理");
        mTitleBar.setRightTitle("添加");
        // Opens the add screen with -1L, where the edit button passes the selected code's id
        // instead.
        mTitleBar.setOnRightTextListener(view -> {
            AddQrCodeActivity.startAction(this, -1L);
        });
        mRefreshLayout.setOnRefreshListener(this);
        logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo);
        mQrcodeAdapter = new QrcodeAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));//设置布局
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, mContext.getResources().getColor(R.color.color_line)));
        // The adapter requests the next page when 8 items remain below the visible ones rather
        // than at the very end.
        mQrcodeAdapter.setPreLoadNumber(8);
        mQrcodeAdapter.setEnableLoadMore(true);
        // Inflated against the recycler's parent so its layout params resolve, but not attached;
        // the adapter shows it only while the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mQrcodeAdapter.setEmptyView(view);
        mQrcodeAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mQrcodeAdapter);
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position of -1 means the touch could not be matched to an item, so data.get
                // would be out of range.
                if (position > -1) {
                    QrCodeDetailActivity.startAction(mContext, data.get(position));
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position > -1) {
                    mMoneyCode = data.get(position);
                    switch (view.getId()) {
                        case R.id.btn_edit:
                            AddQrCodeActivity.startAction(QRCodeManagerActivity.this, mMoneyCode.getMoneyCodeId());
                            break;

                        case R.id.btn_save:
                            // A fixed query parameter is appended to the stored QR value, and the
                            // logo is passed along. The result arrives later in onReturnQrCode,
                            // which reads mMoneyCode set just above.
                            mPresenter.createQrCode(mMoneyCode.getQrCodeValue() + "?oemInstitutionNo=848856", logo);
                            break;
                    }
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // First load happens here with pageNo still 1, so the response replaces the list.
        mPresenter.getMoneyCodeList(pageNo);
    }

    @Override
    public void onRefresh() {
        // Back to page 1 so the response replaces the whole list instead of appending to it.
        pageNo = 1;
        mPresenter.getMoneyCodeList(pageNo);
    }

    @Override
    public void stopRefresh() {
        //下拉不做处理
    }

    @Override
    public void stopLoading() {
        mQrcodeAdapter.loadMoreComplete();
    }

    @Override
    public void showErrorTip(int type, String msg) {
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
        // For type -1 the pending load-more is closed; past page 1 it is also ended, so the
        // adapter stops asking for more pages. Other types only stop the refresh spinner.
        if (type == -1) {
            mQrcodeAdapter.loadMoreComplete();
            if (pageNo > 1)
                mQrcodeAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo += 1;
        mPresenter.getMoneyCodeList(pageNo);
    }

    @Override
    public void onReturnMoneyCodeList(List<MoneyCode> moneyCodes) {
        mRefreshLayout.setRefreshing(false);
        // Page 1 replaces the list without touching load-more state. A later page is appended:
        // with more than 9 items load-more stays open, with 9 or fewer it ends. For example, page
        // 2 with 10 items calls stopLoading, with 4 items calls loadMoreEnd.
        if (pageNo == 1) {
            data = new ArrayList<>();
            data.addAll(moneyCodes);
            mQrcodeAdapter.setNewData(data);
        } else {
            mQrcodeAdapter.addData(moneyCodes);
            if (moneyCodes.size() > 9) {
                stopLoading();
            } else {
                mQrcodeAdapter.loadMoreEnd();
            }
        }

    }


    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void onReturnQrCode(Bitmap bitmap) {
        this.mBitmap = bitmap;
        // Label text is "NO." followed by the money number, e.g. "NO.1024" for money number 1024.
        String text = "NO." + mMoneyCode.getMoneyNo();
        mIvQrCodeDetail.setImageBitmap(mBitmap);
        mTvMoneyCodeId.setText(text);
        // The filled detail layout is passed to BitmapUtil.download with a path built from the
        // qr_code_path string and the code's name.
        BitmapUtil.download(mLayoutDetail, getString(R.string.qr_code_path, mMoneyCode.getCodeName()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for ADD_MONEY_CODE reloads the list from page 1; other results
        // are ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == RequestCode.ADD_MONEY_CODE) {
                onRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycled only after super.onDestroy; neither bitmap may be drawn again afterwards.
        if (null != logo)
            logo.recycle();
        if (null != mBitmap)
            mBitmap.recycle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_list;
    }
}
