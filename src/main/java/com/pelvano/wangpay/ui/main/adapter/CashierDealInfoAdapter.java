/*
 * Fills item_cashier_day_info rows with a head background picked at random from five colored
 * circle drawables on each bind, so the same row can change color when it is rebound.
 */
package com.pelvano.wangpay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;

import java.util.List;
import java.util.Random;

public class CashierDealInfoAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int[] colors = new int[]{R.drawable.bg_green_circle,R.drawable.bg_oringe_circle,R.drawable.bg_zi_circle, R.drawable.bg_yellow_circle, R.drawable.bg_red_circle};

    public CashierDealInfoAdapter(List<Integer> data) {
        super(R.layout.item_cashier_day_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        Random rand=new Random();
        // nextInt(5) yields 0 to 4, which matches the five entries of colors.
        int index=rand.nextInt(5);
        helper.setBackgroundRes(R.id.iv_cashier_head, colors[index]);
    }
}
