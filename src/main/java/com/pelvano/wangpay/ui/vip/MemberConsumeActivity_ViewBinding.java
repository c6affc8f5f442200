/*
 * Connects MemberConsumeActivity's fields to the views of its layout and wires two click areas to
 * its handlers. The constructor looks up every view under the source root, casting each one to its
 * field's type. It then installs debounced listeners on the recharge total area and on the score
 * history area. unbind reverses this by clearing the target, each field and both listeners. The
 * two listener views are kept in their own fields because one of them has no matching field on the
 * activity, and unbind must reach both.
 */
package com.pelvano.wangpay.ui.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class MemberConsumeActivity_ViewBinding implements Unbinder {
  private MemberConsumeActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View viewLayoutTotalRecharge;

  /**
   * The score history area is bound only for its click, so this is the binding's only reference to
   * it.
   */
  private View viewLayoutMemberScoreHistory;

  @UiThread
  public MemberConsumeActivity_ViewBinding(MemberConsumeActivity target) {
    // Takes the window's decor view as the root, which requires the activity's content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberConsumeActivity_ViewBinding(final MemberConsumeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, with the quoted field name in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    target.mTvTodayRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_recharge_money, "field 'mTvTodayRechargeMoney'", TextView.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mTextView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTextView7'", TextView.class);
    target.mTextView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'mTextView8'", TextView.class);
    target.mTvOnlineRecharge = Utils.findRequiredViewAsType(source, R.id.tv_online_recharge, "field 'mTvOnlineRecharge'", TextView.class);
    target.mTvRechargeBack = Utils.findRequiredViewAsType(source, R.id.tv_recharge_back, "field 'mTvRechargeBack'", TextView.class);
    target.mTvCashRecharge = Utils.findRequiredViewAsType(source, R.id.tv_cash_recharge, "field 'mTvCashRecharge'", TextView.class);
    target.mTextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextView9'", TextView.class);
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
    target.mTextView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'mTextView11'", TextView.class);
    target.mTextView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'mTextView13'", TextView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mTvTotalRechargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_total_recharge_desc, "field 'mTvTotalRechargeDesc'", TextView.class);
    target.mTvTotalRecharge = Utils.findRequiredViewAsType(source, R.id.tv_total_recharge, "field 'mTvTotalRecharge'", TextView.class);
    // The same view serves as a field and as a click target, so it is found once and then cast;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.layout_total_recharge, "field 'mLayoutTotalRecharge' and method 'seeDetail'");
    target.mLayoutTotalRecharge = Utils.castView(view, R.id.layout_total_recharge, "field 'mLayoutTotalRecharge'", ConstraintLayout.class);
    viewLayoutTotalRecharge = view;
    // The debouncing listener drops repeat clicks until the main thread runs its reset, so a quick
    // double tap opens the order list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeDetail();
      }
    });
    target.mTvTotalRemain = Utils.findRequiredViewAsType(source, R.id.tv_total_remain, "field 'mTvTotalRemain'", TextView.class);
    target.mConstraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'mConstraintLayout2'", ConstraintLayout.class);
    target.mTvTotalMemberUse = Utils.findRequiredViewAsType(source, R.id.tv_total_member_use, "field 'mTvTotalMemberUse'", TextView.class);
    target.mLayoutMemberTotalUse = Utils.findRequiredViewAsType(source, R.id.layout_member_total_use, "field 'mLayoutMemberTotalUse'", ConstraintLayout.class);
    target.mTvTotalMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_total_member_num, "field 'mTvTotalMemberNum'", TextView.class);
    target.mLayoutTotalMemberNum = Utils.findRequiredViewAsType(source, R.id.layout_total_member_num, "field 'mLayoutTotalMemberNum'", ConstraintLayout.class);
    // Only looked up, not cast or stored on the activity, since the activity declares no field for
    // this view.
    view = Utils.findRequiredView(source, R.id.layout_member_score_history, "method 'startScoreHistory'");
    viewLayoutMemberScoreHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startScoreHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberConsumeActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTextView5 = null;
    target.mTvTodayRechargeMoney = null;
    target.mTextView6 = null;
    target.mTextView7 = null;
    target.mTextView8 = null;
    target.mTvOnlineRecharge = null;
    target.mTvRechargeBack = null;
    target.mTvCashRecharge = null;
    target.mTextView9 = null;
    target.mTextView10 = null;
    target.mTextView11 = null;
    target.mTextView13 = null;
    target.mConstraintLayout = null;
    target.mTvTotalRechargeDesc = null;
    target.mTvTotalRecharge = null;
    target.mLayoutTotalRecharge = null;
    target.mTvTotalRemain = null;
    target.mConstraintLayout2 = null;
    target.mTvTotalMemberUse = null;
    target.mLayoutMemberTotalUse = null;
    target.mTvTotalMemberNum = null;
    target.mLayoutTotalMemberNum = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captured target.
    viewLayoutTotalRecharge.setOnClickListener(null);
    viewLayoutTotalRecharge = null;
    viewLayoutMemberScoreHistory.setOnClickListener(null);
    viewLayoutMemberScoreHistory = null;
  }
}
