package com.pelvano.wangpay.widget.banner.holder;

/**
 * Makes a new holder for each banner page.
 */
public interface BannerHolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
