/*
 * Fills each store row with the store's name and puts its address in the remark text view, through
 * BaseQuickAdapter's single-layout binding.
 */
package com.pelvano.wangpay.ui.subbranch.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;

import java.util.List;

public class SubbranchManageAdapter extends BaseQuickAdapter<ShopStore,BaseViewHolder> {

    public SubbranchManageAdapter(List<ShopStore> data) {
        // Every item uses the same layout, and the list goes to BaseQuickAdapter as it is.
        super(R.layout.item_subbranch_manage,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStore item) {
        helper.setText(R.id.tv_shop_store_name,item.getStoreName())
              .setText(R.id.tv_shop_store_remark,item.getStoreAddress());
    }
}
