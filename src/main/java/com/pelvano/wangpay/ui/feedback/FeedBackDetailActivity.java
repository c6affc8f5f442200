/*
 * Shows one saved feedback item read-only. startAction packs a FeedBack parcelable into the
 * intent, and initView reads it back to fill the question, times, reply state, reply text and a
 * four-column image grid. A reply state of 0 is shown as unanswered with the service card hidden,
 * and any other value shows the reply text and the card. Images are drawn only when the item
 * reports at least one, and they come from a comma-separated string. No component is built in
 * setupActivityComponent.
 */
package com.pelvano.wangpay.ui.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.ui.feedback.adapter.ImageAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_ask_content)
    TextView mTvAskContent;
    @BindView(R.id.tv_answer_content)
    TextView mTvAnswerContent;
    @BindView(R.id.tv_ask_time)
    TextView mTvAskTime;
    @BindView(R.id.tv_answer_time)
    TextView mTvAnswerTime;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.card_layout_service)
    CardView cardLayoutService;
    @BindView(R.id.tv_ask_title)
    TextView tvAskTitle;
    @BindView(R.id.tv_answer_state)
    TextView tvAnswerState;
    private FeedBack mFeedBack;

    private ImageAdapter mImageAdapter;
    private List<String> images = new ArrayList<>();
    /**
     * The key must match the one read in initView.
     */
    public static void startAction(Context context, FeedBack feedBack) {
        Intent intent = new Intent(context, FeedBackDetailActivity.class);
        intent.putExtra("feed_back", feedBack);
        context.startActivity(intent);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView() {
        mTitleBar.setTitleText("客服反馈");
        mFeedBack = getIntent().getParcelableExtra("feed_back");
        // A missing extra leaves every view at its layout defaults.
        if (mFeedBack != null) {
            mTvAskContent.setText(getString(R.string.ask_title, mFeedBack.getContent()));
            mTvAskTime.setText(TimeUtil.getStringByFormat(mFeedBack.getCreateTime(), TimeUtil.dateFormatYMDHMS));
            // Without a reply time, the answer-time view keeps its layout text and is not given a
            // formatted empty value.
            if (!TextUtils.isEmpty(mFeedBack.getReplyTime()))
                mTvAnswerTime.setText(TimeUtil.getStringByFormat(mFeedBack.getReplyTime(), TimeUtil.dateFormatYMDHMS));
            tvAskTitle.setText("问题反馈");
            if (mFeedBack.getReplyState()==0) {
                // answer_content is formatted without an argument here and with the reply text in
                // the other branch.
                mTvAnswerContent.setText(getString(R.string.answer_content));
                tvAnswerState.setText(Html.fromHtml(getString(R.string.answer_state,"未回复")));
                cardLayoutService.setVisibility(View.GONE);
            } else {
                tvAnswerState.setText(Html.fromHtml(getString(R.string.answer_state,"已回复")));
                // A null or empty reply is replaced by "", so the shown text never reads null.
                mTvAnswerContent.setText(getString(R.string.answer_content, TextUtils.isEmpty(mFeedBack.getReplyContent()) ? "" : mFeedBack.getReplyContent()));
                cardLayoutService.setVisibility(View.VISIBLE);
            }
            if (mFeedBack.getImageSize()>0) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                // The adapter is created over the empty initial list; the parsed list reaches it
                // through setNewData below, not through this reference.
                mImageAdapter = new ImageAdapter(images);
                // Nested scrolling is turned off so the grid moves with the surrounding page
                // instead of scrolling on its own.
                mRecyclerView.setNestedScrollingEnabled(false);
                // Splits on commas, so "a.jpg,b.jpg" gives two entries; the list from
                // Arrays.asList has a fixed size.
                images = Arrays.asList(mFeedBack.getImages().split(","));
                mRecyclerView.setAdapter(mImageAdapter);
                mImageAdapter.setNewData(images);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
