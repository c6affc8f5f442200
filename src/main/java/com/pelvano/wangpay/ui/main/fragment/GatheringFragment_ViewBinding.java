/*
 * Wires a GatheringFragment to its inflated layout. The constructor looks up each required view
 * under a root view and stores seventeen of them into the fragment's fields. It also attaches
 * click listeners that forward taps to the fragment's handler methods. Views that carry listeners
 * are also kept in this object's own fields, because unbind needs them later to detach those
 * listeners. unbind may run only once after construction: it clears the fragment's view fields and
 * every listener set here, so no bound view keeps a path back to the fragment.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.MarqueeTextView;
import com.pelvano.wangpay.widget.NormalTitleBar;

/**
 * Implements the ButterKnife Unbinder contract, so the owner releases all bindings with a single
 * unbind call.
 */
public class GatheringFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks. It becomes null in unbind, which is how a second
   * unbind is detected.
   */
  private GatheringFragment target;

  /**
   * Each field of this kind holds a view that received a click listener. It is kept only so unbind
   * can remove that listener.
   */
  private View view2131230844;

  private View view2131230780;

  private View view2131230783;

  private View view2131230889;

  private View view2131231108;

  private View view2131230847;

  private View view2131230971;

  private View view2131230972;

  private View view2131230973;

  private View view2131230965;

  private View view2131230967;

  private View view2131230968;

  private View view2131230969;

  private View view2131230961;

  private View view2131230963;

  private View view2131230964;

  private View view2131230962;

  private View view2131230970;

  /**
   * Must run on the UI thread, since it touches views and sets listeners. source is the root whose
   * subtree is searched for every id below.
   */
  @UiThread
  public GatheringFragment_ViewBinding(final GatheringFragment target, View source) {
    this.target = target;

    // Reused scratch slot for each view that needs both a type cast and a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text only labels the error
    // raised when the id is missing or the view has the wrong type.
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'mTvNumbers'", TextView.class);
    // Views with a handler are fetched untyped first, then castView checks the type. One lookup
    // serves both the fragment field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_delete_num, "field 'mBtnDeleteNum' and method 'deleteClick'");
    target.mBtnDeleteNum = Utils.castView(view, R.id.btn_delete_num, "field 'mBtnDeleteNum'", ImageView.class);
    // Stored here because unbind nulls the fragment's field before it clears listeners, so it
    // cannot read this view back from the fragment.
    view2131230844 = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap produces one
    // handler call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submit'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submit takes no argument, so the tapped view is dropped here, while handlers such as
        // deleteClick and deleteAll receive it.
        target.submit();
      }
    });
    target.mTvMarqueeAd = Utils.findRequiredViewAsType(source, R.id.tv_marquee_ad, "field 'mTvMarqueeAd'", MarqueeTextView.class);
    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deleteAll'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", ImageView.class);
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAll(p0);
      }
    });
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    // The view with id tv_jurisdiction is bound to mTvSaleman. The id and the field name differ,
    // so search for both when changing the layout.
    target.mTvSaleman = Utils.findRequiredViewAsType(source, R.id.tv_jurisdiction, "field 'mTvSaleman'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_sale, "field 'mLayoutSale' and method 'selectSaler'");
    target.mLayoutSale = Utils.castView(view, R.id.layout_sale, "field 'mLayoutSale'", LinearLayout.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSaler(p0);
      }
    });
    target.mBtnPos = Utils.findRequiredViewAsType(source, R.id.btn_pos_card, "field 'mBtnPos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_coupon_delete, "field 'mBtnCouponDelete' and method 'deleteCouponDiscount'");
    target.mBtnCouponDelete = Utils.castView(view, R.id.btn_coupon_delete, "field 'mBtnCouponDelete'", ImageView.class);
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // deleteCouponDiscount, like deleteVipDiscount below, is called without the view.
        target.deleteCouponDiscount();
      }
    });
    target.mLayoutCouponDiscount = Utils.findRequiredViewAsType(source, R.id.layout_coupon_discount, "field 'mLayoutCouponDiscount'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_vip_delete, "field 'mBtnVipDelete' and method 'deleteVipDiscount'");
    target.mBtnVipDelete = Utils.castView(view, R.id.btn_vip_delete, "field 'mBtnVipDelete'", ImageView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVipDiscount();
      }
    });
    target.mLayoutVipDiscount = Utils.findRequiredViewAsType(source, R.id.layout_vip_discount, "field 'mLayoutVipDiscount'", FrameLayout.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    // The twelve keypad views (ten digits plus button_plus and button_point) get no fragment field
    // and exist here only for their listeners. Each forwards the tapped view to OnNumberClick,
    // which is what lets that one method tell the keys apart.
    view = Utils.findRequiredView(source, R.id.button1, "method 'OnNumberClick'");
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'OnNumberClick'");
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "method 'OnNumberClick'");
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "method 'OnNumberClick'");
    view2131230965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "method 'OnNumberClick'");
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button6, "method 'OnNumberClick'");
    view2131230968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button7, "method 'OnNumberClick'");
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button8, "method 'OnNumberClick'");
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button9, "method 'OnNumberClick'");
    view2131230963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button0, "method 'OnNumberClick'");
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    // button_plus shares the digit handler too, so any plus handling has to live inside
    // OnNumberClick.
    view = Utils.findRequiredView(source, R.id.button_plus, "method 'OnNumberClick'");
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
    // button_point is the last keypad key bound, again through OnNumberClick.
    view = Utils.findRequiredView(source, R.id.button_point, "method 'OnNumberClick'");
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnNumberClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GatheringFragment target = this.target;
    // A null target means unbind already ran. A second call fails at once rather than touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this object drops its hold on the fragment and any later
    // call hits the check above.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its layout without keeping the released
    // views reachable.
    target.mTvResult = null;
    target.mTvNumbers = null;
    target.mBtnDeleteNum = null;
    target.mBtnSubmit = null;
    target.mTvMarqueeAd = null;
    target.mNormalTitleBar = null;
    target.mBtnDelete = null;
    target.mEtRemark = null;
    target.mTvSaleman = null;
    target.mContentLayout = null;
    target.mLayoutSale = null;
    target.mBtnPos = null;
    target.mBtnCouponDelete = null;
    target.mLayoutCouponDiscount = null;
    target.mBtnVipDelete = null;
    target.mLayoutVipDiscount = null;
    target.mTvDiscountMoney = null;

    // Removing each listener drops the anonymous class that captured target, so the view no longer
    // reaches the fragment. The view reference itself is then released.
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230968.setOnClickListener(null);
    view2131230968 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131230963.setOnClickListener(null);
    view2131230963 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    // Last of the eighteen listener views. After this the object holds no views and no fragment.
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
  }
}
