/*
 * Shows one row per fee rate: the rate as a percentage plus a name and logo chosen from the pay
 * interface party type. The single formatter is set to HALF_UP in the constructor and reused for
 * every row, so all rows round the same way.
 */
package com.pelvano.wangpay.ui.rate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.config.ExtraConstant;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class FeeRateAdapter extends BaseQuickAdapter<FeeRate,BaseViewHolder> {

    /**
     * The "0.00%" pattern multiplies by 100 and keeps two decimals: 0.006 shows as "0.60%" and
     * 0.00456 as "0.46%".
     */
    DecimalFormat df = new DecimalFormat("0.00%");

    public FeeRateAdapter(List<FeeRate> data) {
        super(R.layout.item_fee_rate, data);
        df.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeRate item) {
        helper.setText(R.id.tv_fee_rate, df.format(item.getFeeRate()));
        // The system type shows the app_name_platform string with the round app logo, and each
        // other known type shows a fixed label with its own drawable.
        switch (item.getPayInterfacePartyType()) {
            case ExtraConstant.PAY_TYPE_SYSTEM:
                helper
                    .setText(R.id.tv_fee_rate_name, mContext.getString(R.string.app_name_platform))
                    .setImageResource(R.id.iv_fee_rate_logo, R.drawable.ic_logo_round);
                break;
            case ExtraConstant.PAY_TYPE_ALIPAY:
                helper
                        .setText(R.id.tv_fee_rate_name, "支付宝收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_ali);
                break;
            case ExtraConstant.PAY_TYPE_WX:
                helper
                        .setText(R.id.tv_fee_rate_name, "微信收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_wx);
                break;
            case ExtraConstant.PAY_TYPE_union:
                helper
                        .setText(R.id.tv_fee_rate_name, "银联")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_unionpay);
                break;
            case ExtraConstant.PAY_TYPE_BFB:
                helper
                        .setText(R.id.tv_fee_rate_name, "百度钱包")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_bd);
                break;
            case ExtraConstant.PAY_TYPE_QQ:
                helper
                        .setText(R.id.tv_fee_rate_name, "QQ钱包收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_qq);
                break;
            case ExtraConstant.PAY_TYPE_JD:
                helper
                        .setText(R.id.tv_fee_rate_name, "京东钱包收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_jd_big);
                break;
            case ExtraConstant.PAY_TYPE_YIPAY:
                helper
                        .setText(R.id.tv_fee_rate_name, "翼支付收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_yipay_big);
                break;
            case ExtraConstant.PAY_TYPE_HEBAO:
                helper
                        .setText(R.id.tv_fee_rate_name, "和包支付收款")
                        .setImageResource(R.id.iv_fee_rate_logo, R.drawable.icon_pay_type_hebao_big);
                break;
            // The name is set here and the logo image view is cleared in this branch.
            default:
                // Rows are reused as the list scrolls, so clearing the image keeps an unknown type
                // from showing the logo of whatever row last used this view.
                helper
                        .setText(R.id.tv_fee_rate_name, "第三方平台")
                        .setImageDrawable(R.id.iv_fee_rate_logo, null);
        }
    }
}
