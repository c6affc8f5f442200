/*
 * A scroll listener adds up the horizontal scroll. From that total and the card width it derives
 * the current position and a fraction of the distance from it, and rescales the card and its two
 * neighbours. The card width is only known after layout, so it is measured in a posted runnable,
 * which also scrolls to any position set beforehand.
 */
package com.pelvano.wangpay.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView sized by CardAdapterHelper into a card pager: cards snap to the
 * centre, the centred card is full size and its neighbours shrink, and the current position
 * follows the scroll.
 */
public class CardScaleHelper {
    /**
     * The height factor for a card one full step away from the centre.
     */
    private static final float SCALE = 0.9f;

    private RecyclerView mRecyclerView;
    private int mCardWidth;
    private int mCurrentItemPos;
    /**
     * The total horizontal scroll in pixels since the card width was measured; it is reset to zero
     * at that point.
     */
    private int mCurrentItemOffset;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mCurrentItemOffset += dx;
                if (mCardWidth > 0) {
                    // Example: card width 300 and offset 420 give round(1.4) = 1, so card 1 is
                    // current. Until the width is known, the position is left alone.
                    mCurrentItemPos = Math.round((float) mCurrentItemOffset / mCardWidth);
                }
                scaleCards();
            }
        });
        // Posted so that the RecyclerView has its width by the time it runs. The width formula
        // matches CardAdapterHelper.onCreateViewHolder, so one scroll step equals one card.
        recyclerView.post(() -> {
            mCardWidth = recyclerView.getWidth() - DisplayUtils.dip2px(recyclerView.getContext(),
                    2 * (CardAdapterHelper.PAGE_PADDING + CardAdapterHelper.SHOW_LEFT_CARD_WIDTH));
            mCurrentItemOffset = 0;
            // Scrolls to a position given earlier through setCurrentItemPos. Its onScrolled call
            // then rebuilds the offset from zero.
            recyclerView.scrollBy(mCurrentItemPos * mCardWidth, 0);
            scaleCards();
        });
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    private void scaleCards() {
        if (mCardWidth <= 0 || mRecyclerView.getLayoutManager() == null) {
            return;
        }
        // The fraction of a card width between the scroll and the current card's resting place.
        // Example: offset 420, position 1, width 300 give 120 / 300 = 0.4.
        float offset = Math.abs(mCurrentItemOffset - mCurrentItemPos * mCardWidth) / (float) mCardWidth;
        for (int pos = mCurrentItemPos - 1; pos <= mCurrentItemPos + 1; pos++) {
            View card = mRecyclerView.getLayoutManager().findViewByPosition(pos);
            if (card != null) {
                // Only the height is scaled. With offset 0.4, the current card becomes 1 − 0.1 ×
                // 0.4 = 0.96, and each neighbour becomes 0.9 + 0.04 = 0.94; at 0.5 both meet at
                // 0.95.
                float scale = pos == mCurrentItemPos ? 1 - (1 - SCALE) * offset : SCALE + (1 - SCALE) * offset;
                card.setScaleY(scale);
            }
        }
    }

    public void setCurrentItemPos(int currentItemPos) {
        // Call this before attachToRecyclerView's posted runnable runs for it to set the starting
        // card. Later calls do not scroll.
        mCurrentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }
}
