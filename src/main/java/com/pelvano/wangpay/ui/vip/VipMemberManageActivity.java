/*
 * Shows a paged, searchable list of shop members and opens a member's detail screen when a row is
 * tapped. Every load goes through the injected presenter's getMemberList with the search box text,
 * the card id from the launching intent and pageNum. The presenter's replies come back through the
 * MemberContract.View callbacks. A pull-to-refresh, a keyboard search, a scan result or an
 * ADD_VIP_MEMBER event each reset pageNum to 1. onReturnMemberList then replaces the rows on page
 * 1 or appends them on later pages, and advances pageNum so the next load-more asks for the
 * following page.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.ui.vip.adapter.VipMemberAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VipMemberManageActivity extends BaseActivity<MemberPresenter> implements SwipeRefreshLayout.OnRefreshListener, MemberContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.et_search_code)
    EditText mEtSearchCode;
    @BindView(R.id.btn_capture)
    ImageView mBtnCapture;
    @BindView(R.id.title_bar_layout)
    LinearLayout mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_fab)
    FloatingActionButton mBtnFab;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    List<Member> mData = new ArrayList<>();  //会员数据集合
    VipMemberAdapter mVipMemberAdapter; //会员列表适配器
    /**
     * Next page to request, starting at 1; it is reset to 1 before fresh searches and incremented
     * only after a page arrives.
     */
    int pageNum = 1;
    /**
     * Card filter passed with every list request; null when the intent carried a negative id.
     */
    Long shopMemberCardId;
    /**
     * Label inside the empty view, kept so its text can be set after inflation.
     */
    TextView mEmptyTitle;


    /**
     * Launches the list filtered by the given card id, stored under the same extra key that
     * initView reads back.
     */
    public static void startAction(Context context, Long shopMemberCardId) {
        Intent intent = new Intent(context, VipMemberManageActivity.class);
        intent.putExtra("extra_member_card", shopMemberCardId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberComponent.builder()
                .appComponent(appComponent)
                .memberModule(new MemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_manage;
    }

    @Override
    public void stopRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

        mRefreshLayout.setOnRefreshListener(this);

        mBtnBack.setOnClickListener(v -> onBackPressed());

        // A missing extra falls back to 0, which is kept as 0 rather than turned into null; a
        // value such as -1 becomes null on the next line.
        shopMemberCardId = getIntent().getLongExtra("extra_member_card", 0);
        shopMemberCardId = shopMemberCardId < 0 ? null : shopMemberCardId;

        mEtSearchCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mEtSearchCode.setCursorVisible(false);
            }
        });

        // The cursor stays hidden until the field is touched, and the focus listener hides it
        // again when focus leaves.
        mEtSearchCode.setCursorVisible(false);
        mEtSearchCode.setFocusable(false);
        mEtSearchCode.setFocusableInTouchMode(true);
        // Returning false lets the EditText still handle the touch, so it gains focus and shows
        // the keyboard as usual.
        mEtSearchCode.setOnTouchListener((v, event) -> {
            mEtSearchCode.setCursorVisible(true);
            return false;
        });

        mEtSearchCode.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; the keyboard is hidden first, then
            // page 1 is requested with the box text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                searchMember(null, mEtSearchCode.getText().toString());
            }
            return false;
        });
        mVipMemberAdapter = new VipMemberAdapter(mData);
        // Load-more fires when the list scrolls to within 8 items of its end.
        mVipMemberAdapter.setPreLoadNumber(8);
        mVipMemberAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // Inflated against the RecyclerView's parent with attach set to false, so layout params
        // resolve without adding the view twice.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyTitle = emptyView.findViewById(R.id.empty_name);
        mEmptyTitle.setText("没有找到会员信息\n去办理一个吧");
        mVipMemberAdapter.setEmptyView(emptyView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mVipMemberAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes mData with the adapter position, so mData has to stay in the same order
                // as the rows shown.
                VipUserDetailActivity.startAction(mContext, mData.get(position));
            }
        });
        // Loads the first page as soon as the screen is built.
        onRefresh();

    }

    /**
     * Delivered on the main thread, so refreshing the list here is allowed; an added member
     * triggers a reload from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onMessageEvent(@NotNull MessageAction messageAction) {
        if (messageAction.getCode() == RequestCode.ADD_VIP_MEMBER) {
            onRefresh();
        }
    }

    @OnClick(R.id.btn_fab)
    void addMember() {
        AddVipUserActivity.startAction(this);
    }

    @OnClick(R.id.btn_right)
    void goManage() {
        MemberConsumeActivity.startAction(this);
    }

    @OnClick(R.id.btn_capture)
    void scanCode() {
        ScanBindQrCodeActivity.startAction(this, "请扫描会员二维码或条形码");
    }


    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // Keeps any text already in the search box, so a pull-to-refresh repeats the current
        // search instead of clearing it.
        mPresenter.getMemberList(mEtSearchCode.getText().toString(), shopMemberCardId, pageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        // Does not touch pageNum, so it asks for the page after the last one that arrived
        // successfully.
        mPresenter.getMemberList(mEtSearchCode.getText().toString(), shopMemberCardId, pageNum);

    }

    @Override
    public void onDoSuccess(String msg) {

    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> shs) {

    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> mcds) {

    }

    /**
     * Ignores its arguments and queries page 1 with whatever text is in the search box at call
     * time.
     */
    private void searchMember(String cardNo, String phoneNum) {
        pageNum = 1;
        mPresenter.getMemberList(mEtSearchCode.getText().toString(), shopMemberCardId, pageNum);
    }

    @Override
    public void stopLoading() {
        // Ends the adapter's load-more spinner after a request finishes.
        mVipMemberAdapter.loadMoreComplete();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        switch (code) {
            // Code -1 means no rows came back: page 1 empties the list so the empty view shows,
            // later pages end load-more. No toast is shown.
            case -1:
                // Only a first-page empty result clears the rows; an empty later page keeps the
                // rows already shown.
                if (pageNum == 1) {
                    mData.clear();
                    mVipMemberAdapter.setNewData(mData);
                }
                mVipMemberAdapter.loadMoreEnd();
                break;
            default:
                ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the scan screen is handled; the text is set before searching
        // because searchMember reads the search box.
        if (resultCode == RESULT_OK && requestCode == RequestCode.SCAN_QR_CODE) {
            String barcode = data.getStringExtra("extra_qr_code_content");
            mEtSearchCode.setText(barcode);
            searchMember(barcode, null);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onReturnMemberList(List<Member> mcs) {
        // Page 1 replaces the old rows, later pages are appended. Example: a refresh loads page 1
        // and pageNum becomes 2; load-more then requests page 2 and pageNum becomes 3.
        if (pageNum == 1) {
            mData.clear();
            mVipMemberAdapter.notifyDataSetChanged();
        }
        mVipMemberAdapter.addData(mcs);
        // Turns load-more off when the rows do not fill the screen, so a short list does not keep
        // requesting more pages.
        mVipMemberAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);

        pageNum++;
    }

    @Override
    public void onReturnMember(Member mc) {

        // A single member from the presenter opens its detail screen directly.
        VipUserDetailActivity.startAction(this, mc);
    }

    @Override
    public void onReturnQrCode(BindQrCode bindQrCode) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
