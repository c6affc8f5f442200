/*
 * Binds each ScanPayType to one cell of the item_poly_pay_type layout, filling the cell's text
 * from the item name and its image from the item's selector resource.
 */
package com.pelvano.wangpay.ui.gathering.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ScanPayType;

import java.util.List;

public class ScanPayTypeAdapter extends BaseQuickAdapter<ScanPayType, BaseViewHolder> {

    private int selectIndex = 0;

    /**
     * Storing a new index rebinds every row through notifyDataSetChanged, not only the old and new
     * selections.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public ScanPayTypeAdapter(List<ScanPayType> data) {
        super(R.layout.item_poly_pay_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScanPayType item) {
        // convert runs on every bind, including when a recycled cell is reused, so both views are
        // reset each time.
        helper.setText(R.id.scan_pay_type, item.getName());
        ImageView imgType = ((ImageView) helper.getView(R.id.scan_pay_type_image));
        imgType.setImageResource(item.getImageSelectorRes());
    }


}
