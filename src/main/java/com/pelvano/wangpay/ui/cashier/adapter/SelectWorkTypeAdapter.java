/*
 * Lists worker type codes and shows each one as its localized string resource, through a switch
 * over the Worker constants.
 */
package com.pelvano.wangpay.ui.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;

import java.util.List;

import javax.inject.Inject;

/**
 * The Integer items are worker type codes that are matched against the Worker constants; rows
 * appear in the order of the given list.
 */
public class SelectWorkTypeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    @Inject
    public SelectWorkTypeAdapter(List<Integer> data) {
        super(R.layout.item_select_string, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // A code that matches none of the five constants leaves the row blank; a null item throws
        // NullPointerException when the switch unboxes it.
        String typeString = "";
        switch (item){
            case Worker.CASHIER:
                typeString = mContext.getResources().getString(R.string.worker_cashier);
                break;

            case Worker.LEADER:
                typeString = mContext.getResources().getString(R.string.worker_lead);
                break;
            case Worker.SHOPOWNER:
                typeString = mContext.getResources().getString(R.string.worker_shopowner);
                break;
            case Worker.CFO:
                typeString = mContext.getResources().getString(R.string.worker_cfo);
                break;
            case Worker.SALER:
                typeString = mContext.getResources().getString(R.string.worker_sale);
                break;

        }
        helper.setText(R.id.tv_string, typeString);
    }
}
