/*
 * Binds each saved login entry to one row of the account-switch list. Each row shows the user name
 * and nickname, using empty text when a value is missing. A check mark appears on the row whose id
 * equals the selected user id, and a delete icon appears only in edit mode. Both setters change
 * adapter state and redraw every row, so convert always reads the current values. Clicks on the
 * delete icon and on the row layout go to the host's child-click listener.
 */
package com.pelvano.wangpay.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;

import java.util.List;

/**
 * @Tittle 切换账号
 * @Describe 账号管理
 */

public class SwitchAccountAdapter extends BaseQuickAdapter<LoginInfo, BaseViewHolder> {

    /**
     * With -1 as the start value, no row is marked until setChosePosition is called, unless an
     * entry's id is itself -1.
     */
    private long userId = -1;
    private boolean isEdit = false;

    public SwitchAccountAdapter(List<LoginInfo> mData) {
        super(R.layout.item_switch_account, mData);
    }

    public void setChosePosition(long userId) {
        this.userId = userId;
        notifyDataSetChanged();
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginInfo item) {
        helper.setText(R.id.comm_item_switch_account_phone, TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName())
                .setText(R.id.comm_item_switch_account_name, TextUtils.isEmpty(item.getUserNickname()) ? "" : item.getUserNickname());

        // The null check comes first because the comparison with the long field unboxes the id; a
        // null id would throw here.
        if (item.getId() != null && item.getId() == userId)
            helper.setVisible(R.id.comm_item_switch_account_chose, true);
        else
            helper.setVisible(R.id.comm_item_switch_account_chose, false);

        // GONE rather than INVISIBLE, so the icon takes no space outside edit mode.
        if (isEdit) helper.getView(R.id.comm_item_switch_account_iv_delete).setVisibility(View.VISIBLE);
        else helper.getView(R.id.comm_item_switch_account_iv_delete).setVisibility(View.GONE);

        helper.addOnClickListener(R.id.comm_item_switch_account_iv_delete)
                .addOnClickListener(R.id.comm_item_switch_account_layout);
    }
}
