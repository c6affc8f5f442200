/*
 * Renders a template's package rows. convert fills the name, retail price and business-type label,
 * then derives a unit string from the business-type bean whose type matches the package's. A
 * matched time type shows a duration in seconds and a matched coin type shows a count. With no
 * type list, no match, or neither flag set, the unit stays empty. Taps on the edit button go to
 * the adapter's child-click listener.
 */
package com.pelvano.wangpay.ui.terminal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.config.BuildConfig;

import java.util.List;

public class TerminalChargeAdapter extends BaseQuickAdapter<TemplatePackageBean, BaseViewHolder> {
    /**
     * Stays null when the one-argument constructor is used, which leaves every row's unit text
     * empty.
     */
    private List<TemplateBusinessTypeBean> mTemplateBusinessTypeBeans;

    public TerminalChargeAdapter(List<TemplatePackageBean> data) {
        super(R.layout.item_terminal_charge, data);
    }

    public TerminalChargeAdapter(List<TemplatePackageBean> data, List<TemplateBusinessTypeBean> templateBusinessTypeBeans) {
        super(R.layout.item_terminal_charge, data);
        mTemplateBusinessTypeBeans = templateBusinessTypeBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplatePackageBean item) {
        String unit = "";

        // Null fields render as empty strings; the type label is looked up in
        // BuildConfig.TerminalBusinessType by the package's business-type value.
        helper.setText(R.id.tv_terminal_charge_name, TextUtils.isEmpty(item.getPackageName()) ? "" : item.getPackageName())
                .setText(R.id.tv_item_charge_price, item.getRetailPrice() == null ? "" : String.valueOf(item.getRetailPrice()))
                .setText(R.id.tv_item_charge_type, item.getBusinessType() == null ? "" : BuildConfig.TerminalBusinessType.get(item.getBusinessType()));

        if (mTemplateBusinessTypeBeans != null && mTemplateBusinessTypeBeans.size() > 0) {
            for (TemplateBusinessTypeBean typeBean : mTemplateBusinessTypeBeans) {
                // The first matching bean with its time or coin flag set decides the unit; a match
                // with neither flag lets the loop keep searching.
                if (typeBean.getType() == item.getBusinessType()) {
                    if (typeBean.getTime()) {
                        // For example a duration of 30 gives "30秒", and a null duration gives
                        // "0秒"; a coin count is handled the same way with "个".
                        unit = (item.getBusinessDurationSecond() == null ? 0 : item.getBusinessDurationSecond()) + "秒";
                        break;
                    } else if (typeBean.getCoins()) {
                        unit = (item.getBusinessNum() == null ? 0 : item.getBusinessNum()) + "个";
                        break;
                    }
                }
            }
        }
        helper.setText(R.id.tv_item_charge_time, unit);
        helper.addOnClickListener(R.id.tv_item_charge_edit);
    }
}
