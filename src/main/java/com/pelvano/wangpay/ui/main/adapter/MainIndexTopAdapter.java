/*
 * Binds the home screen's top card with today's trade count and amount, a store selector label and
 * several menu buttons, all forwarded to TopMenuClickListener. The card is laid out as one
 * SingleLayoutHelper block fed by a list of label strings. Nothing beyond what the base adapter
 * binds is filled in until setOrderStatistics supplies data.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.veldeza.commonlib.base.BaseDelegateAdapter;
import com.veldeza.commonlib.utils.DisplayUtil;

import java.util.List;

public class MainIndexTopAdapter extends BaseDelegateAdapter<String> {

    OrderStatistics mOrderStatistics;
    TopMenuClickListener mTopMenuClickListener;

    public MainIndexTopAdapter(Context context, List<String> list, TopMenuClickListener listener) {
        super(context, R.layout.layout_today_trade_detail, new SingleLayoutHelper(), list);
        mTopMenuClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The whole body runs only once statistics are present, so before setOrderStatistics no
        // labels, totals or click listeners are set here.
        if (mOrderStatistics != null) {
            holder.setText(R.id.btn_subbranch, getItem(position));
            TextView textView = holder.getView(R.id.btn_subbranch);
            holder.setVisible(R.id.btn_main_right, false);
            holder.setVisible(R.id.btn_main_left, false);
            // The item equal to that fixed label gets no drop-down arrow, and any other label
            // shows the down icon on the right.
            int drawableId = ("当前门店".equals(getItem(position))) ? 0 : R.drawable.icon_down_tip_white;
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
            holder.setText(R.id.tv_today_trade_count, mContext.getString(R.string.today_trade_count_main_index, mOrderStatistics.getTotalCount()))
                    .setText(R.id.tv_today_money, DisplayUtil.formatPrice(mOrderStatistics.getTotalMoney().doubleValue()));
            // The left and right buttons were just hidden, yet their listeners are still attached
            // and would fire if the buttons were shown again.
            holder.getView(R.id.btn_main_left).setOnClickListener(view -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onLeftMenuClick();
                }
            });
            holder.getView(R.id.btn_main_right).setOnClickListener(view -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onRightMenuClick();
                }
            });
            holder.getView(R.id.btn_subbranch).setOnClickListener(view -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onCenterMenuClick();
                }
            });
            // The three menu buttons share onMenuClick and pass their view, so the listener tells
            // them apart by view id.
            holder.getView(R.id.btn_gathering).setOnClickListener(view -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onMenuClick(view);
                }
            });
            holder.getView(R.id.btn_qr_code_manage).setOnClickListener(view -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onMenuClick(view);
                }
            });
            holder.getView(R.id.btn_chart).setOnClickListener(view -> {
                if (mTopMenuClickListener != null) {
                    mTopMenuClickListener.onMenuClick(view);
                }
            });
        }
    }

    /**
     * Stores the statistics and rebinds every item, which also attaches the click listeners the
     * first time data arrives.
     */
    public void setOrderStatistics(OrderStatistics orderStatistics) {
        mOrderStatistics = orderStatistics;
        notifyDataSetChanged();
    }

    public void setTopMenuClickListener(TopMenuClickListener topMenuClickListener) {
        mTopMenuClickListener = topMenuClickListener;
    }

    public interface TopMenuClickListener {

        void onLeftMenuClick();

        void onMenuClick(View view);

        void onRightMenuClick();

        void onCenterMenuClick();

    }
}
