/*
 * Shows a bottom-anchored share sheet as soon as it is constructed. The sheet has a horizontal row
 * of four social platforms and, when asked for, a second row of comment, collect, optional reward
 * and report buttons. Tapping a platform builds an Umeng ShareAction that shares either an image
 * with text or, when a url is given, a web link with the image as its thumbnail. The action
 * registers this window as its UMShareListener, so failures and cancellations appear as toasts.
 * Taps on the second row go to the OnOtherBtnClickListener set by the caller, and a tap on either
 * row dismisses the window.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShareItem;
import com.pelvano.wangpay.popwindow.adapter.ShareIconAdapter;

import java.util.ArrayList;
import java.util.List;

public class SharePopupWindow extends BasePopupWindow implements UMShareListener {

    @BindView(R.id.rv_share)
    RecyclerView rvShare;
    @BindView(R.id.rv_btn)
    RecyclerView rvBtn;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.layout_other_btn)
    LinearLayout layoutOtherBtn;
    /**
     * Kept for building the UMImage and for the toasts in the share callbacks, which run after the
     * constructor has returned.
     */
    private Context context;
    List<ShareItem> shareItems;
    List<ShareItem> btnItems;
    private ShareIconAdapter btnAdapter;
    private ShareIconAdapter shareIconAdapter;

    /**
     * isCollected sets the collect button's starting selected state, isShowOtherBtn decides
     * whether the second row is built, and isArticle adds the reward button. A null mBitmap falls
     * back to the launcher icon, and an empty url shares an image instead of a link.
     */
    public SharePopupWindow(Activity mContext, View parentView, boolean isCollected, boolean isShowOtherBtn, boolean isArticle,
                            String mBitmap, String title, String personalitySign, String url) {
        super(mContext);
        context = mContext;
        View view = View.inflate(mContext, R.layout.pw_share, null);
        // Fills the @BindView fields from the inflated layout, so it must run before rvShare,
        // rvBtn, btnClose or layoutOtherBtn is touched below.
        ButterKnife.bind(this, view);
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.Animation_Dialog);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置空背景，使点击外部可关闭弹窗
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        // The window appears here, before the rows are filled. setOnOtherBtnClickListener can only
        // be called after construction, which still works because the listener field is read at
        // click time, not here.
        this.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);// 设置背景半透明
        shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.icon_wx_circle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
        shareItems.add(new ShareItem(R.drawable.icon_wx, "微信好友", SHARE_MEDIA.WEIXIN));
        shareItems.add(new ShareItem(R.drawable.icon_qq, "QQ", SHARE_MEDIA.QQ));
        shareItems.add(new ShareItem(R.drawable.icon_qq_zone, "QQ空间", SHARE_MEDIA.QZONE));
        // When false, rvBtn gets no adapter, no click listener is attached and btnItems stays
        // null.
        if (isShowOtherBtn) {
            layoutOtherBtn.setVisibility(View.VISIBLE);
            btnItems = new ArrayList<>();
            // The switch below dispatches on these type codes, not on positions. For example, with
            // isArticle false the positions 0, 1 and 2 carry types 1, 2 and 4, so tapping position
            // 2 still calls onReport.
            btnItems.add(new ShareItem(R.drawable.icon_comment_more, "评论", 1));
            btnItems.add(new ShareItem(R.drawable.btn_collection_more_selector, "收藏", 2, isCollected));
            if(isArticle)
                btnItems.add(new ShareItem(R.drawable.icon_award_more, "打赏小编", 3));
            btnItems.add(new ShareItem(R.drawable.icon_report_more, "投诉", 4));
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            rvBtn.setLayoutManager(manager);
            btnAdapter = new ShareIconAdapter(btnItems);
            rvBtn.setAdapter(btnAdapter);
            rvBtn.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (btnItems.get(position).getType()) {
                        case 1:
                            if (onOtherBtnClickListener != null)
                                onOtherBtnClickListener.onComment();
                            break;
                        case 2:
                            if (onOtherBtnClickListener != null)
                                if (!view.isSelected()) {
                                    onOtherBtnClickListener.onCollection();
                                    view.setSelected(true);
                                }
                            break;
                        case 3:
                            if (onOtherBtnClickListener != null)
                                onOtherBtnClickListener.onReward();
                            break;
                        case 4:
                            if (onOtherBtnClickListener != null)
                                onOtherBtnClickListener.onReport();
                            break;
                    }
                    // Runs after every branch, including a collect tap that fired nothing, so any
                    // tap on this row closes the sheet.
                    dismiss();
                }
            });
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvShare.setLayoutManager(manager);
        shareIconAdapter = new ShareIconAdapter(shareItems);
        rvShare.setAdapter(shareIconAdapter);
        rvShare.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UMImage image;
                // A null mBitmap uses the app launcher drawable, so a share always carries an
                // image.
                if (mBitmap == null) {
                    image = new UMImage(context, R.drawable.ic_launcher);
                } else {
                    image = new UMImage(context, mBitmap);
                }
                // Both null and "" count as empty here, and both produce an image share with title
                // as subject and personalitySign as text.
                if (TextUtils.isEmpty(url))
                    new ShareAction(mContext).setPlatform(shareIconAdapter.getData().get(position).getShare_media()).withSubject(title).withText(personalitySign).withMedia(image).setCallback(SharePopupWindow.this).share();
                else {
                    // With a url, the same title, text and image become the link's title,
                    // description and thumbnail, and the link replaces the image as the shared
                    // media.
                    UMWeb web = new UMWeb(url);
                    web.setDescription(personalitySign);
                    web.setThumb(image);
                    web.setTitle(title);
                    new ShareAction(mContext).setPlatform(shareIconAdapter.getData().get(position).getShare_media()).withSubject(title).withText(personalitySign).withMedia(web).setCallback(SharePopupWindow.this).share();
                }
                // The window is dismissed right after share() is called. The result callbacks
                // arrive later through this object, which is why they use the stored context
                // rather than any view.
                dismiss();
            }
        });
        btnClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Start and success of a share are deliberately ignored; only errors and cancellations give
     * feedback.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The toast names the platform through its enum string, and the throwable message goes
        // only to the debug log.
        Toast.makeText(context, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
        if (throwable != null) {
            Log.d("throw", "throw:" + throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(context, share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stays null until the caller sets it, and every second-row branch checks it before calling.
     */
    private OnOtherBtnClickListener onOtherBtnClickListener;

    /**
     * Callbacks for the four second-row buttons, one per type code 1 to 4.
     */
    public interface OnOtherBtnClickListener {

        void onComment();

        void onCollection();

        void onReward();

        void onReport();
    }

    public void setOnOtherBtnClickListener(OnOtherBtnClickListener onOtherBtnClickListener) {
        this.onOtherBtnClickListener = onOtherBtnClickListener;
    }

}
