/*
 * Binds each score-history record into a list row. It fills the member name, the worker name
 * through a string resource, and the creation time formatted from year to second, then signs and
 * colours the score by the record's use type.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

/**
 * 会员积分变更记录
 */

public class HistoryScoreAdapter extends BaseQuickAdapter<ScoreHistory,BaseViewHolder> {

    public HistoryScoreAdapter(List<ScoreHistory> data) {
        super(R.layout.item_history_score_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreHistory item) {


        helper.setText(R.id.tv_member_name,item.getFullName())
                .setText(R.id.tv_work_name,mContext.getString(R.string.worker_name,item.getWorkFullName()))
                .setText(R.id.tv_time,TimeUtil.getStringByFormat(item.getCreateTime(),TimeUtil.dateFormatYMDHMS));


        // Use type 1 shows the score as a green gain with "+", and type 2 as a red deduction with
        // "-". Any other value sets neither the text nor the colour of tv_score.
        switch (item.getUseType()){
            case 1:
                helper.setText(R.id.tv_score,"+"+item.getUserScore())
                        .setTextColor(R.id.tv_score,mContext.getResources().getColor(R.color.green_79C217));
                break;
            case 2:
                helper.setText(R.id.tv_score,"-"+item.getUserScore())
                        .setTextColor(R.id.tv_score,mContext.getResources().getColor(R.color.red_F35732));
                break;
        }

    }
}
