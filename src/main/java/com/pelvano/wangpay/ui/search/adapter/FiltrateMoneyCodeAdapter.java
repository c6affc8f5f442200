/*
 * Lists MoneyCode names for a payment-code filter and highlights one row. It keeps the chosen
 * code's id and name for getSelectId and getName, which setSelectIndex updates before redrawing
 * all rows.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;

import java.util.List;

public class FiltrateMoneyCodeAdapter extends BaseQuickAdapter<MoneyCode, BaseViewHolder> {
    private int selectIndex = -1;
    /**
     * Until setSelectIndex runs, getName returns this all-codes label while getSelectId returns
     * null.
     */
    String name = "所有收款码";
    Long id = null;

    public FiltrateMoneyCodeAdapter(List<MoneyCode> moneyCodes) {
        super(R.layout.item_search_item, moneyCodes);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MoneyCode item) {
        TextView textView = baseViewHolder.getView(R.id.tv_filtrate_name);
        baseViewHolder.setText(R.id.tv_filtrate_name, item.getCodeName());
        textView.setSelected(selectIndex == baseViewHolder.getAdapterPosition());
    }

    /**
     * 设置选中
     *
     * @param position 收款码所在的位置
     */
    public void setSelectIndex(int position) {
        this.selectIndex = position;
        // Positions above 0 read the item at that same position, so position 0 acts as the
        // all-codes entry with id 0L; a negative position leaves id null and the name empty.
        if (position > 0) {
            MoneyCode moneyCode = getItem(position);
            id = moneyCode.getMoneyCodeId();
            name = moneyCode.getCodeName();
        } else if (position == 0) {
            id = 0L;
            name = "所有收款码";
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
