/*
 * Shows a list of named progress steps in item_step_first rows, and a step counts as reached once
 * it has a time; Step is the plain holder the adapter reads from.
 */
package com.pelvano.wangpay.ui.wallet.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;

import java.util.List;

public class StepAdapter extends BaseQuickAdapter<StepAdapter.Step, BaseViewHolder> {

    public StepAdapter(List<Step> data) {
        super(R.layout.item_step_first, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Step item) {
        helper.setText(R.id.tv_step_name, item.getName());
        ImageView iv_step = helper.getView(R.id.iv_step);
        // A null or empty time marks the step as pending, so the row shows the wait text and an
        // unselected icon. Both branches set the text and the selected state, so a recycled row
        // never keeps the look of the step it showed before.
        if (TextUtils.isEmpty(item.time)) {
            helper.setText(R.id.tv_step_time, "请耐心等待");
            iv_step.setSelected(false);
        } else {
            helper.setText(R.id.tv_step_time, item.getTime());
            iv_step.setSelected(true);
        }
    }

    public static class Step {
        String name;
        String time;

        public Step(String name, String time) {
            this.name = name;
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
