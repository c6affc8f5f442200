/*
 * Lists stores by shop id. Each row shows the store name above a nested four-column grid of that
 * store's workers. The worker lists come from MineCashierActivity's static workerMap, keyed by
 * shop id. A tap in any nested grid is turned back into its Worker and passed to this adapter's
 * listener.
 */
package com.pelvano.wangpay.ui.subbranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;

import java.util.ArrayList;

/**
 * Description：收银员显示的店铺列表
 */
public class MainStoreCashierAdapter extends RecyclerView.Adapter<MainStoreCashierAdapter.MainHolder> {
    /**
     * Shop ids in display order, each expected to be a key in MineCashierActivity.workerMap.
     */
    private ArrayList<Long> data = null;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public MainStoreCashierAdapter(Context context, ArrayList<Long> data, OnItemClickListener onItemClickListener) {
        this.data = data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainHolder(LayoutInflater.from(context).inflate(R.layout.item_store_cashier,parent,false));
    }

    @Override
    public void onBindViewHolder(MainHolder holder, int position) {

        long tempShopId = data.get(position);

        // Looked up on every bind, so the grid shows the map's contents at bind time.
        final ArrayList<Worker> workers = MineCashierActivity.workerMap.get(tempShopId);
        // The name is taken from the first worker, so each store's list is expected to hold at
        // least one worker.
        holder.tvStoreName.setText(workers.get(0).getShopStoreName());
        // A new inner adapter is built on each bind, and its click callback maps the inner
        // position back into this store's worker list.
        MainCashierAdapter mainCashierAdapter = new MainCashierAdapter(context, workers, new MainCashierAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The inner position indexes the same list the inner adapter shows. For example, a
                // tap on the sixth cell gives position 5 and returns workers.get(5).
                Worker worker = workers.get(position);
                if (onItemClickListener!=null)
                    onItemClickListener.onItemClick(worker);
            }
        });
        // Four columns per row, so seven workers fill two rows: four, then three.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        holder.recyclerView.setAdapter(mainCashierAdapter);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MainHolder extends RecyclerView.ViewHolder {

        TextView tvStoreName;
        RecyclerView recyclerView;

        public MainHolder(View itemView) {
            super(itemView);
            tvStoreName = (TextView) itemView.findViewById(R.id.tv_store_name);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Worker worker);
    }
}
