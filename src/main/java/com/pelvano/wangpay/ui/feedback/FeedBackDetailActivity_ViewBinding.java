/*
 * Binds FeedBackDetailActivity's ten view fields by id under a root view and clears them again in
 * unbind. No click listener is attached, so unbind only nulls fields. Each lookup throws when an
 * id is absent or holds another view type, and the message names the field.
 */
package com.pelvano.wangpay.ui.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.NormalTitleBar;

public class FeedBackDetailActivity_ViewBinding implements Unbinder {
  private FeedBackDetailActivity target;

  @UiThread
  public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target) {
    // Roots the lookup at the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackDetailActivity_ViewBinding(FeedBackDetailActivity target, View source) {
    this.target = target;

    // Each found view is cast to the given class before it is assigned, so a layout change of view
    // type surfaces here and not later in initView.
    target.mTvAskContent = Utils.findRequiredViewAsType(source, R.id.tv_ask_content, "field 'mTvAskContent'", TextView.class);
    target.mTvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvAnswerContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvAskTime = Utils.findRequiredViewAsType(source, R.id.tv_ask_time, "field 'mTvAskTime'", TextView.class);
    target.mTvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'mTvAnswerTime'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    target.tvAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_title, "field 'tvAskTitle'", TextView.class);
    target.tvAnswerState = Utils.findRequiredViewAsType(source, R.id.tv_answer_state, "field 'tvAnswerState'", TextView.class);
    // The card is bound like the text views so initView can switch its visibility by reply state.
    target.cardLayoutService = Utils.findRequiredViewAsType(source, R.id.card_layout_service, "field 'cardLayoutService'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled after
    // this.target is set to null, and a repeated call throws.
    FeedBackDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAskContent = null;
    target.mTvAnswerContent = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
    target.mTvAskTime = null;
    target.mTvAnswerTime = null;
    target.mTvTel = null;
    target.tvAskTitle = null;
    target.tvAnswerState = null;
    target.cardLayoutService = null;
  }
}
