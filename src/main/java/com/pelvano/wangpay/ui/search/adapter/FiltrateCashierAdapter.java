/*
 * Lists Worker names for a cashier filter and remembers the chosen worker's id and name for
 * getSelectId and getName. setSelectIndex highlights one row and refreshes those values; convert
 * compares each row's adapter position with selectIndex.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;

import java.util.List;

public class FiltrateCashierAdapter extends BaseQuickAdapter<Worker, BaseViewHolder> {
    /**
     * -1 means no row is highlighted, since no adapter position equals it.
     */
    private int selectIndex = -1;
    String name = null;
    private Long id = null;

    public FiltrateCashierAdapter(List<Worker> items) {
        super(R.layout.item_search_item, items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Worker item) {
        TextView textView = baseViewHolder.getView(R.id.tv_filtrate_name);
        baseViewHolder.setText(R.id.tv_filtrate_name, item.getFullName());
        textView.setSelected(selectIndex == baseViewHolder.getAdapterPosition());
    }

    /**
     * 设置选中
     *
     * @param position 收银员所在的位置
     */
    public void setSelectIndex(int position) {
        this.selectIndex = position;
        // Position 0 acts as the all-cashiers entry, storing id 0L and a null name instead of that
        // worker's values; a negative position sets both to null. For example, setSelectIndex(2)
        // stores the third worker's shop worker user id.
        if (position > 0) {
            Worker worker = getItem(position);
            id = worker.getShopWorkerUserId();
            name = worker.getFullName();
        } else if (position == 0) {
            id = 0L;
            name = null;
        } else {
            id = null;
            name = null;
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
