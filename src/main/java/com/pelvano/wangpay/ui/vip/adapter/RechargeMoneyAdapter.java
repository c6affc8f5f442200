/*
 * Shows each recharge tier as one text. For example, recharge 100.0 with bonus 20.0 becomes
 * "100.0元", then a new line "送20.0元".
 */
package com.pelvano.wangpay.ui.vip.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.RechargeItem;

import java.util.List;

public class RechargeMoneyAdapter extends BaseQuickAdapter<RechargeItem,BaseViewHolder> {


    public RechargeMoneyAdapter(@Nullable List<RechargeItem> data) {
        super(R.layout.item_recharge_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeItem item) {


        // Amounts are appended as doubles, so whole values keep a trailing ".0".
        String money = item.getRechargeMoney()+"元";

        // The bonus line is added only when the bonus is above 0.
        if(item.getHandselMoney()>0)
          money = money+"\n"+"送"+item.getHandselMoney()+"元";

        helper.setText(R.id.tv_filtrate_name,money);
    }
}
