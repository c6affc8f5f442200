/*
 * Shows a list of image paths or URLs through GlideUtils in the shared image item layout, with
 * that layout's delete button hidden so the images can only be viewed.
 */
package com.pelvano.wangpay.ui.feedback.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

/**
 * 加载图片
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> data) {
        super(R.layout.i_main, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImage(mContext, item, (ImageView) helper.getView(R.id.iv_image));
        // The reused layout carries a delete button, which is hidden on every row.
        helper.setVisible(R.id.btn_delete, false);
    }
}
