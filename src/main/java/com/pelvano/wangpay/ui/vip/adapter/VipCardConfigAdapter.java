/*
 * Shows card colour options as radio buttons. Each button is coloured with its config's end
 * background colour and checked only when its position equals selectIndex. setSelectIndex stores a
 * new position and rebinds every row, so exactly one button ends up checked.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.widget.ColorRadioButton;

import java.util.List;

public class VipCardConfigAdapter extends BaseQuickAdapter<VipCardConfig,BaseViewHolder> {

    /**
     * Starts at 0, so the first option is checked until another is chosen.
     */
    private int selectIndex = 0;
    public VipCardConfigAdapter(List<VipCardConfig> data) {
        super(R.layout.item_vip_card_config, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardConfig item) {

        ColorRadioButton btn = helper.getView(R.id.color_radio);

        btn.setColor(item.getEndBckGroundColor())
                .setChecked(helper.getLayoutPosition()==selectIndex);

         btn.commit();


    }

    public void setSelectIndex(int position){
        this.selectIndex = position;
        notifyDataSetChanged();
    }
}
