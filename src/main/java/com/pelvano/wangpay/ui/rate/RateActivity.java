/*
 * Shows the user's fee rates and agreement list, each in its own RecyclerView, and opens web pages
 * for signing and for each agreement. setupActivityComponent has Dagger inject the presenter with
 * this activity as its view. initView builds both adapters over the field lists and only then asks
 * the presenter for rates and agreements, whose results come back through onReturnRates and
 * onReturnAgreement. Both web URLs add the stored userId, the platform name and the app version
 * code as query parameters; the sessionId is added only for pages on the release server.
 */
package com.pelvano.wangpay.ui.rate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.config.HostType;
import com.pelvano.wangpay.di.component.DaggerRateComponent;
import com.pelvano.wangpay.di.module.RateModule;
import com.pelvano.wangpay.ui.rate.adapter.AgreementAdapter;
import com.pelvano.wangpay.ui.rate.adapter.FeeRateAdapter;
import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.pelvano.wangpay.ui.rate.presenter.RatePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class RateActivity extends BaseActivity<RatePresenter>
        implements RateContract.View {


    /**
     * Opens this screen with no extras; everything it shows is fetched after it starts, so callers
     * pass only a context that can start activities.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, RateActivity.class);
        context.startActivity(intent);
    }

    /**
     * These fields are filled by RateActivity_ViewBinding from the layout ids and set back to null
     * by its unbind, so they are usable only while bound.
     */
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView mRecyclerView2;

    private FeeRateAdapter mFeeRateAdapter;
    private AgreementAdapter mAgreementAdapter;

    /**
     * These are the lists handed to the two adapters; the rows shown come from the adapters' data,
     * not from direct edits here.
     */
    private List<FeeRate> mFeeRateList = new ArrayList<>();
    private List<AgreementBean> mAgreementList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate;
    }

    /**
     * RateModule receives this activity as the view, so the injected presenter reports back to the
     * callbacks below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRateComponent
                .builder()
                .appComponent(appComponent)
                .rateModule(new RateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("签约信息");
        mTitleBar.setRightTitle("认证签约");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.blue_2893FE));
        // The signing page URL is the release host plus a fixed path, followed by the institution
        // number, the userId read as a long from stored preferences, the stored sessionId, the
        // platform name and the version code, opened in WebActivity with the title 认证签约.
        mTitleBar.setOnRightTextListener(v -> {

            String oemInstitutionNo = "848856";
            //拼接URL
            StringBuilder sb = new StringBuilder();
            sb.append(HostType.SERVER_RELEASE)
                    .append("api/SundryWeb_shopPayApplyOrderChannelListPage")
                    //oem机构号
                    .append("?oemInstitutionNo=").append(oemInstitutionNo)
                    //当前登陆用户id
                    .append("&userId=").append(DataHelper.getLongSF(mContext, "userId"))
                    //session_id
                    .append("&sessionId=").append(DataHelper.getStringSF(mContext, "sessionId"))
                    //平台类型
                    .append("&pfDevice=Android")
                    //平台版本
                    .append("&pfAppVersion=").append(ArmsUtils.getVersionCode());
            WebActivity.startAction(mContext, sb.toString(), "认证签约");
        });
        mFeeRateAdapter = new FeeRateAdapter(mFeeRateList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not run its own nested scroll in response to a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mFeeRateAdapter);

        mAgreementAdapter = new AgreementAdapter(mAgreementList);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView2.setNestedScrollingEnabled(false);
        mRecyclerView2.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView2.setAdapter(mAgreementAdapter);
        // Clicking an agreement reads that row's contract URL from the adapter's data and appends
        // the query directly after it, starting with "?". The sessionId is added only when
        // isServerUrl matches: a contract on the release host with the same scheme gets it, while
        // one on any other host gets only the institution number, userId, platform and version
        // code. WebActivity opens it with an empty title.
        mAgreementAdapter.setOnItemClickListener((adapter, view, position) -> {

            String oemInstitutionNo = "848856";
            String contractUrl = mAgreementAdapter.getData().get(position).getContractUrl();

            //拼接URL
            StringBuilder sb = new StringBuilder();
            //url
            sb.append(contractUrl)
                    //oem机构号
                    .append("?oemInstitutionNo=").append(oemInstitutionNo)
                    //当前登陆用户id
                    .append("&userId=").append(DataHelper.getLongSF(mContext, "userId"));
            if (isServerUrl(contractUrl)) {
                //session_id
                sb.append("&sessionId=").append(DataHelper.getStringSF(mContext, "sessionId"));
            }
            //平台类型
            sb.append("&pfDevice=Android")
                    //平台版本
                    .append("&pfAppVersion=").append(ArmsUtils.getVersionCode());
            WebActivity.startAction(this, sb.toString(), "");
        });
        // The requests start only after both adapters exist, because their results are appended
        // straight to those adapters.
        mPresenter.getFeeRate();
        mPresenter.getAgreement();

    }

    /**
     * Returns true only when the URL's host equals the release server's host, ignoring case, and
     * their schemes are equal exactly. A null URL returns false, and so does a relative URL, whose
     * host is null. A scheme written as "HTTPS" does not match "https", because the scheme is
     * compared as written.
     */
    private static boolean isServerUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri server = Uri.parse(String.valueOf(HostType.SERVER_RELEASE));
        return server.getHost() != null
                && server.getHost().equalsIgnoreCase(target.getHost())
                && TextUtils.equals(server.getScheme(), target.getScheme());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int msgCode, String errorMsg) {

    }

    /**
     * addData appends rather than replaces, so if the presenter reports twice the rows appear
     * twice.
     */
    @Override
    public void onReturnRates(List<FeeRate> bean) {
        mFeeRateAdapter.addData(bean);
    }

    @Override
    public void onReturnAgreement(List<AgreementBean> list) {
        mAgreementAdapter.addData(list);
    }

    @Override
    public void stopRefresh() {

    }
}
