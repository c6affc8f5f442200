/*
 * Supplies a vlayout section listing cashier statistics, one item_cashier row per entry. When the
 * list is null or empty, the section instead shows a single empty_view row. getItemViewType marks
 * data rows 0 and the placeholder 1, and onCreateViewHolder and onBindViewHolder both branch on
 * that. setData replaces the list and refreshes the section.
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
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.veldeza.commonlib.utils.ViewHolder;

import java.util.List;

public class SingleCashierAdapter extends DelegateAdapter.Adapter<SingleCashierAdapter.SingleCashierViewHolder> {
    /**
     * Layout helper for this adapter
     */
    private LayoutHelper mLayoutHelper;

    /**
     * Context for inflating views
     */
    private Context mContext;

    private List<OrderStatisticsCashier> mData;


    public SingleCashierAdapter(Context context, LayoutHelper layoutHelper,List<OrderStatisticsCashier> data) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mData=data;

    }

    /**
     * Only the list reference is stored; notifyDataSetChanged then recomputes the count and type
     * and rebinds.
     */
    public void setData(List<OrderStatisticsCashier> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SingleCashierViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a cashier row; any other type, here only 1, inflates the placeholder.
        if (viewType == 0) {
            return new SingleCashierViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_cashier, parent, false));
        } else {
            return new SingleCashierViewHolder(LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(SingleCashierViewHolder holder, int position) {
        // The placeholder has nothing to bind, and calling mData.get on an empty or null list
        // would fail, so binding is limited to type 0.
        if (getItemViewType(position) == 0) {
            OrderStatisticsCashier orderStatisticsCashier = mData.get(position);
            holder.mCashierHeadView.setCashierId(orderStatisticsCashier.getCashierUserId())
                    .setCashierImage(orderStatisticsCashier.getCashierHeadLogo())
                    .setCashierName(orderStatisticsCashier.getCashierFullName());

            holder.mCashierName.setText(orderStatisticsCashier.getCashierFullName());
            // Fills R.string.trade_money with the cashier's total money.
            holder.mTip.setText(mContext.getString(R.string.trade_money, orderStatisticsCashier.getTotalMoney()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null and empty lists are treated the same, giving the single placeholder its type 1.
        if (mData == null || mData.size() == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty gives 1 placeholder row; a list of 3 cashiers gives 3 rows.
        return  mData == null || mData.size() == 0 ? 1 : mData.size();
    }

    static class SingleCashierViewHolder extends RecyclerView.ViewHolder {
        public CashierHeadView mCashierHeadView;
        public TextView mCashierName;
        public TextView mTip;

        public SingleCashierViewHolder(View itemView) {
            super(itemView);
            mCashierHeadView= ViewHolder.get(itemView,R.id.cashier_head_view);
            mCashierName= ViewHolder.get(itemView,R.id.tv_cashier_full_name);
            mTip= ViewHolder.get(itemView,R.id.tv_master);
        }
    }
}
