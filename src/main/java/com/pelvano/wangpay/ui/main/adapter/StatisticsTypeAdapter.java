/*
 * Fills a two-column vlayout grid section with one cell per OrderStats entry. Each cell shows a
 * trade count, a trade amount, and a logo and name chosen by the entry's pay party type code. The
 * adapter keeps the caller's list reference rather than a copy, and setOrderStatisticsList swaps
 * that reference and rebinds everything. onCreateLayoutHelper supplies the grid geometry that the
 * enclosing DelegateAdapter uses to place this section.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.config.ExtraConstant;

import java.util.List;

public class StatisticsTypeAdapter extends DelegateAdapter.Adapter<StatisticsTypeAdapter.StatisticsHolder> {

    /**
     * Used both to inflate item layouts and to resolve every string and format resource during
     * binding.
     */
    Context mContext;

    /**
     * May be null, in which case getItemCount reports zero. The list is shared with the caller, so
     * outside changes need a notify call before the grid shows them.
     */
    List<OrderStats> mOrderStatisticsList;

    /**
     * Replaces the whole list and rebinds with no item-level change events; passing null empties
     * the section.
     */
    public void setOrderStatisticsList(List<OrderStats> orderStatisticsList) {
        this.mOrderStatisticsList = orderStatisticsList;
        notifyDataSetChanged();
    }

    /**
     * Stores both values without notifying; a null list is allowed and shows no cells.
     */
    public StatisticsTypeAdapter(Context context, List<OrderStats> orderStatisticsList) {
        this.mContext = context;
        this.mOrderStatisticsList = orderStatisticsList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two cells per row with a one-pixel gap, and autoExpand off so a lone last cell keeps
        // half the width. For example, with 3 entries the rows hold 2 and 1, and the single cell
        // does not stretch.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        layoutHelper.setGap(1);
        layoutHelper.setAutoExpand(false);
        // The light grey background shows through the gaps between cells.
        layoutHelper.setBgColor(Color.parseColor("#eeeeee"));
        return layoutHelper;
    }

    @Override
    public StatisticsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false because the RecyclerView attaches the item view itself; the parent
       // is passed so the layout's params resolve against it.
       return new StatisticsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_statistics_type, parent, false));
    }

    @Override
    public void onBindViewHolder(StatisticsHolder holder, int position) {
        // A position past the end of the list leaves the holder as it was.
        if (position < mOrderStatisticsList.size()) {
            OrderStats orderStats = mOrderStatisticsList.get(position);
            // Count and amount go in as format arguments, so the string resources decide how each
            // is shown.
            holder.tradeNum.setText(mContext.getString(R.string.trade_num_type, orderStats.getTotalCount()));
            holder.tradeMoney.setText(mContext.getString(R.string.trade_money_type, orderStats.getTotalMoney()));
            // Only codes 2 to 9 have a case. For any other code, logo and name are cleared, so a
            // recycled holder does not keep the previous item's values.
            switch (orderStats.getPayInterfacePartyType()){
                case ExtraConstant.PAY_TYPE_ALIPAY:
                    holder.logo.setImageResource(R.drawable.icon_pay_type_ali);
                    holder.typeName.setText(mContext.getString(R.string.alipay_wallet));
                    break;

                case ExtraConstant.PAY_TYPE_union:
                    holder.logo.setImageResource(R.drawable.icon_type_union_s);
                    holder.typeName.setText(mContext.getString(R.string.unionpay));
                    break;

                case ExtraConstant.PAY_TYPE_WX:
                    holder.logo.setImageResource(R.drawable.icon_pay_type_wx);
                    holder.typeName.setText(mContext.getString(R.string.wx_wallet));
                    break;

                case ExtraConstant.PAY_TYPE_BFB:
                    holder.logo.setImageResource(R.drawable.icon_pay_type_bd);
                    holder.typeName.setText(mContext.getString(R.string.bd_wallet));
                    break;

                case ExtraConstant.PAY_TYPE_QQ:
                    holder.logo.setImageResource(R.drawable.icon_type_qq_60);
                    holder.typeName.setText(mContext.getString(R.string.qq_wallet));
                    break;

                case ExtraConstant.PAY_TYPE_JD:
                    holder.logo.setImageResource(R.drawable.icon_pay_type_jd_big);
                    holder.typeName.setText(mContext.getString(R.string.jd_wallet));
                    break;
                case ExtraConstant.PAY_TYPE_YIPAY:
                    holder.logo.setImageResource(R.drawable.icon_pay_type_yipay_big);
                    holder.typeName.setText(mContext.getString(R.string.yipay));
                    break;
                case ExtraConstant.PAY_TYPE_HEBAO:
                    holder.logo.setImageResource(R.drawable.icon_pay_type_hebao_big);
                    holder.typeName.setText(mContext.getString(R.string.hebao));
                    break;
                default:
                    holder.logo.setImageDrawable(null);
                    holder.typeName.setText("");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the section takes no rows.
        return mOrderStatisticsList == null ? 0 : mOrderStatisticsList.size();
    }

    /**
     * Looks up the four views once per inflated item, so binding does no searching.
     */
    static class StatisticsHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView tradeMoney;
        TextView tradeNum;
        TextView typeName;
        public StatisticsHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_logo);
            tradeMoney = itemView.findViewById(R.id.tv_trade_money);
            tradeNum = itemView.findViewById(R.id.tv_trade_num);
            typeName = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
