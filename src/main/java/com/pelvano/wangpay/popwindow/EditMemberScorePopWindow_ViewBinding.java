/*
 * Binds the seven views of EditMemberScorePopWindow by id from the inflated layout and clears them
 * again on unbind, following the ButterKnife binding pattern.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;

public class EditMemberScorePopWindow_ViewBinding implements Unbinder {
  private EditMemberScorePopWindow target;

  @UiThread
  public EditMemberScorePopWindow_ViewBinding(EditMemberScorePopWindow target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRemainderNum = Utils.findRequiredViewAsType(source, R.id.tv_remainder_num, "field 'mTvRemainderNum'", TextView.class);
    target.mTvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'mTvPlus'", TextView.class);
    target.mEtScore = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'mEtScore'", EditText.class);
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'mTvHistory'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMemberScorePopWindow target = this.target;
    // unbind works once: target is cleared before the fields are nulled, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRemainderNum = null;
    target.mTvPlus = null;
    target.mEtScore = null;
    target.mTvHistory = null;
    target.mRecyclerView = null;
    target.mBtnSubmit = null;
  }
}
