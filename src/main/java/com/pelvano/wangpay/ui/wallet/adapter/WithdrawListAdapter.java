/*
 * Renders withdrawal orders in item_withdraw rows. Each row shows the bank short name, the amount
 * passed through the trade_money format string, and the creation time formatted with TimeUtil's
 * dateFormatYMDHMS pattern. It also shows a status label and a colour, both picked from the
 * order's status code.
 */
package com.pelvano.wangpay.ui.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class WithdrawListAdapter extends BaseQuickAdapter<ChangeCashOrder, BaseViewHolder> {
    public WithdrawListAdapter(List<ChangeCashOrder> data) {
        super(R.layout.item_withdraw, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeCashOrder item) {
        helper.setText(R.id.tv_bank_name, item.getAccountSimpleName())
                .setText(R.id.tv_withdraw_money, mContext.getString(R.string.trade_money, item.getChangeCashMoney()))
                .setText(R.id.tv_time, TimeUtil.getStringByFormat(item.getCreateTime(), TimeUtil.dateFormatYMDHMS));
        // The colour is reset to red on every bind, and only code 150 switches it to green, so
        // every other code, unlisted ones included, shows red. Resetting it here keeps a recycled
        // row from carrying an earlier row's green.
        int statusColor = mContext.getResources().getColor(R.color.red_DD2726);
        switch (item.getChangeCashStatus()) {
            case 100:
                helper.setText(R.id.tv_withdraw_status, "结算中");
                break;
            case 110: // 处理中
                helper.setText(R.id.tv_withdraw_status, "处理中");
                break;
            case 120: // 银行处理中
                helper.setText(R.id.tv_withdraw_status, "银行处理中");
                break;
            case 150: // 提现成功
                helper.setText(R.id.tv_withdraw_status, "提现成功");
                statusColor = mContext.getResources().getColor(R.color.green_28803f);
                break;
            case 200: // 转账失败
                helper.setText(R.id.tv_withdraw_status, "转账失败");
                break;
            case 210: // 退款
                helper.setText(R.id.tv_withdraw_status, "退款");
                break;
            // Unlisted status codes clear the text, so a recycled row never keeps an earlier
            // status.
            default:
                helper.setText(R.id.tv_withdraw_status, "");
                break;
        }
        // The colour is applied after the switch, so it covers every branch, default included.
        helper.setTextColor(R.id.tv_withdraw_status, statusColor);
    }
}
