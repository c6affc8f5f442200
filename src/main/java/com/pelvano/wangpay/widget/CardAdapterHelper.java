package com.pelvano.wangpay.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a card pager: each card is the pager's width less room for the neighbours
 * to peek in at both sides, and the first and last cards get a margin so they can be centred.
 */
public class CardAdapterHelper {
    static final int PAGE_PADDING = 15;
    static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        lp.width = parent.getWidth() - DisplayUtils.dip2px(parent.getContext(), 2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = DisplayUtils.dip2px(itemView.getContext(), PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        int edge = padding + DisplayUtils.dip2px(itemView.getContext(), SHOW_LEFT_CARD_WIDTH);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.setMargins(position == 0 ? edge : 0, 0, position == itemCount - 1 ? edge : 0, 0);
        itemView.setLayoutParams(lp);
    }
}
