/*
 * Binds a RecyclerView grid to the string list it was given. getItemCount adds one trailing
 * position for the add cell, and onBindViewHolder recognises that position by comparing it with
 * the list size. Clicks go out through OnImageClickAndDeleteListener: onClickImage with the path,
 * onAddImage from the add cell, and onDeleteImage after the row has left the list.
 */
package com.veldeza.commonlib.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldeza.commonlib.R;

import java.util.List;

/**
 * Grid of chosen images (paths or urls), each with a delete mark, followed by an add cell while
 * fewer than maxSize (default 9) are shown. Deleting removes the entry from the caller's list.
 */
public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.ImageHolder> {
    private final Context mContext;
    private List<String> mData;
    private final OnImageClickAndDeleteListener mListener;
    private int mMaxSize = 9;

    public SelectImageAdapter(Context context, List<String> data, OnImageClickAndDeleteListener listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    public void setMaxSize(int maxSize) {
        mMaxSize = maxSize;
        // A limit at or below the current count hides the add cell but still shows every image.
        notifyDataSetChanged();
    }

    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.commonlib_item_select_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        if (position == mData.size()) {
            // A recycled holder may still carry an image request; clearing it keeps that load from
            // replacing the add icon.
            Glide.with(mContext).clear(holder.image);
            holder.image.setImageResource(R.drawable.commonlib_ic_add_image);
            holder.delete.setVisibility(View.GONE);
            holder.image.setOnClickListener(v -> mListener.onAddImage());
            return;
        }
        String path = mData.get(position);
        Glide.with(mContext).load(path).centerCrop().into(holder.image);
        holder.delete.setVisibility(View.VISIBLE);
        // The position is read at click time, so it stays correct after earlier deletions have
        // shifted rows.
        holder.image.setOnClickListener(v -> mListener.onClickImage(path, holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // getAdapterPosition returns -1 while the holder has no position; that case, and any
            // index past the list, is ignored.
            if (index < 0 || index >= mData.size()) return;
            String removed = mData.remove(index);
            // A full refresh, rather than a single removal, also rebinds the add cell so it can
            // reappear: 9 images at the default limit become 8 plus the add cell.
            notifyDataSetChanged();
            mListener.onDeleteImage(removed, index);
        });
    }

    @Override
    public int getItemCount() {
        // With 3 images and a limit of 9 this is 4, and the last position is the add cell; with 9
        // images it is 9 and no add cell is shown.
        return mData.size() < mMaxSize ? mData.size() + 1 : mData.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnImageClickAndDeleteListener {
        void onClickImage(String path, int position);

        void onDeleteImage(String path, int position);

        void onAddImage();
    }
}
