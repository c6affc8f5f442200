/*
 * Binds member orders into list rows. Finish time, nickname and activity info are set directly.
 * The order's secondary type then picks a label, a sign, an icon and a text colour for the paid
 * amount. Two colour ints are read from resources on the first bind and reused after that.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberOrder;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class MemberOrderAdapter extends BaseQuickAdapter<MemberOrder,BaseViewHolder>{


    /**
     * Cached colour ints, where 0 means not loaded yet.
     */
    private int black;
    private int yellow;

    public MemberOrderAdapter(@Nullable List<MemberOrder> data) {
        super(R.layout.item_member_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberOrder item) {


        // Loaded once and then kept. A colour that resolves to 0 (fully transparent) would make
        // this reload on every bind.
        if(black==0||yellow==0){
            black = mContext.getResources().getColor(R.color.black_3);
            yellow = mContext.getResources().getColor(R.color.yellow_EF9912);

        }

        helper.setText(R.id.tv_time,TimeUtil.getStringByFormat(item.getFinishTime(),TimeUtil.dateFormatHMS))
                .setText(R.id.tv_member_name,item.getNickName())
                .setText(R.id.tv_remark,item.getShopMemberActivityInfo());

        // Fallbacks for a type matching no case: label 现金充值 (cash recharge), black text, no sign
        // on the amount and icon 0.
        String type = "现金充值";
        int color = black;
        int icon = 0;
        // The amount is formatted once here. The cases below then prefix "+" for both recharge
        // types and "-" for consumption.
        String money  = RegexUtils.formatDouble2MoneyStr(item.getPayMoney());

        switch(item.getSecondShopMemberOrderType()){


            case MemberOrder.TYPE_ON_LINE_RECHARGE:
                type = "线上充值";
                money = "+"+money;
                icon = R.drawable.icon_type_on_line;
                break;

            case MemberOrder.TYPE_CASH_RECHARGE:
                type = "现金充值";
                money = "+"+money;
                icon = R.drawable.icon_type_cash;

                break;

            // Only member consumption turns the amount yellow, while both recharge types stay
            // black.
            case MemberOrder.TYPE_MEMBER_CONSUME:
                type = "会员消费";
                money = "-"+money;
                color = yellow;
                icon = R.drawable.icon_type_comsume;
                break;





        }


        helper.setText(R.id.tv_order_money,money)
                .setTextColor(R.id.tv_order_money,color)
                .setImageResource(R.id.tv_type_logo,icon)
                .setText(R.id.tv_order_type,type);
    }
}
