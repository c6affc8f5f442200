/*
 * Plain RecyclerView adapter that renders a list of AddressSearchTextEntity as item_poi rows with
 * title and snippet. The list is held by reference, and a new one is swapped in through
 * setEntityList.
 */
package com.pelvano.wangpay.ui.baidumap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;
import com.veldeza.commonlib.utils.ViewHolder;

import java.util.List;

public class PoiSearchAdapter extends RecyclerView.Adapter<PoiSearchAdapter.PoiHolder> {
    Context mContext;
    List<AddressSearchTextEntity> mEntityList;

    public PoiSearchAdapter(Context mContext, List<AddressSearchTextEntity> mEntityList) {
        this.mContext = mContext;
        this.mEntityList = mEntityList;
    }

    /**
     * Swaps the list reference and redraws every row; for example, a list of 5 replacing one of 20
     * leaves exactly 5 rows.
     */
    public void setEntityList(List<AddressSearchTextEntity> mEntityList) {
        this.mEntityList = mEntityList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PoiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params without being
        // added twice.
        return new PoiHolder(LayoutInflater.from(mContext).inflate(R.layout.item_poi,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull PoiHolder holder, int position) {
        AddressSearchTextEntity item = mEntityList.get(position);
        holder.poiTitle.setText(item.getTitle());
        holder.poiAddress.setText(item.getSnippet());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built or reset with null without a
        // crash.
        return mEntityList == null ? 0 : mEntityList.size();
    }

    /**
     * Caches the row's text views once at creation so binding does not repeat lookups on each
     * scroll.
     */
    class PoiHolder extends RecyclerView.ViewHolder {
        TextView poiTitle;
        TextView poiAddress;
        TextView poiDistance;

        public PoiHolder(View itemView) {
            super(itemView);
            poiTitle = (TextView) ViewHolder.get(itemView, R.id.tv_poi_name);
            poiAddress = (TextView) ViewHolder.get(itemView, R.id.tv_poi_address);
            poiDistance = (TextView) ViewHolder.get(itemView, R.id.tv_distance);
        }
    }
}
