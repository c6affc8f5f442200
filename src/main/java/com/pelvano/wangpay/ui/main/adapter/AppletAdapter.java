/*
 * Binds a list of AppletBean items into clickable rows for a vlayout delegate adapter, showing
 * each item's title and image. The click callback can be given in the constructor or replaced
 * later through the setter. The row's click handler reads the field when the click happens, so a
 * replacement also takes effect for rows that are already bound.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AppletBean;
import com.veldeza.commonlib.base.BaseDelegateAdapter;
import com.veldeza.commonlib.utils.ArmsUtils;

import java.util.List;

public class AppletAdapter extends BaseDelegateAdapter<AppletBean> {

    AppletClickLinstener mAppletClickLinstener;

    public AppletAdapter(LayoutHelper layoutHelper, List<AppletBean> data, Context context, AppletClickLinstener linstener) {
        super(context, R.layout.item_mine_manager, layoutHelper, data);
        mAppletClickLinstener = linstener;
    }

    public void setAppletClickLinstener(AppletClickLinstener appletClickLinstener) {
        mAppletClickLinstener = appletClickLinstener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated here from item_main_applet without attaching to the parent, so the
        // RecyclerView adds them itself.
        BaseViewHolder viewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.item_main_applet, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final AppletBean item = getItem(position);
        holder.setText(R.id.tv_item_applet_title, item.getTitle());
        ImageView imageView = holder.getView(R.id.iv_item_applet_img);
        // The image options come from the app component and are cloned, so that this request's
        // settings leave the shared options object unchanged.
        Glide.with(mContext).load(item.getImage()).apply(ArmsUtils.obtainAppComponentFromContext(mContext).imageLoadOption().clone()).into(imageView);
        LinearLayout layout = holder.getView(R.id.item_manager);
        // The lambda captures the item from this bind, so a click reports the item shown at that
        // time, and only when a listener is set.
        layout.setOnClickListener(v -> {
            if (mAppletClickLinstener != null) {
                mAppletClickLinstener.onClick(item);
            }
        });
    }

    public interface AppletClickLinstener {
        void onClick(AppletBean appletBean);
    }
}
