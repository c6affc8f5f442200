/*
 * Lists the payment codes of one POS terminal, taken from the launch intent, page by page with
 * swipe-to-refresh and load-more, and lets the user add, edit, view or save each code. Refresh and
 * load-more set pageNo and ask the presenter for that page. The presenter answers through
 * onReturnMoneyCodeList or showErrorTip, which replace or append the adapter rows and end the
 * refresh and load-more states. Saving asks the presenter for a QR bitmap; onReturnQrCode then
 * fills the detail layout with it and passes that layout to BitmapUtil.download. The logo and QR
 * bitmaps are recycled in onDestroy.
 */
package com.pelvano.wangpay.ui.terminal;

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
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerMoneyCodeManagerComponent;
import com.pelvano.wangpay.di.module.MoneyCodeManagerModule;
import com.pelvano.wangpay.ui.qrcode.QrCodeDetailActivity;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalCodeAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备收款码管理Activity
 */
public class TerminalCodeManagerActivity extends BaseActivity<MoneyCodePresenter> implements SwipeRefreshLayout.OnRefreshListener, MoneyCodeContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_qr_code_detail)
    ImageView mIvQrCodeDetail;
    @BindView(R.id.tv_money_code_id)
    TextView mTvMoneyCodeId;
    @BindView(R.id.layout_detail)
    ConstraintLayout mLayoutDetail;

    TerminalCodeAdapter mQrcodeAdapter;

    /**
     * Rows shown in the list; item clicks index into it by adapter position, so it is replaced
     * together with the adapter data whenever a first page arrives.
     */
    List<MoneyCode> data = new ArrayList<>();

    /**
     * Incremented before each load-more request, so it already names the requested page when the
     * result or error comes back.
     */
    int pageNo = 1;//当前加载的页数  从1开始请求

    /**
     * Decoded once in initView and passed to every QR build; recycled in onDestroy.
     */
    Bitmap logo;

    /**
     * Terminal whose codes are listed; read from the intent in initData and needed by every list
     * request and every add or edit launch.
     */
    PosTerminal mPosTerminal;

    /**
     * Latest QR image from onReturnQrCode, kept here so onDestroy can recycle it.
     */
    Bitmap mBitmap;

    /**
     * Code whose row button was last clicked; onReturnQrCode reads its number and name, so it must
     * be set before createQrCode is called.
     */
    MoneyCode mMoneyCode;

    /**
     * Stores the terminal under the same key that initData reads back, so the two keys must stay
     * equal.
     */
    public static void startAction(Context context, PosTerminal posTerminal) {
        Intent intent = new Intent(context, TerminalCodeManagerActivity.class);
        intent.putExtra("terminal_id", posTerminal);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_code_manager;
    }

    /**
     * Builds the component with a module wrapping this view and injects mPresenter, which
     * onRefresh, load-more and the save button all use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoneyCodeManagerComponent.builder()
                .appComponent(appComponent)
                .moneyCodeManagerModule(new MoneyCodeManagerModule(this))
                .build()
                .inject(this);
    }

    /**
     * 获取设备
     *
     * @param bundle
     */
    @Override
    public void initData(Bundle bundle) {
        mPosTerminal= getIntent().getParcelableExtra("terminal_id");
    }

    /***
     * 停止刷新
     */
    @Override
    public void stopRefresh() {
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initView() {

        mTitleBar.setTitleText("\u8bbe\u5907\u6536\u6b3e\u7801");
        mTitleBar.setRightTitle("\u6dfb\u52a0");
        // Opens the add screen for this terminal; unlike the edit button, no code id is passed.
        mTitleBar.setOnRightTextListener(rightView -> TerminalAddCodeActivity.startAction(TerminalCodeManagerActivity.this,mPosTerminal));

        mRefreshLayout.setOnRefreshListener(this);
        logo = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo);
        mQrcodeAdapter = new TerminalCodeAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, mContext.getResources().getColor(R.color.color_line)));
        // Load-more fires once 8 items remain below the visible rows, which calls
        // onLoadMoreRequested.
        mQrcodeAdapter.setPreLoadNumber(8);
        mQrcodeAdapter.setEnableLoadMore(true);

        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it while there are no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mQrcodeAdapter.setEmptyView(view);

        mQrcodeAdapter.setOnLoadMoreListener(this, mRecyclerView);

        mRecyclerView.setAdapter(mQrcodeAdapter);
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position of -1 means no row, so nothing is opened.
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
                    // Kept in the field so the later, asynchronous onReturnQrCode still knows
                    // which code is being saved.
                    mMoneyCode = data.get(position);
                    switch (view.getId()) {
                        case R.id.btn_edit:
                            TerminalAddCodeActivity.startAction(TerminalCodeManagerActivity.this, mPosTerminal, mMoneyCode.getMoneyCodeId());
                            break;
                        case R.id.btn_save:
                            //保存到本地,二维码地址需带上机构号参数
                            mPresenter.createQrCode(mMoneyCode.getQrCodeValue() + "?oemInstitutionNo=848856", logo);
                            break;
                    }

                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Loads page 1 right after setup; this relies on mPosTerminal and mPresenter already being
        // set.
        onRefresh();
    }


    @Override
    public void onRefresh() {
        if (null != mRefreshLayout) {
            mRefreshLayout.setRefreshing(true);
        }
        // Resetting to 1 makes onReturnMoneyCodeList replace the rows instead of appending them.
        pageNo = 1;//默认加载第一页
        mPresenter.getMoneyCodeList(mPosTerminal.getPosTerminalId(), pageNo);

    }


    @Override
    public void stopLoading() {
        // Ends the current load-more so the adapter may request the next page.
        mQrcodeAdapter.loadMoreComplete();
    }

    @Override
    public void showErrorTip(int eventCode, String msg) {
        if (null !=mRefreshLayout){
            mRefreshLayout.setRefreshing(false);
        }
        // Only event code -1 touches load-more: the spinner stops, and if a later page was being
        // requested, load-more is closed for good; a failing first page leaves it open.
        if (eventCode == -1) {
            mQrcodeAdapter.loadMoreComplete();
            {
                if (pageNo > 1) {//加载到最后一页了
                    mQrcodeAdapter.loadMoreEnd();
                }
            }
        }
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // With page 1 loaded, this asks for page 2; the answer then takes the append branch of
        // onReturnMoneyCodeList.
        pageNo++;
        mPresenter.getMoneyCodeList(mPosTerminal.getPosTerminalId(), pageNo);

    }

    /**
     * 得到收款码列表
     *
     * @param moneyCodeList
     */
    @Override
    public void onReturnMoneyCodeList(List<MoneyCode> moneyCodeList) {
        // Runs for first and later pages alike, so the refresh spinner is stopped on every
        // successful result.
        mRefreshLayout.setRefreshing(false);
        if (pageNo == 1) {//第一页的话
            // A new list replaces the rows in both the field and the adapter, so clicks index the
            // rows now shown.
            data = new ArrayList<>();
            data.addAll(moneyCodeList);
            mQrcodeAdapter.setNewData(data);
        } else {
            mQrcodeAdapter.addData(moneyCodeList);
            // More than 9 rows suggests another page: 10 rows keep load-more open, 4 rows end it.
            // A first page never closes load-more here.
            if (moneyCodeList.size() > 9) {
                stopLoading();
            } else {
                mQrcodeAdapter.loadMoreEnd();
            }

        }


    }

    /**
     * 得到二维码图片并保存到本地
     *
     * @param mBitmap
     */
    @Override
    public void onReturnQrCode(Bitmap mBitmap) {
        this.mBitmap=mBitmap;
        // mMoneyCode comes from the save click that started this QR build.
        String mMoneyCodeIdStr = "NO."+mMoneyCode.getMoneyNo();
        mIvQrCodeDetail.setImageBitmap(this.mBitmap);
        mTvMoneyCodeId.setText(mMoneyCodeIdStr);
        // Passes the filled detail layout and a path built from the qr_code_path string and the
        // code name to BitmapUtil.download.
        BitmapUtil.download(mLayoutDetail,getString(R.string.qr_code_path,mMoneyCode.getCodeName()));
    }


    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for ADD_MONEY_CODE reloads page 1; other results leave the list
        // as it is.
        if (RESULT_OK == resultCode && requestCode == RequestCode.ADD_MONEY_CODE) {
            onRefresh();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both bitmaps are recycled after super.onDestroy, so nothing may draw them afterwards.
        if (null != logo) {
            logo.recycle();
        }
        if (null !=mBitmap){
            mBitmap.recycle();
        }
    }
}
