// Stand-in for XPopup: builds popups; here the list popup attached to a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private int maxWidth;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** Dims the screen behind the popup. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Bottom, the only position: the list opens under the view. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        /** Widest the popup may be, in px. */
        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return new AttachListPopupView(context, atView, hasShadowBg, maxWidth, data, iconIds, listener);
        }
    }
}
