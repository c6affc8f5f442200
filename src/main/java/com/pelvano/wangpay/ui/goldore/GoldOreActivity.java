/*
 * Runs the gold-mining screen: a pull-to-refresh page whose header shows floating coins and a
 * mining animation above a paged list of past coin records. Each resume asks the presenter whether
 * mining is enabled, and the answer arrives in onReturnIsOpen. From there getData either requests
 * new coins, the current page of records and the production info, or offers a dialog to enable
 * mining. Presenter callbacks then fill the GoldFlake view, the list adapter and the SVGA player.
 * Tapping a floating coin claims it, and success reloads page one and the production info, while
 * header-pull and scroll offsets drive a parallax image and a fading toolbar.
 */
package com.pelvano.wangpay.ui.goldore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.di.component.DaggerGoldeOreComponent;
import com.pelvano.wangpay.di.module.GoldOreModule;
import com.pelvano.wangpay.ui.goldore.adapter.GoldScoreListAdapter;
import com.pelvano.wangpay.ui.goldore.contract.GoldOreContract;
import com.pelvano.wangpay.ui.goldore.presenter.GoldOrePresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.GoldFlake;
import com.pelvano.wangpay.widget.NumberView;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.Eyes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoldOreActivity extends BaseActivity<GoldOrePresenter> implements GoldOreContract.View,
        SVGAParser.ParseCompletion {
    @BindView(R.id.parallax)
    ImageView mParallax;
    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_user_gold_num)
    TextView mTvUserGoldNum;
    @BindView(R.id.btn_exchange)
    TextView mBtnExchange;
    @BindView(R.id.svg_view)
    SVGAImageView mSvgView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_layout)
    FrameLayout mTopLayout;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.buttonBarLayout)
    ButtonBarLayout mButtonBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.custom_view)
    GoldFlake mCustomView;
    @BindView(R.id.layout_gold_info)
    LinearLayout mLayoutGoldInfo;
    @BindView(R.id.tv_total_gold_num)
    NumberView mTvTotalGoldNum;
    GoldScoreListAdapter mGoldScoreListAdapter;
    /**
     * Half of the current header pull distance in pixels; combined with mScrollY so the parallax
     * image follows both pulling and scrolling.
     */
    private int mOffset = 0;
    /**
     * Scroll position clamped to the fade distance in the scroll listener; subtracted from mOffset
     * to get the parallax translation.
     */
    private int mScrollY = 0;
    /**
     * Accumulated records shown by the list; replaced with a fresh list when page one returns and
     * appended to for later pages.
     */
    List<GoldCoin> mData = new ArrayList<>();
    /**
     * Latest list received in onReturnNewGoldList, handed to the floating-coin view.
     */
    List<GoldCoin> mDataLive = new ArrayList<>();
    /**
     * Last answer to the open check; getData branches on it.
     */
    private boolean opened = false;
    /**
     * Most recently requested page: reset to 1 on resume, on refresh and after a coin is claimed,
     * incremented on load-more, and read by onReturnOldGoldList to choose between replacing and
     * appending.
     */
    private int pageNo = 1;
    SVGAParser mSVGAParser;
    GoldProduceInfo mGoldProduceInfo;
    CustomDialog customDialog;
    /**
     * Created lazily in initView and reused as the adapter's empty view.
     */
    View mEmptyView = null;
    /**
     * While true, getData also requests the new coins; onReturnNewGoldList clears it.
     */
    boolean needRefresh = true;
    /**
     * Total the counter last animated to, used as the starting point of the next animation so the
     * number counts on from where it stopped.
     */
    BigDecimal startNumber = new BigDecimal(0);

    /**
     * Launches the screen from the given Context without extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, GoldOreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which every listener and callback below relies on.
        DaggerGoldeOreComponent.builder().appComponent(appComponent)
                .goldOreModule(new GoldOreModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_ore;
    }

    @Override
    public void initView() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle("");
        }
        // Refresh restarts from page one by re-checking the open state, which leads back into
        // getData; load-more advances pageNo and fetches only that page.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                mPresenter.isOpenGoldCoin();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo = pageNo + 1;
                mPresenter.getOldGoldCoinList(pageNo);
            }

            @Override
            public void onHeaderPulling(@NonNull RefreshHeader header, float percent, int offset,
                                        int headerHeight, int extendHeight) {
                // Moves the parallax image by half the pull distance minus the current scroll and
                // fades the toolbar: a percent of 0.4 gives alpha 0.6, and a pull at or beyond 1
                // hides it completely.
                mOffset = offset / 2;
                mParallax.setTranslationY(mOffset - mScrollY);
                mToolbar.setAlpha(1 - Math.min(percent, 1));
            }

            @Override
            public void onHeaderReleasing(@NonNull RefreshHeader header, float percent, int offset,
                                          int headerHeight, int extendHeight) {
                // Applies the same update while the header springs back, so the image and toolbar
                // return smoothly.
                mOffset = offset / 2;
                mParallax.setTranslationY(mOffset - mScrollY);
                mToolbar.setAlpha(1 - Math.min(percent, 1));
            }
        });
        mRefreshLayout.setEnableLoadMore(true);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            // Fade distance: 170dp converted to pixels, the scroll position at which the title bar
            // becomes fully opaque.
            private int h = DensityUtil.dp2px(170);
            // Primary colour with its alpha byte masked off, so an alpha value can be ORed into
            // the top byte below.
            private int color = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int scrollY, int oldX, int oldY) {
                // Updates stop once the previous position reached h; clamping makes the last
                // update land exactly on h, so the toolbar ends fully opaque.
                if (lastScrollY < h) {
                    scrollY = Math.min(h, scrollY);
                    mScrollY = scrollY > h ? h : scrollY;
                    mButtonBarLayout.setAlpha(1f * mScrollY / h);
                    // Example: with h = 510 px and mScrollY = 255, the alpha is 255 * 255 / 510 =
                    // 127, giving a half-transparent primary colour.
                    mToolbar.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                    mParallax.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = scrollY;
            }
        });
        // The title bar and toolbar start transparent to match scroll position zero.
        mButtonBarLayout.setAlpha(0);
        mToolbar.setBackgroundColor(0);
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        }
        // The adapter starts on mData; onReturnOldGoldList later swaps in the current list with
        // setNewData.
        mGoldScoreListAdapter = new GoldScoreListAdapter(mData);
        mGoldScoreListAdapter.setEmptyView(mEmptyView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the outer NestedScrollView handles the scrolling that drives
        // the fade listener.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mGoldScoreListAdapter);
        // A tapped coin's bill id goes to the presenter, and onGetGoldCoinSuccess handles the
        // result.
        mCustomView.setOnWaterItemListener(new GoldFlake.OnWaterItemListener() {
            @Override
            public void onItemClick(GoldCoin goldCoin) {
                mPresenter.getGoldCoin(goldCoin.getGoldCoinBillId());
            }
        });
        // One parser is reused by setPlayer for every animation change, and its results return to
        // onComplete.
        mSVGAParser = new SVGAParser(this);
    }

    @OnClick(R.id.layout_gold_info)
    void exchange() {
        // Opens the mall page in the web screen, using the release host as the base address.
        WebActivity.startAction(this, HostType.SERVER_RELEASE + "api/GoldCoinMall_indexPage", "金币商城");
    }

    @OnClick(R.id.btn_strategy)
    void strategy() {
        // Opens the strategy page in the web screen, using the same host.
        WebActivity.startAction(this, HostType.SERVER_RELEASE + "api/GoldCoinMall_produceStrategyPage", "获取原力");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Called only from onReturnIsOpen. When mining is enabled it requests the current page and the
     * production info, plus the new coins while needRefresh is set. Otherwise it shows the enable
     * dialog, which is built once and reused, and whose positive button asks the presenter to
     * enable mining.
     */
    private void getData() {
        if (opened) {
            //已经开通挖矿功能
            if (needRefresh) {
                mPresenter.getNewGoldCoin();
            }
            mPresenter.getOldGoldCoinList(pageNo);
            mPresenter.getProduceInfo();
        } else {
            //未开通挖矿功能
            if (customDialog == null) {
                customDialog = new CustomDialog.Builder(this).setTitle("是否开通挖矿")
                        .setMessage(getResources().getString(R.string.app_name) + "金矿是基于区块链生态价值共享平台，通过收银等方式挖掘金币，实现去中心化价值交换。每一个金币都具有较高的商业价值")
                        .setNegativeButton("取消", (di, i) -> customDialog.dismiss())
                        .setPositiveButton("开通", (di, i) -> {
                            mPresenter.openGoldCoin();
                            customDialog.dismiss();
                        }).create();
            }
            customDialog.show();
        }
    }

    /**
     * Chooses the mining animation from the production info. While producing, power 1 and 2 each
     * pick their own file and 0 picks the reset file, while any other power leaves the current
     * animation in place. When not producing, the reset animation plays. Does nothing until info
     * has arrived.
     */
    private void setPlayer() {
        if (mGoldProduceInfo != null) {
            //是否可获取原力
            if (mGoldProduceInfo.getIsProduce() == 1) {
                switch (mGoldProduceInfo.getProducePower()) {
                    case 1:
                        mSVGAParser.parse("start.svga", this);
                        break;
                    case 2:
                        mSVGAParser.parse("fast.svga", this);
                        break;
                    case 0:
                        mSVGAParser.parse("reset.svga", this);
                        break;
                }
            } else {
                mSVGAParser.parse("reset.svga", this);
            }
            // The counter animates from the previous total to the new one, and the new total
            // becomes the next starting value.
            mTvTotalGoldNum.start(startNumber, mGoldProduceInfo.getGoldCoin(), 600, "##,###");
            startNumber = mGoldProduceInfo.getGoldCoin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each return to the screen, the status bar colour is set again, the list restarts from
        // page one and the open state is re-checked.
        Eyes.setStatusBarColor(this, mContext.getResources().getColor(R.color.colorPrimary));
        pageNo = 1;
        mPresenter.isOpenGoldCoin();
        mRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void onDestroy() {
        // Stops the floating-coin view's animation before the base class tears down the activity.
        mCustomView.clearAnimation();
        super.onDestroy();
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        // Wraps the parsed animation in a drawable and starts it, replacing whatever was playing.
        SVGADrawable mSVGADrawable = new SVGADrawable(svgaVideoEntity);
        mSvgView.setImageDrawable(mSVGADrawable);
        mSvgView.startAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow, enabled in initView, closes the screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onReturnNewGoldList(List<GoldCoin> data) {
        // Clears needRefresh, ends the refresh and lays out the coins in an area as wide as the
        // screen minus 130dp and half as tall as the gold-info block's measured height.
        needRefresh = false;
        mRefreshLayout.finishRefresh(true);
        mDataLive = data;
        mCustomView.setModelList(mDataLive, DisplayUtil.getScreenWidth(this) - DisplayUtil.dip2px(130), (mLayoutGoldInfo.getMeasuredHeight() / 2));
    }

    @Override
    public void onReturnOldGoldList(List<GoldCoin> data) {
        mRefreshLayout.finishRefresh(true);
        mRefreshLayout.finishLoadMore();
        // Page one replaces the list and later pages append to it; in both cases the adapter
        // receives the current list.
        if (pageNo == 1) {
            mData = new ArrayList<>();
            mData.addAll(data);
        } else {
            mData.addAll(data);
        }
        mGoldScoreListAdapter.setNewData(mData);
    }

    @Override
    public void onReturnIsOpen(boolean isOpen) {
        // Result of isOpenGoldCoin, which onResume and pull-to-refresh both request.
        opened = isOpen;
        getData();
    }

    @Override
    public void onReturnProduceInfo(GoldProduceInfo bean) {
        mGoldProduceInfo = bean;
        setPlayer();
    }

    @Override
    public void showErrorTip(int why, String message) {
        // Code -1 ends load-more and flags that no further data exists; other codes are ignored.
        if (why == -1) {
            mRefreshLayout.finishLoadMore(0, true, true);
        }
    }

    @Override
    public void onGetGoldCoinSuccess() {
        // After a coin is claimed, reloads page one and the production info so the list and
        // counter reflect it; the floating coins are not requested again here.
        pageNo = 1;
        mPresenter.getOldGoldCoinList(pageNo);
        mPresenter.getProduceInfo();
    }
}
