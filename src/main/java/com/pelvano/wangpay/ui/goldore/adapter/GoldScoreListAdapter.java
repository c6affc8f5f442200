/*
 * Binds each GoldCoin record to one row of the item_gold_list layout. The constructor only fixes
 * the layout and initial data; convert fills in the balance, a friendly time and a signed,
 * coloured transaction amount.
 */
package com.pelvano.wangpay.ui.goldore.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.GoldCoin;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class GoldScoreListAdapter extends BaseQuickAdapter<GoldCoin, BaseViewHolder> {
    public GoldScoreListAdapter(List<GoldCoin> data) {
        super(R.layout.item_gold_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldCoin item) {
        // The time shown is finishTime when it is non-empty, else createTime. Either one is parsed
        // with dateFormatYMDHMS into milliseconds before being turned into friendly text.
        helper.setText(R.id.tv_gold_coin_total, DisplayUtil.getFormatNum(item.getBalanceGoldCoin()))
                .setText(R.id.tv_time, TimeUtil.getfriendlyTime(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, TextUtils.isEmpty(item.getFinishTime()) ? item.getCreateTime() : item.getFinishTime())));
        // A useType other than 1 or 2 matches no case, so the amount view keeps whatever text and
        // colour it already had.
        switch (item.getUseType()) {  //1.加 2.减
            case 1:
                helper.setText(R.id.tv_current_gold_coin_num, "+" + DisplayUtil.getFormatNum(item.getTranGoldCoin()));
                helper.setTextColor(R.id.tv_current_gold_coin_num, Color.parseColor("#E64844"));
                break;
            case 2:
                helper.setText(R.id.tv_current_gold_coin_num, "-" + DisplayUtil.getFormatNum(item.getTranGoldCoin()));
                helper.setTextColor(R.id.tv_current_gold_coin_num, helper.itemView.getResources().getColor(R.color.black_6));
                break;
        }
    }
}
