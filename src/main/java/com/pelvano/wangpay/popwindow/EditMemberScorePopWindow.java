/*
 * Shows a centred dialog for entering a member point amount, labelled as an addition when type is
 * 1 and as a subtraction otherwise, with the current balance and the recently used amounts. The
 * constructor inflates and binds the layout, shows the window, then loads the history saved for
 * that type into the list. Tapping a history row copies its value into the input. Submitting
 * passes the parsed amount and type to OnSubmitListener, moves the amount to the front of the
 * history, saves it under the key for the type and dismisses.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑会员积分
 */

public class EditMemberScorePopWindow extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_remainder_num)
    TextView mTvRemainderNum;
    @BindView(R.id.tv_plus)
    TextView mTvPlus;
    @BindView(R.id.et_score)
    EditText mEtScore;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * The constructor replaces mHistoryList with the list read from preferences and then builds
     * the adapter over that same list, so row positions index mHistoryList.
     */
    HistoryAdapter mHistoryAdapter = null;
    List<Integer> mHistoryList = new ArrayList<>();

    OnSubmitListener mOnSubmitListener;


    /**
     * type selects plus (1) or subtract (any other value) for labels, colours, the history key and
     * the value passed back on submit; remainder is only displayed.
     */
    public EditMemberScorePopWindow(Activity mContext, View view, int type, int remainder, OnSubmitListener onSubmitListener) {
        super(mContext);
        this.mOnSubmitListener = onSubmitListener;

        View contentView = View.inflate(mContext, R.layout.pw_edit_member_score, null);
        ButterKnife.bind(this, contentView);

        setAnimationStyle(R.style.Animation_Dialog);
        // 设置宽高
        setWidth(DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(64));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());
        // 触摸常驻
        setFocusable(true);
        //设置点击整个布局消失
        setOutsideTouchable(true);
        // 更新里面内容
        setContentView(contentView);
        showAtLocation(view, Gravity.CENTER, 0, 0);

        backgroundAlpha(0.4f);
        // A touch that reaches the root layout itself, rather than being consumed by a child view,
        // dismisses the window; returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent me) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        mTvRemainderNum.setText("" + remainder);

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnSubmitListener != null) {
                    // With no listener or empty input nothing is passed back or saved, but the
                    // window is still dismissed below; non-empty text must parse as a decimal int,
                    // since Integer.valueOf throws NumberFormatException otherwise.
                    if (mEtScore.getText().length() > 0) {
                        Integer integer = Integer.valueOf(mEtScore.getText().toString());
                        mOnSubmitListener.onSubmit(integer, type);

                        // Keeps at most three distinct amounts, newest first: with [50, 20, 10],
                        // submitting 30 gives [30, 50, 20, 10] and removing index 3 leaves [30,
                        // 50, 20]; submitting 20 instead leaves the list and its order unchanged.
                        if (!mHistoryList.contains(integer)) {
                            mHistoryList.add(0, integer);
                            if (mHistoryList.size() > 3) {
                                mHistoryList.remove(3);
                            }
                        }

                        //保存历史数据
                        if (type == 1) {
                            PreferenceUtil.saveObject(mContext, "plus_history", mHistoryList);
                        } else {
                            PreferenceUtil.saveObject(mContext, "subtract_history", mHistoryList);
                        }
                    }
                }

                dismiss();
            }
        });


        // The subtract branch reads its own key and also recolours the label and submit button and
        // changes the label to 减; a missing entry becomes an empty list.
        Object o;
        if (type == 1) {
            o = PreferenceUtil.readObject(mContext, "plus_history");
        } else {
            o = PreferenceUtil.readObject(mContext, "subtract_history");

            mTvPlus.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            mBtnSubmit.setBackgroundResource(R.drawable.btn_subtract_blue);
            mTvPlus.setText("减");
        }

        if (o != null) {
            mHistoryList = (List<Integer>) o;
        } else {
            mHistoryList = new ArrayList<>();
        }

        mHistoryAdapter = new HistoryAdapter(mHistoryList, type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 4, mContext.getResources().getColor(R.color.white)));
        mRecyclerView.setAdapter(mHistoryAdapter);
        mRecyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEtScore.setText("" + mHistoryList.get(position));
            }
        });


    }

    /**
     * useType matches the constructor's type: 1 renders a red +, anything else a - in
     * colorPrimary, followed by the amount and 积分.
     */
    class HistoryAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        int useType;

        public HistoryAdapter(@Nullable List<Integer> data, int useType) {
            super(R.layout.item_edit_history_score, data);

            this.useType = useType;
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {

            if (useType == 1) {
                helper.setText(R.id.tv_use_type, "+").setTextColor(R.id.tv_use_type, mContext.getResources().getColor(R.color.red_F35732));
            } else {
                helper.setText(R.id.tv_use_type, "-").setTextColor(R.id.tv_use_type, mContext.getResources().getColor(R.color.colorPrimary));
            }
            helper.setText(R.id.tv_score, item + "积分");

        }
    }


    /**
     * Receives the entered amount and the dialog's type, before the history is saved and the
     * window dismissed.
     */
    public interface OnSubmitListener {
        void onSubmit(int score, int type);
    }
}
