/*
 * Shows a list of workers, each with a head view, a full name and a role label. Taps are reported
 * as adapter positions through an optional listener. The list is held by reference, and setData
 * swaps it and redraws every row. onBindViewHolder picks the role label's text and colour from the
 * worker type.
 */
package com.pelvano.wangpay.ui.subbranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.widget.CashierHeadView;

import java.util.ArrayList;

/**
 * Description：收银员适配器
 */
public class MainCashierAdapter extends RecyclerView.Adapter<MainCashierAdapter.MainHolder> {
    /**
     * Holds the list the caller passed in, not a copy, so the caller's later changes to it show
     * after the next notify.
     */
    private ArrayList<Worker> data = null;
    private Context context;
    /**
     * May be null, in which case clicks are ignored.
     */
    private MainCashierAdapter.OnItemClickListener onItemClickListener;

    public MainCashierAdapter(Context context, ArrayList<Worker> data, MainCashierAdapter.OnItemClickListener onItemClickListener) {
        this.data = data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 刷新数据
     */
    public void setData(ArrayList<Worker> data) {
        this.data = data;
        // Rebinds every visible row rather than only the rows that changed.
        notifyDataSetChanged();
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false because the RecyclerView attaches the item view
        // itself.
        return new MainHolder(LayoutInflater.from(context).inflate(R.layout.item_cashier,parent,false));
    }

    @Override
    public void onBindViewHolder(MainHolder holder, int position) {
        Worker worker = data.get(position);

        holder.cashierName.setText(worker.getFullName());
        // The name colour and label visibility are set on every bind because holders are reused
        // for other workers.
        holder.cashierName.setTextColor(context.getResources().getColor(R.color.black_3));
        holder.master.setVisibility(View.VISIBLE);

        // Worker types 100 to 104 each get their own label and colour. Any other type gets an
        // empty label, although the label stays visible.
        switch (worker.getWorkerType()) {
            case Worker.LEADER:
                holder.master.setText("店主");
                holder.master.setTextColor(context.getResources().getColor(R.color.black_9));
                break;
            case Worker.CASHIER:
                holder.master.setText("收银员");
                holder.master.setTextColor(context.getResources().getColor(R.color.blue_108ee9));
                break;
            case Worker.SALER:
                holder.master.setText("销售员");
                holder.master.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case Worker.CFO:
                holder.master.setText("财务");
                holder.master.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case Worker.SHOPOWNER:
                holder.master.setText("店长");
                holder.master.setTextColor(context.getResources().getColor(R.color.black_9));
                break;
            default:
                holder.master.setText("");
                break;
        }

        // The head view receives the whole worker, not just its name.
        holder.mCashierHeadView.setWorker(worker);
    }

    @Override
    public int getItemCount() {
        // The count follows the current list, so after setData it comes from the new list.
        return data.size();
    }

    class MainHolder extends RecyclerView.ViewHolder {

        CashierHeadView mCashierHeadView;
        TextView cashierName;
        TextView master;

        public MainHolder(View itemView) {
            super(itemView);
            mCashierHeadView = (CashierHeadView) itemView.findViewById(R.id.cashier_head_view);
            cashierName = (TextView) itemView.findViewById(R.id.tv_cashier_full_name);
            master = (TextView) itemView.findViewById(R.id.tv_master);

            // getLayoutPosition is read when the tap happens, so it gives the row's position as
            // laid out then, not when the holder was created.
            itemView.setOnClickListener(v -> {
                // The field is read on each click, so the null check applies to whatever listener
                // is set at that moment.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(getLayoutPosition());
            });
        }
    }

    /**
     * Receives the tapped position, which callers map back to their own list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
