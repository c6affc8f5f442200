/*
 * Shows one refund record looked up by trade number. startAction puts the trade number and an
 * optional source flag into the intent. initData reads them back, and initView sets the title,
 * applies the flag and asks the presenter for the record. The presenter answers through
 * returnRefundDetail, which stores the record and re-renders, or through showErrorTip, which swaps
 * the content for the empty view. The stored record is shared by rendering and the original-order
 * click, and both skip their record work while it is null.
 */
package com.pelvano.wangpay.ui.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.di.component.DaggerRefundDetailComponent;
import com.pelvano.wangpay.di.module.RefundDetailModule;
import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.pelvano.wangpay.ui.deal.presenter.RefundDetailPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

public class RefundDetailActivity extends BaseActivity<RefundDetailPresenter> implements RefundDetailContract.View {

    /**
     * Stays 1 unless the caller passes a value, because both this initializer and the intent
     * default are 1.
     */
    private int from = 1;//跳转本activity的来源, 为0时隐藏原订单入口

    /**
     * Replaced in initData; getStringExtra yields null if the intent lacks this extra.
     */
    private String tradeNo = "";//交易号

    /**
     * Null until the presenter delivers a record, and replaced on each later delivery.
     */
    private OrderInfo detail;//详情

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_shop_name)
    TextView tvRefundShopName;
    @BindView(R.id.tv_refund_people)
    TextView tvRefundPeople;
    @BindView(R.id.tv_refund_forme_num)
    TextView tvRefundFormeNum;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.layout_original)
    LinearLayout layoutOriginal;

    public RefundDetailActivity() {
    }

    /**
     * The extra keys here must match the ones read in initData.
     */
    public static void startAction(Context context, String tradeNo, int from) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("extra_refund_from", from);
        intent.putExtra("tradeNo", tradeNo);
        context.startActivity(intent);
    }

    /**
     * Leaves out the source flag, so the screen falls back to 1 and shows the original-order
     * entry.
     */
    public static void startAction(Context context, String tradeNo) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("tradeNo", tradeNo);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds this screen's component on top of the shared app component and injects
        // mPresenter, which initView later uses.
        DaggerRefundDetailComponent.builder()
                .appComponent(appComponent)
                .refundDetailModule(new RefundDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        from = getIntent().getIntExtra("extra_refund_from", 1);

        tradeNo = getIntent().getStringExtra("tradeNo");

    }

    @Override
    public void initView() {
        titleBar.setTitleText("退款详情");

        // This first pass runs with detail still null, so it only sets the original-order row's
        // visibility.
        setUiUpdata();

        // The result arrives later via returnRefundDetail or showErrorTip.
        mPresenter.getRefundDetail(tradeNo);

    }

    /**
     * UI刷新
     */
    private void setUiUpdata() {
        if (from == 0) {
            layoutOriginal.setVisibility(View.GONE);
        } else {
            layoutOriginal.setVisibility(View.VISIBLE);
        }
        if (detail != null) {
            // Status 10 reads as unprocessed and 40 as refund succeeded. Any other code leaves the
            // label's existing text.
            switch (detail.getOrderStatus()) {
                case 10:
                    tvRefundState.setText("未处理");
                    break;
                case 40:
                    tvRefundState.setText("退款成功");
                    break;

                default:

                    break;
            }

            tvRefundTime.setText(detail.getCreateTime());

            // The amount goes through the trade_money string resource and gets a minus prefix, so
            // a rendered 12.00 shows as -12.00.
            tvMoney.setText(String.format("-%s", getString(R.string.trade_money, detail.getPayMoney())));

            // Picks a per-channel refund label from the payment interface type. An unmatched type
            // leaves the label unchanged.
            switch (detail.getPayInterfacePartyType()) {
                case ExtraConstant.PAY_TYPE_WX:
                    tvStatus.setText("微信支付退款");
                    break;
                case ExtraConstant.PAY_TYPE_ALIPAY:
                    tvStatus.setText("支付宝退款");
                    break;
                case ExtraConstant.PAY_TYPE_union:
                    tvStatus.setText("银联退款");
                    break;
                case ExtraConstant.PAY_TYPE_BFB:
                    tvStatus.setText("百度钱包退款");
                    break;
                case ExtraConstant.PAY_TYPE_QQ:
                    tvStatus.setText("QQ钱包退款");
                    break;
                case ExtraConstant.PAY_TYPE_JD:
                    tvStatus.setText("京东钱包退款");
                    break;
                case ExtraConstant.PAY_TYPE_YIPAY:
                    tvStatus.setText("翼支付退款");
                    break;
                case ExtraConstant.PAY_TYPE_HEBAO:
                    tvStatus.setText("和包支付退款");
                    break;
                default:
                    break;
            }

            tvRefundShopName.setText(detail.getStoreName());

            tvRefundFormeNum.setText(detail.getOriginalTradeNo());

            tvRefundNum.setText(detail.getTradeNo());

            // A null or empty cashier name shows the placeholder meaning none.
            tvRefundPeople.setText(TextUtils.isEmpty(detail.getCashierFullName()) ? "无" : detail.getCashierFullName());

        }
    }

    @Override
    public void returnRefundDetail(OrderInfo detail) {
        // Reverses showErrorTip's visibility change, so a success after an earlier error still
        // shows the content.
        layoutContent.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        this.detail = detail;

        setUiUpdata();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int flag, String msg) {
        // Every failure, whatever its flag or message, hides the content and shows the empty view.
        layoutContent.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopRefresh() {

    }


    @OnClick(R.id.layout_original)
    public void onViewClicked() {

        // Taps before the record loads are ignored, since the original trade number comes from it.
        if (detail!=null){
            DealDetailActivity.startAction(this, detail.getOriginalTradeNo(), 0);

        }
    }
}
