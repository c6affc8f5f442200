/*
 * Binds member cards into card views, with optional share and code buttons. Each row sets the
 * card's name, slogan and discount. A card whose enable flag is 0 is drawn disabled with a visible
 * status label. Any other card gets its expiry style, colours and selection state. Colours for
 * unselected cards come from a shared map of colour configs keyed by the card's colour id, while a
 * selected card only gets a white name.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;

import java.util.List;
import java.util.Map;

/**
 * 会员管理卡Adapter
 */

public class VipCardAdapter extends BaseQuickAdapter<MemberCard,BaseViewHolder> {

    /**
     * May be null, in which case no background or name colour is set for unselected cards.
     */
    Map<Long, VipCardConfig> mLongVipCardConfigMap;

    /**
     * Sets whether the button layout is visible on every row. Share and provide-code clicks are
     * registered either way.
     */
    boolean mNeedShare;
    public VipCardAdapter(List<MemberCard> data, Map<Long, VipCardConfig> longVipCardConfigMap,boolean needShare) {
        super(R.layout.item_vip_card_manager, data);
        mLongVipCardConfigMap = longVipCardConfigMap;
        mNeedShare = needShare;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCard item) {
        VipCardViewLayout cardView = helper.getView(R.id.card_view_manager);

        cardView.setCardName(item.getCardName());

        helper.addOnClickListener(R.id.btn_share)
                .addOnClickListener(R.id.btn_provide_code)
                .setVisible(R.id.layout_btn,mNeedShare);

        // The flag must not be null. Only a value equal to the Integer 0 counts as disabled.
        boolean disable = item.getIsEnable().equals(0);

        helper.setVisible(R.id.tv_status,disable)
                .setText(R.id.tv_vip_card_pop,item.getCardSlogan());

        cardView.setDiscount(item.getDiscount());

        //如果disable 设置样式不可用
        if(disable){
            cardView.setDisable();
        }else{

            //设置过期时间样式
            cardView.setExpireTime(item.getExpireType(),item.getExpireDayNum(),item.getEndTime());
            // A selected card skips the config colours. An unselected card whose colour id has no
            // entry in the map also gets no colours. Disabled cards never reach setSelected.
            if(!item.isSelected()) {
                //通过配置颜色信息 然后设置背景颜色
                if (mLongVipCardConfigMap != null) {
                    VipCardConfig card = mLongVipCardConfigMap.get(item.getShopMemberCardColorId());
                    if (card != null) {
                        cardView.setBackGroundColor(card.getStartBackGroundColor(), card.getEndBckGroundColor());

                        cardView.setNameColor(card.getNameColor());

                    }
                }
            }else {
                cardView.setNameColor(Color.WHITE);
            }

            //设置selected
            cardView.setSelected(item.isSelected());
        }
    }
}
