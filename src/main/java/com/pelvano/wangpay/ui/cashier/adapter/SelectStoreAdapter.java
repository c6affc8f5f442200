/*
 * Shows a list of ShopStore items by store name in a single-string row layout. create() can put a
 * synthetic "全部门店" entry with id 0 at the top.
 */
package com.pelvano.wangpay.ui.cashier.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectStoreAdapter extends BaseQuickAdapter<ShopStore, BaseViewHolder> {
    @Inject
    public SelectStoreAdapter(List<ShopStore> data) {
        super(R.layout.item_select_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopStore item) {
        helper.setText(R.id.tv_string, item.getStoreName());

    }

    /**
     * Builds a fresh list, so the caller's list is never changed. Example: isShowAll true with two
     * stores gives three rows, the id-0 entry first; a null data list gives just that one entry,
     * or an empty adapter when isShowAll is false.
     */
    public static SelectStoreAdapter create(List<ShopStore> data, boolean isShowAll) {
        List<ShopStore> dataList = new ArrayList<>();
        if (isShowAll) {
            ShopStore shopStore = new ShopStore();
            shopStore.setShopStoreId(0L);
            shopStore.setStoreName("全部门店");
            dataList.add(0, shopStore);
        }
        if (data != null) {
            dataList.addAll(data);
        }
        return new SelectStoreAdapter(dataList);
    }


}
