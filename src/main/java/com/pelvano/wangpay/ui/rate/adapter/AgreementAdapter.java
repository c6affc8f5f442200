/*
 * Shows one row per agreement with the item_agreement layout, putting only the contract title into
 * tv_btn_title; clicks are handled by the listener the activity sets.
 */
package com.pelvano.wangpay.ui.rate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AgreementBean;

import java.util.List;

public class AgreementAdapter extends BaseQuickAdapter<AgreementBean,BaseViewHolder> {

    public AgreementAdapter(List<AgreementBean> data) {
        super(R.layout.item_agreement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgreementBean item) {
        helper.setText(R.id.tv_btn_title, item.getContractTitle());
    }
}
