/*
 * Binds each AddressSearchTextEntity to an item_poi row, showing its title and snippet, and
 * inherits load-more and item clicks from BaseQuickAdapter.
 */
package com.pelvano.wangpay.ui.baidumap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<AddressSearchTextEntity, BaseViewHolder> {

    public PoiAdapter(List<AddressSearchTextEntity> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressSearchTextEntity item) {
        helper.setText(R.id.tv_poi_name, item.getTitle())
                .setText(R.id.tv_poi_address, item.getSnippet());
    }
}
