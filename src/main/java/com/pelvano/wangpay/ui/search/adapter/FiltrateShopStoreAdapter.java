/*
 * Lists ShopStore names for a store filter and highlights one row. It keeps the chosen store's id
 * and name for getSelectId and getName, which setSelectIndex updates before redrawing all rows.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;

import java.util.List;

public class FiltrateShopStoreAdapter extends BaseQuickAdapter<ShopStore, BaseViewHolder> {
    private int selectIndex = -1;
    /**
     * The initial label equals the position-0 label, so a caller reading getName before any
     * selection sees the all-stores text with a null id.
     */
    private String name = "全部门店";
    private Long id = null;

    public FiltrateShopStoreAdapter(List<ShopStore> shopStores) {
        super(R.layout.item_search_item, shopStores);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ShopStore item) {
        TextView textView = baseViewHolder.getView(R.id.tv_filtrate_name);
        baseViewHolder.setText(R.id.tv_filtrate_name, item.getStoreName());
        textView.setSelected(selectIndex == baseViewHolder.getAdapterPosition());
    }

    /**
     * 设置选中
     *
     * @param position 门店所在位置
     */
    public void setSelectIndex(int position) {
        this.selectIndex = position;
        // setSelectIndex(3) stores the shop store id and name of item 3. Position 0 maps to id 0L
        // with the all-stores label, and a negative position clears the id to null and the name to
        // empty.
        if (position > 0) {
            ShopStore shopStore = getItem(position);
            id = shopStore.getShopStoreId();
            name = shopStore.getStoreName();
        } else if (position == 0) {
            id = 0L;
            name = "全部门店";
        } else {
            id = null;
            name = "";
        }
        notifyDataSetChanged();
    }

    public Long getSelectId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
