// Stand-in for XPopup's AttachListPopupView: a list in a PopupWindow under its view; a tap on an
// item reports it and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Unlike XPopup's own popup view, this is a plain PopupWindow dropped below the view, and its
 * shadow background is only a window dim of 0.4.
 */
public class AttachListPopupView {
    private final Context mContext;
    private final View mAtView;
    private final boolean mHasShadowBg;
    private final PopupWindow mWindow;

    public AttachListPopupView(Context context, View atView, boolean hasShadowBg, int maxWidth,
                               String[] data, int[] iconIds, OnSelectListener listener) {
        mContext = context;
        mAtView = atView;
        mHasShadowBg = hasShadowBg;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        mWindow = new PopupWindow(scroll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < data.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextColor(0xFF333333);
            item.setSingleLine(true);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(pad / 2);
            }
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(index, data[index]);
                }
                mWindow.dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        scroll.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Width is capped only when the unconstrained measure exceeds maxWidth, so a maxWidth of 0
        // or less leaves it unbounded.
        if (maxWidth > 0 && scroll.getMeasuredWidth() > maxWidth) {
            mWindow.setWidth(maxWidth);
        }
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mWindow.setElevation(4 * density);
        mWindow.setOutsideTouchable(true);
    }

    public AttachListPopupView show() {
        mWindow.showAsDropDown(mAtView);
        if (mHasShadowBg) {
            View root = mWindow.getContentView().getRootView();
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = 0.4f;
                ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, lp);
            }
        }
        return this;
    }
}
