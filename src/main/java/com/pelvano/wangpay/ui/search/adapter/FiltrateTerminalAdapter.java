/*
 * Lists PosTerminal names for a terminal filter and highlights one row. It keeps the chosen
 * terminal's id and name for getSelectId and getName, which setSelectIndex updates before
 * redrawing all rows.
 */
package com.pelvano.wangpay.ui.search.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;

import java.util.List;

public class FiltrateTerminalAdapter extends BaseQuickAdapter<PosTerminal, BaseViewHolder> {
    private int selectIndex = -1;
    /**
     * The initial label equals the position-0 label, so a caller reading getName before any
     * selection sees the all-terminals text with a null id.
     */
    String name = "所有终端设备";
    Long id = null;

    public FiltrateTerminalAdapter(List<PosTerminal> items) {
        super(R.layout.item_search_item, items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PosTerminal item) {
        TextView textView = baseViewHolder.getView(R.id.tv_filtrate_name);
        baseViewHolder.setText(R.id.tv_filtrate_name, item.getPosTerminalName());
        textView.setSelected(selectIndex == baseViewHolder.getAdapterPosition());
    }

    /**
     * 设置选中
     *
     * @param position 终端所在的位置
     */
    public void setSelectIndex(int position) {
        this.selectIndex = position;
        // setSelectIndex(3) stores the terminal id and name of item 3. Position 0 maps to id 0L
        // with the all-terminals label, and a negative position clears the id to null and the name
        // to empty.
        if (position > 0) {
            PosTerminal posTerminal = getItem(position);
            id = posTerminal.getPosTerminalId();
            name = posTerminal.getPosTerminalName();
        } else if (position == 0) {
            id = 0L;
            name = "所有终端设备";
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
