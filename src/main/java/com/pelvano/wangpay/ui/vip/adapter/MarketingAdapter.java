/*
 * Renders a list of two item kinds, with type 1 mapped to the marketing-entry layout and type 0 to
 * the support layout through the multi-item adapter. Every row first enables its button from the
 * item. Type 1 rows then show the item's value and icon, and type 0 rows show fixed HTML text from
 * string resources.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import android.text.Html;
import android.widget.Button;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;

import java.util.List;

public class MarketingAdapter extends BaseMultiItemQuickAdapter<MarketManagerAdapter.MarketItem,BaseViewHolder> {


    public MarketingAdapter(List<MarketManagerAdapter.MarketItem> data) {
        super(data);

        // The layout is chosen from each item's getItemType(), so an item must report 1 or 0 to
        // get one of these two layouts.
        addItemType(1,R.layout.item_memeber_marketing);
        addItemType(0,R.layout.item_memeber_marketing_support);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketManagerAdapter.MarketItem item) {
        // Both layouts need a view with id button, because it is fetched and enabled before the
        // type switch.
        Button btn = helper.getView(R.id.button);
        btn.setEnabled(item.isEnable());

        switch (item.getItemType()){
            case 1:
                helper.setText(R.id.tv_active_name,item.getValue())
                        .setBackgroundRes(R.id.imageView,item.getIconRes());

                break;
            case 0:
                // Support rows ignore the item's value and icon and show text parsed as HTML from
                // string resources.
                helper.setText(R.id.tv_active_name,Html.fromHtml(mContext.getResources().getString(R.string.support_marketing)))
                        .setText(R.id.imageView,Html.fromHtml(mContext.getResources().getString(R.string.support_marketing_desc)));

                break;
        }
    }
}
