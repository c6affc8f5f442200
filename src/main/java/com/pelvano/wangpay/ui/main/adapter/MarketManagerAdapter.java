/*
 * Shows a grid or list of function entries, each with a name and a small icon, from a list of
 * MarketItem values. convert writes the entry's text, then either shows a local drawable sized to
 * 24dp or loads a remote image through GlideUtils at a 24dp override. It finishes by setting the
 * icon's enabled state from the item. MarketItem carries the entry's data, and its numeric code
 * doubles as its item type.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

public class MarketManagerAdapter extends BaseQuickAdapter<MarketManagerAdapter.MarketItem, BaseViewHolder> {

    public MarketManagerAdapter(List<MarketItem> data) {
        // Every row uses item_mine_function, because this BaseQuickAdapter constructor takes one
        // layout for all rows whatever getItemType returns.
        super(R.layout.item_mine_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketItem item) {
       helper.setText(R.id.tv_btn_name,item.getValue());
        ImageView ivIcon = helper.getView(R.id.iv_btn_icon);
        helper.setText(R.id.tv_btn_name,item.getValue());
       // TextUtils.isEmpty treats both null and "" as no URL, so items built without an imageUrl
       // take the local-resource branch.
       if (TextUtils.isEmpty(item.getImageUrl())){
        // Clearing cancels any Glide request still pending on this recycled ImageView, so a late
        // remote load cannot replace the local icon set on the next line.
        Glide.with(mContext).clear(ivIcon);
        ivIcon.setImageResource(item.getIconRes());
           // The existing layout params are edited in place to a 24dp square, so the local icon
           // matches the size used for remote images.
           ViewGroup.LayoutParams layoutParams = ivIcon.getLayoutParams();
           layoutParams.width = DisplayUtil.dip2px(24.0F);
           layoutParams.height= DisplayUtil.dip2px(24.0F);
       }else {
           String imgUrl = item.getImageUrl();
           RequestOptions override = new RequestOptions();
           // override makes Glide decode the image at 24dp by 24dp, and centerInside scales it to
           // fit inside that box without cropping.
           override.override(DisplayUtil.dip2px(24.0F),DisplayUtil.dip2px(24.0F)).centerInside();
           GlideUtils.loadImage(mContext,imgUrl,override,ivIcon);
       }
        // This is set after both branches, so a recycled view never keeps the previous item's
        // enabled state.
        ivIcon.setEnabled(item.isEnable());
    }

    /**
     * Holds one function entry: a drawable id or image URL for the icon, a display name, a numeric
     * code, an enabled flag and a link.
     */
    public static class MarketItem implements MultiItemEntity {

        /**
         * The codes are not contiguous: 10 to 15 and 24 to 31 are unused, and WEB_BTN, with value
         * 32, is declared last.
         */
        public static final int SUBBRANCH = 1;
        public static final int WORKER = 2;
        public static final int QR_CODE = 3;
        public static final int STATISTICS = 4;
        public static final int ACCOUNT = 5;
        public static final int RATE = 6;
        public static final int FEED_BACK = 7;
        public static final int CONNECT = 8;
        public static final int SHOP_MANAGER = 9;
        public static final int COUPON = 16;
        public static final int VERIFICATION = 17;
        public static final int VIP_MANAGE = 18;
        public static final int VIP_CARD = 19;
        public static final int PRINT_ORDER = 20;
        public static final int PUSH_SETTING = 21;
        public static final int TERMINAL_MANAGE = 22;
        public static final int GOLD_MANAGER = 23;
        public static final int APPLET_WEB = 33;
        public static final int RED_PACKET = 34;
        public static final int VOUCHER = 35;
        public static final int VOICE_MANAGER = 36;//语音
        public static final int ZB_LOANS = 37;//贷款
        public static final int INSTALLMENT = 38;//分期
        public static final int MARKET_STATISTIC = 39;
        public static final int AUTHORIZATION = 40;
        public static final int WEB_BTN = 32;//个性化菜单


        int iconRes;
        String value;
        int code;
        /**
         * Defaults to true, so entries from the three-argument constructor start enabled.
         */
        boolean enable = true;

        String imageUrl;
        String link;

        /**
         * imageUrl and link stay null here, so convert always takes the local-icon branch for
         * these items.
         */
        public MarketItem(int iconRes, String value, int code) {
            this.iconRes = iconRes;
            this.value = value;
            this.code = code;
        }

        public MarketItem(int iconRes, String value, int code, boolean enable) {
            this.iconRes = iconRes;
            this.value = value;
            this.code = code;
            this.enable = enable;
        }
        public MarketItem(int iconRes, String value, int code, boolean enable,String imageUrl,String link) {
            this.iconRes = iconRes;
            this.value = value;
            this.code = code;
            this.enable = enable;
            this.imageUrl=imageUrl;
            this.link=link;
        }
        /**
         * iconRes stays 0 here, so only a non-empty imageUrl gives such an item a picture in
         * convert.
         */
        public MarketItem( String value, int code, boolean enable,String imageUrl,String link) {
            this.value = value;
            this.code = code;
            this.enable = enable;
            this.imageUrl=imageUrl;
            this.link=link;
        }
        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * The item type is the function code itself, so two entries with the same code report the
         * same type.
         */
        @Override
        public int getItemType() {
            return code;
        }
    }
}
