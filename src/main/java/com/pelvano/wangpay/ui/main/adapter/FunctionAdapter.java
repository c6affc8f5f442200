/*
 * Binds a grid of function buttons, each a MarketItem with a label, an icon and an enabled flag,
 * and forwards taps to FunctionClickListener. The icon comes from a local resource when the item
 * has no URL and is loaded through Glide otherwise. The URL last requested is stored in a view tag
 * so a rebind with the same URL skips reloading.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.base.BaseDelegateAdapter;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

public class FunctionAdapter extends BaseDelegateAdapter<MarketManagerAdapter.MarketItem> {

    FunctionClickListener mFunctionClickListener;

    public FunctionAdapter(LayoutHelper helper, List<MarketManagerAdapter.MarketItem> list, Context context, FunctionClickListener functionClickListener) {
        super(context, R.layout.item_mine_manager, helper, list);
        mFunctionClickListener = functionClickListener;
    }

    public void setFunctionClickListener(FunctionClickListener functionClickListener) {
        mFunctionClickListener = functionClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        MarketManagerAdapter.MarketItem item = getItem(position);
        holder.setText(R.id.tv_btn_name, item.getValue());
        ImageView imageView = holder.getView(R.id.iv_btn_logo);
        LinearLayout linearLayout = holder.getView(R.id.item_manager);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(45.0F);
        layoutParams.height = DisplayUtil.dip2px(45.0F);
        String url = item.getImageUrl();
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(item.getIconRes());
            // The tag is cleared so that if this recycled view later binds an item with a URL, the
            // comparison below triggers a fresh load.
            imageView.setTag(R.string.image_tag, null);
        } else {
            // A load is issued only when the URL differs from the one recorded on the view. The
            // tag is recorded only when a load actually starts, so a skipped load on an invalid
            // context is retried on the next bind.
            if (!url.equals(imageView.getTag(R.string.image_tag))) {
                if (isValidContextForGlide(mContext)) {
                    GlideUtils.loadImage(mContext, url, new RequestOptions().override(DisplayUtil.dip2px(45.0F), DisplayUtil.dip2px(45.0F)).centerInside(), imageView);
                    imageView.setTag(R.string.image_tag, url);
                }
            }
        }
        imageView.setEnabled(item.isEnable());
        // The listener captures this bind's item, so a recycled view reports whichever item it was
        // last bound to.
        linearLayout.setOnClickListener(v -> {
            if (mFunctionClickListener != null) {
                mFunctionClickListener.onClick(item);
            }
        });
    }

    public interface FunctionClickListener {
        void onClick(MarketManagerAdapter.MarketItem item);
    }

    /**
     * Returns false for a null context and for an Activity that is finishing or, from API 17 where
     * isDestroyed exists, destroyed. Any other context, including non-Activity ones, counts as
     * usable.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            } else {
                if (activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }
}
