/*
 * Binds each FeedBack to a row that shows the question text and either a grey waiting notice or
 * the reply. The list passed to the constructor is the adapter's data.
 */
package com.pelvano.wangpay.ui.feedback.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.FeedBack;

import java.util.List;

/**
 * 用户反馈
 */
public class FeedBackAdapter extends BaseQuickAdapter<FeedBack, BaseViewHolder> {

    public FeedBackAdapter(List<FeedBack> data) {
        super(R.layout.item_feed_back, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBack item) {
        helper.setText(R.id.tv_ask_title, item.getContent());
        // A reply state of 0 shows the wait_for_answer string in black_9; any other value shows
        // the reply in black_3, or an empty string when the reply is null or empty.
        if (item.getReplyState() == 0) {
            helper.setText(R.id.tv_answer_title, mContext.getString(R.string.wait_for_answer));
            helper.setTextColor(R.id.tv_answer_title, mContext.getResources().getColor(R.color.black_9));
        } else {
            helper.setText(R.id.tv_answer_title, TextUtils.isEmpty(item.getReplyContent()) ? "" : item
                    .getReplyContent());
            helper.setTextColor(R.id.tv_answer_title, mContext.getResources().getColor(R.color.black_3));
        }
    }
}
