/*
 * Lists orders as a vlayout section, one row per OrderInfo showing the cashier head, name, amount,
 * time and store. When the list is null or empty, it falls back to a single empty-view row.
 * getItemCount and getItemViewType share that empty test, so the empty case reports one item of
 * type 1. onCreateViewHolder inflates that item from empty_view, and onBindViewHolder leaves it
 * untouched. setData swaps the list reference and rebinds, and the optional item listener receives
 * positions.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ViewHolder;

import java.util.List;

public class CashierDealListAdapter extends DelegateAdapter.Adapter<CashierDealListAdapter.CashierDealListViewHolder> {
    private Context mContext;

    private LayoutHelper mLinearLayoutHelper;

    /**
     * Held by reference, not copied; both null and empty mean that the single empty-view row is
     * shown.
     */
    private List<OrderInfo> mStringList;
    private OnItemClickListener mOnItemClickListener;

    public CashierDealListAdapter(Context context, LayoutHelper layoutHelper, List<OrderInfo> stringList) {
        mContext = context;
        mLinearLayoutHelper = layoutHelper;
        mStringList = stringList;
    }

    public void setData(List<OrderInfo> list) {
        mStringList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLinearLayoutHelper;
    }

    @Override
    public CashierDealListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is an order row; getItemViewType returns any other type, only ever 1, for an
        // empty list, and that type gets the empty view.
        if (viewType == 0) {
            return new CashierDealListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cashier_day_info, parent, false));
        } else {
            return new CashierDealListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(CashierDealListViewHolder holder, final int position) {
        // Binding fills only type-0 rows, so the empty view is shown exactly as inflated.
        if (getItemViewType(position) == 0) {
            OrderInfo orderInfo = mStringList.get(position);
            holder.mCashierHeadView.setCashierId(orderInfo.getCashierUserId())
                    .setCashierName(orderInfo.getCashierFullName())
                    .setCashierImage(orderInfo.getCashierHeadLogo());
            holder.cashierName.setText(orderInfo.getCashierFullName());
            holder.totalMoney.setText(mContext.getString(R.string.trade_money, orderInfo.getPayMoney()));
            // createTime is parsed with the year-month-day-hour-minute-second format into
            // milliseconds, which are then passed to getfriendlyTime for display.
            holder.time.setText(TimeUtil.getfriendlyTime(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, orderInfo.getCreateTime())));
            holder.shopName.setText(orderInfo.getStoreName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Reports the position captured at bind time, not a position read again
                        // from the adapter at click time.
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mStringList == null || mStringList.size() == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if (mStringList == null || mStringList.size() == 0) {
            // One item stands for the empty view, so this section never has zero rows.
            return 1;
        }
        return mStringList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class CashierDealListViewHolder extends RecyclerView.ViewHolder {

        public TextView shopName;

        public TextView time;

        public TextView totalMoney;

        public TextView cashierName;

        public CashierHeadView mCashierHeadView;

        public CashierDealListViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once, when the holder is created, and reused on every bind.
            shopName = ViewHolder.get(itemView, R.id.tv_shop_name);
            time = ViewHolder.get(itemView, R.id.tv_time);
            totalMoney = ViewHolder.get(itemView, R.id.tv_money);
            cashierName = ViewHolder.get(itemView, R.id.tv_cashier_all_name);
            mCashierHeadView = ViewHolder.get(itemView, R.id.cashier_head_view);
        }
    }
}
