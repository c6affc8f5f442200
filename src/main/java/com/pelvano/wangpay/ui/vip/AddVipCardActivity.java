/*
 * Provides the screen for creating a new member card or editing an existing one, with a live card
 * preview that follows the form fields. startAction passes an optional MemberCard: when present,
 * initView fills the form from it and adds an enable/disable action; otherwise the form starts
 * empty. Expiry and score settings come back from child activities through onActivityResult into
 * shared fields, and the colour list arrives asynchronously from the presenter. On submit,
 * checkValue gates a call to either createMemberCard or modifyShopMemberCard. The presenter
 * replies through the contract callbacks, and onDoSuccess posts an event and closes the screen.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CardRight;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.NumberData;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerVipCardComponent;
import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.ui.vip.adapter.VipCardConfigAdapter;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.DecimalInputFilter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;
import org.simple.eventbus.EventBus;

public class AddVipCardActivity extends BaseActivity<AddVipCardPresenter>
        implements AddVipCardContract.View {

    @BindView(R.id.title_bar) NormalTitleBar mTitleBar;

    @BindView(R.id.vip_card_view_layout) VipCardViewLayout mVipCardViewLayout;
    @BindView(R.id.ycs_linear) LinearLayout ycsLinear;
    @BindView(R.id.tv_app_desc) TextView mTvAppDesc;
    @BindView(R.id.layout_card_bg) LinearLayout mLayoutCardBg;
    @BindView(R.id.color_recycler_view) RecyclerView mColorRecyclerView;
    @BindView(R.id.et_card_name) EditText mEtCardName;
    @BindView(R.id.et_card_pop) EditText mEtCardPop;
    @BindView(R.id.et_discount) EditText mEtDiscount;
    @BindView(R.id.switch_primary_card) SwitchCompat mSwitchPrimaryCard;
    @BindView(R.id.switch_user_get) SwitchCompat mSwitchUserGet;

    @BindView(R.id.btn_submit) Button mBtnSubmit;
    @BindView(R.id.et_service_phone) EditText mEtServicePhone;
    @BindView(R.id.tv_remainder_num) TextView mTvRemainderNum;
    @BindView(R.id.et_use_notice) EditText mEtUseNotice;
    @BindView(R.id.layout_card_level) LinearLayout mLayoutCardLevel;
    @BindView(R.id.tv_card_level) TextView mTvCardLevel;
    @BindView(R.id.layout_card_expire_time) LinearLayout mLayoutCardExpireTime;
    @BindView(R.id.tv_card_expire_time) TextView mTvCardExpireTime;
    @BindView(R.id.layout_card_right) LinearLayout mLayoutCardRight;
    @BindView(R.id.switch_after_pay) SwitchCompat mSwitchAfterPay;
    @BindView(R.id.switch_show_app) SwitchCompat mSwitchShowApp;
    @BindView(R.id.layout_cumulate_consume_money) LinearLayout mLayoutCumulateConsumeMoney;
    @BindView(R.id.tv_cumulate_consume_money) TextView mTvCumulateConsumeMoney;
    @BindView(R.id.et_cumulate_consume_money) EditText mEtCumulateConsumeMoney;
    @BindView(R.id.layout_cumulate_consume_count) LinearLayout mLayoutCumulateConsumeCount;
    @BindView(R.id.tv_cumulate_consume_count) TextView mTvCumulateConsumeCount;
    @BindView(R.id.et_cumulate_consume_count) EditText mEtCumulateConsumeCount;
    @BindView(R.id.layout_cumulate_score) LinearLayout mLayoutCumulateScore;
    @BindView(R.id.tv_cumulate_score) TextView mTvCumulateScore;
    @BindView(R.id.et_cumulate_score) EditText mEtCumulateScore;

    @BindView(R.id.tv_card_expire_score) TextView mTvExpireScore;

    /**
     * Set only from the CARD_RIGHT result; nothing else in this class reads it.
     */
    CardRight mCardRight = null;
    List<NumberData> mNumberDataList = new ArrayList<>();
    /**
     * The score rule is two values: a spend amount and the integral earned for it. Both stay null
     * until an existing card supplies them or VipScoreActivity returns; null makes submit send
     * null for the rule flag.
     */
    Double mFullConsume;
    Integer mIntegral;
    String mStartTime;
    String mEndTime;
    private CustomDialog mForbiddenCustomDialog;
    /**
     * Starts at 0, so a new card counts as the "never expires" type until the user picks something
     * else.
     */
    Integer mExpireType = 0;   // (0:永久,1:按天,2:按日期)
    Integer mExpireDayNum; //有效天数
    /**
     * Starts as the first entry of R.array.card_bg_list and is replaced by the uploaded image URL
     * once an upload completes.
     */
    String mCardBackGroud;
    VipCardConfigAdapter mVipCardConfigAdapter;//会员卡配置

    MemberCard mMemberCard;
    /**
     * Id of the selected colour config. It comes from the card being edited or from a tapped
     * colour item, and is sent on submit.
     */
    Long shopMemberCardColorId;
    Integer mCardLevel;
    PhotoManager mPhotoManager;
    /**
     * The adapter is built on this list; later data arrives through setNewData.
     */
    List<VipCardConfig> mVipCardConfigList = new ArrayList<>();

    /**
     * Passing null opens the screen in create mode, and a card opens it in edit mode. The result
     * comes back to the caller under RequestCode.ADD_VIP_CARD.
     */
    public static void startAction(Activity activity, MemberCard memberCard) {
        Intent intent = new Intent(activity, AddVipCardActivity.class);
        intent.putExtra("extra_member_card", memberCard);
        activity.startActivityForResult(intent, RequestCode.ADD_VIP_CARD);
    }

    /**
     * Builds the Dagger component with a VipCardModule bound to this view and injects this
     * activity. That is how mPresenter, used throughout, gets filled in.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVipCardComponent.builder().appComponent(appComponent).vipCardModule(
                new VipCardModule(this)).build().inject(this);
    }

    /**
     * Order matters here. The edit branch fills the EditTexts before their TextWatchers and the
     * discount filters are attached. So the loaded values reach the fields without being rewritten
     * by the filter, and the preview has to be updated directly with setCardName and setCardDesc.
     */
    @Override
    public void initView() {
        mTitleBar.setTitleText("新建会员卡");
        mMemberCard = getIntent().getParcelableExtra("extra_member_card");
        ycsLinear.setVisibility(View.GONE);
        setAppDesc();
        // Upload callbacks: a failure shows a toast asking the user to pick again, and completion
        // stores the first uploaded URL as the card background.
        mPhotoManager = new PhotoManager(this, new UploadListener() {
            @Override
            public void onStartUpload() {

            }

            @Override
            public void onUploadError(Throwable e) {
                ToastUitl.showLong("图片上传失败，请重新选择上传");
            }

            @Override
            public void onUploadComplete() {
                mCardBackGroud = mPhotoManager.getFirstImageUrl();
            }
        }, true);

        mCardBackGroud = getResources().getStringArray(R.array.card_bg_list)[0];

        if (null != mMemberCard) {
            //有会员卡代表编辑
            mTitleBar.setTitleText("编辑会员卡");
            // getIsEnable() of 0 means the card is currently disabled. The right title then offers
            // activation, and otherwise it offers deactivation.
            boolean isDisable = mMemberCard.getIsEnable().equals(0);
            mTitleBar.setRightTitle(isDisable ? "激活" : "停用");
            mForbiddenCustomDialog =
                    new CustomDialog.Builder(this).setTitle("提示")
                            .setMessage(mMemberCard.getIsEnable() == 0 ? "您确定要激活该会员卡吗？"
                                    : "您确定要禁用该会员卡吗")
                            .setNegativeButton(R.string.cancel, (dialog, which) ->

                                    mForbiddenCustomDialog.dismiss()

                            ).setPositiveButton(R.string.ok, (dialog, which) -> {

                        // (isEnable + 1) % 2 flips the state. 0 becomes 1 and 1 becomes 0, so the
                        // request always asks for the opposite of the current state.
                        mPresenter.toggleSwitchShopMemberCard(mMemberCard.getShopMemberCardId(),
                                (mMemberCard.getIsEnable() + 1) % 2);
                        mForbiddenCustomDialog.dismiss();
                    }).create();
            //禁用启用会员
            mTitleBar.setRightTitleColor(getResources().getColor(R.color.red_F35732));
            mTitleBar.setOnRightTextListener(view -> mForbiddenCustomDialog.show());
            mEtCardPop.setText(mMemberCard.getCardSlogan());
            mEtDiscount.setText(mMemberCard.getDiscount() + "");
            shopMemberCardColorId = mMemberCard.getShopMemberCardColorId();
            mVipCardViewLayout.setDiscount(mMemberCard.getDiscount());
            // A disabled card's preview shows the disabled look instead of its expiry.
            if (isDisable) {
                mVipCardViewLayout.setDisable();
            } else {
                mVipCardViewLayout.setExpireTime(mMemberCard.getExpireType(),
                        mMemberCard.getExpireDayNum(), mMemberCard.getEndTime());
            }
            mStartTime = mMemberCard.getStartTime();
            mEndTime = mMemberCard.getEndTime();
            mExpireType = mMemberCard.getExpireType();
            mExpireDayNum = mMemberCard.getExpireDayNum();
            // Type 1 shows the day count through a string resource, and type 2 shows the end date
            // with an expiry suffix. Type 0 leaves the label empty.
            switch (mExpireType) {
                case 1:
                    mTvCardExpireTime.setText(getString(R.string.expire_day_num, mExpireDayNum));
                    break;
                case 2:
                    mTvCardExpireTime.setText(mEndTime + "过期");
                    break;
                case 0:
                default:
                    break;
            }
            mEtUseNotice.setText(mMemberCard.getUseNotice());
            mEtServicePhone.setText(mMemberCard.getServicePhone());
            mEtCardName.setText(mMemberCard.getCardName());
            mVipCardViewLayout.setCardName(mMemberCard.getCardName());
            mEtCardPop.setText(mMemberCard.getCardSlogan());
            mVipCardViewLayout.setCardDesc(mMemberCard.getCardSlogan());

            // Each switch is on only when its flag is non-null and equals 1. A null flag leaves
            // the switch off.
            mSwitchAfterPay.setChecked(
                    mMemberCard.getOpenReceiveAfterPay() != null && mMemberCard.getOpenReceiveAfterPay()
                            .equals(1));
            mSwitchShowApp.setChecked(
                    mMemberCard.getOpenReceiveInYSC() != null && mMemberCard.getOpenReceiveInYSC()
                            .equals(1));
            mSwitchUserGet.setChecked(
                    mMemberCard.getOpenReceiveInQrc() != null && mMemberCard.getOpenReceiveInQrc()
                            .equals(1));
            mSwitchPrimaryCard.setChecked(
                    mMemberCard.getIsDefault() != null && mMemberCard.getIsDefault().equals(1));

            // The score line is shown only when both halves of the rule exist. A card with just
            // one of them keeps mFullConsume and mIntegral null.
            if (null != mMemberCard.getFullConsume() && null != mMemberCard.getIntegral()) {
                mFullConsume = mMemberCard.getFullConsume();
                mIntegral = mMemberCard.getIntegral();
                mTvExpireScore.setText(String.format(getString(R.string.vip_card_score),
                        mMemberCard.getFullConsume().toString(), mMemberCard.getIntegral() + ""));
            }
        }
        //折扣限制
        mEtDiscount.setFilters(new InputFilter[] {

                new InputFilter() {

                    // Rewrites typed input so the discount stays a fraction below 1, or exactly
                    // 1.00. With an empty field (dend 0), typing 8 becomes 0.8, typing 0 becomes
                    // "0.", and typing 1 becomes 1.00. After that, with dest "0.8", typing 5
                    // passes as-is, giving 0.85. Android runs the filters in array order, so
                    // DecimalInputFilter receives this output.
                    @Override public CharSequence filter(CharSequence source, int start, int end,
                            Spanned dest, int dstart, int dend) {
                        // Branch for edits past the start of the field. A deletion (empty source)
                        // is always allowed.
                        if (dend > 0) {
                            if (source.length() == 0) {
                                return source;
                            } else if (dest.toString().startsWith("1")) {
                                return "0";
                            } else if (source.equals(".")) {
                                return "";
                            } else if (dend == 1) {
                                return source;
                            } else if (dest.toString().startsWith("0.")) {
                                return source;
                            } else {
                                // Text that does not yet start with "0." gets a dot put before the
                                // new digit.
                                return "." + source;
                            }
                        } else {
                            if (source.equals("0")) {
                                return "0.";
                            } else if (source.equals("1")) {
                                return "1.00";
                            } else if (source.toString().startsWith("0.")) {
                                return source;
                            }
                            return "0." + source;
                        }
                    }
                }, new DecimalInputFilter(1, 2)
        });
        //折扣变化
        mEtDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Skips the empty state and the intermediate "0." state, so the preview is only
            // updated with a complete number such as 0.85.
            @Override public void afterTextChanged(Editable s) {
                String mDiscountContent = s.toString();
                if (s.length() == 0 || mDiscountContent.endsWith(".")) {
                    return;
                }
                mVipCardViewLayout.setDiscount(Float.valueOf(mDiscountContent));
            }
        });
        //使用须知
        mEtUseNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                // Updates the counter with the notice's current length through the remainder_num
                // format string.
                mTvRemainderNum.setText(getString(R.string.remainder_num, s.length()));
            }
        });

        mVipCardConfigAdapter = new VipCardConfigAdapter(mVipCardConfigList);

        // A horizontal LinearLayoutManager puts the colour options in one scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mColorRecyclerView.setLayoutManager(layoutManager);

        mColorRecyclerView.setAdapter(mVipCardConfigAdapter);

        mColorRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            // A tap marks that position as selected in the adapter and restyles the preview with
            // the tapped config.
            @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view,
                    int position) {
                VipCardConfig vipCardConfig = mVipCardConfigAdapter.getItem(position);
                mVipCardConfigAdapter.setSelectIndex(position);
                updateCardView(vipCardConfig);
            }
        });
        //名字
        mEtCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The preview tracks the name on every keystroke.
                mVipCardViewLayout.setCardName(s.toString());
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
        //简介
        mEtCardPop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mVipCardViewLayout.setCardDesc(s.toString());
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
        // Called last, because onReturnVipCardConfigList uses mVipCardConfigAdapter, which must
        // already be built.
        mPresenter.getVipConfigList();
    }

    /**
     * The span offsets are character indexes into the fixed string. Offsets 7–14 get an accent
     * colour, and 33–38 get underline, link and primary colour. Any change to the text must shift
     * these numbers to match.
     */
    private void setAppDesc() {
        String appDesc = "会员卡将同步到易城市 APP供消费者自助领取，\n吸引顾客到店消费。下载易城市";
        SpannableString appDescSpan = new SpannableString(appDesc);
        appDescSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(
                R.color.yellow_FD7344)), 7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appDescSpan.setSpan(new UnderlineSpan(), 33, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appDescSpan.setSpan(new URLSpan(
                        "http://a.app.qq.com/o/simple.jsp?pkgname=cc.midu.zlin.facilecity.main&channel=0002160650432d595942&fromcase=60001"),
                33, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        appDescSpan.setSpan(
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), 33,
                38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvAppDesc.setText(appDescSpan);
        // LinkMovementMethod makes the URLSpan respond to taps. Without it the link would only be
        // drawn.
        mTvAppDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs only if checkValue passes. Create and edit send the same argument list, and edit adds
     * the card id first.
     */
    @OnClick(R.id.btn_submit) void submit() {
        if (checkValue()) {
            if (null == mMemberCard) {
                // The spend flag is 1 whenever mFullConsume is set and null otherwise. Each switch
                // is sent as 1 or 0.
                mPresenter.createMemberCard(mEtCardName.getText().toString(), null, null,
                        Float.valueOf(mEtDiscount.getText().toString()), null,
                        mFullConsume == null ? null : 1, mFullConsume == null ? null : mFullConsume,
                        mIntegral == null ? null : mIntegral, null, null, null, null, null, null,
                        mStartTime, mEndTime, mEtServicePhone.getText().toString(),
                        mEtUseNotice.getText().toString(), mExpireType, mExpireDayNum,
                        mSwitchAfterPay.isChecked() ? 1 : 0, mSwitchShowApp.isChecked() ? 1 : 0,
                        mEtCardPop.getText().toString(), shopMemberCardColorId,
                        mSwitchUserGet.isChecked() ? 1 : 0, mSwitchPrimaryCard.isChecked() ? 1 : 0);
            } else {
                mPresenter.modifyShopMemberCard(mMemberCard.getShopMemberCardId(),
                        mEtCardName.getText().toString(), null, null,
                        Float.valueOf(mEtDiscount.getText().toString()), null,
                        mFullConsume == null ? null : 1, mFullConsume == null ? null : mFullConsume,
                        mIntegral == null ? null : mIntegral, null, null, null, null, null, null,
                        mStartTime, mEndTime, mEtServicePhone.getText().toString(),
                        mEtUseNotice.getText().toString(), mExpireType, mExpireDayNum,
                        mSwitchAfterPay.isChecked() ? 1 : 0, mSwitchShowApp.isChecked() ? 1 : 0,
                        mEtCardPop.getText().toString(), shopMemberCardColorId,
                        mSwitchUserGet.isChecked() ? 1 : 0, mSwitchPrimaryCard.isChecked() ? 1 : 0);
            }
        }
    }

    /**
     * 更新会员卡
     */
    private void updateCardView(VipCardConfig vipCardConfig) {
        // A null config leaves the current colour id and preview unchanged. This happens when an
        // edited card's colour id has no match in the fetched list.
        if (null == vipCardConfig) {
            return;
        }
        shopMemberCardColorId = vipCardConfig.getShopMemberCardColorId();
        mVipCardViewLayout.setNameColor(vipCardConfig.getNameColor());
        mVipCardViewLayout.setBackGroundColor(vipCardConfig.getStartBackGroundColor(),
                vipCardConfig.getEndBckGroundColor());
    }

    /**
     * Checks the fields in screen order and stops at the first problem with a toast. Required
     * fields are name, slogan, discount, phone and notice.
     */
    private boolean checkValue() {
        if (TextUtils.isEmpty(mEtCardName.getText().toString())) {
            ToastUitl.showLong("请填写会员卡名称");
            return false;
        }
        if (TextUtils.isEmpty(mEtCardPop.getText().toString())) {
            ToastUitl.showLong("请填写会员卡标语");
            return false;
        }
        if (TextUtils.isEmpty(mEtDiscount.getText().toString())) {
            ToastUitl.showLong("请填写会员折扣");
            return false;
        }
        // Fewer than 3 characters covers states like "0." that the discount filter leaves
        // mid-entry. "0.8" is the shortest value that passes.
        if (mEtDiscount.getText().length() < 3) {
            ToastUitl.showLong("请输入正确的折扣金额");
            return false;
        }
        if (TextUtils.isEmpty(mEtServicePhone.getText().toString())) {
            ToastUitl.showLong("请填写客服电话");
            return false;
        } else if (!RegexUtils.checkMobile(mEtServicePhone.getText().toString())
                && !RegexUtils.checkPhone(mEtServicePhone.getText().toString())) {
            ToastUitl.showLong("请填写合法客服电话");
            return false;
        }
        if (TextUtils.isEmpty(mEtUseNotice.getText().toString())) {
            ToastUitl.showLong("请填写使用须知");
            return false;
        }
        return true;
    }


    /**
     * Hands the current expiry state to the picker so it can start from it. The SELECT_TIME branch
     * below reads back start, end, type and day-count extras.
     */
    @OnClick(R.id.layout_card_expire_time) void selectExpireTime() {
        ValidTimeActivity.startAction(this, mExpireType, mExpireDayNum, mStartTime, mEndTime);
    }

    /**
     * Null parts of the score rule are passed as empty strings.
     */
    @OnClick(R.id.layout_card_expire_score) void selectExpireScore() {
        VipScoreActivity.startAction(this, mFullConsume == null ? "" : String.valueOf(mFullConsume),
                mIntegral == null ? "" : String.valueOf(mIntegral));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the previous values stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RequestCode.CARD_RIGHT:
                    //选择会员卡特权回调
                    mCardRight = data.getParcelableExtra("extra_card_right");
                    break;
                case RequestCode.SELECT_TIME:
                    mStartTime = data.getStringExtra("extra_start_date");
                    mEndTime = data.getStringExtra("extra_end_date");
                    // Missing extras default to -1. Those fall into the default branch, which
                    // resets the type to 0 and clears the end date and the label.
                    mExpireType = data.getIntExtra("extra_expire_type", -1);
                    mExpireDayNum = data.getIntExtra("extra_expire_day_num", -1);
                    switch (mExpireType) {
                        case 1:
                            mTvCardExpireTime.setText(getString(R.string.expire_day_num, mExpireDayNum));
                            break;
                        case 2:
                            mTvCardExpireTime.setText(mEndTime + "过期");
                            break;
                        default:
                            mExpireType = 0;
                            mEndTime = "";
                            mTvCardExpireTime.setText("");
                            break;
                    }
                    break;
                case RequestCode.EDIT_VIP_SCORE:
                    if (data != null) {
                        // Missing extras become 0, so mFullConsume and mIntegral are non-null from
                        // here on, and submit sends the rule flag as 1.
                        mFullConsume = data.getDoubleExtra("extra_vip_score_money", 0);
                        mIntegral = data.getIntExtra("extra_vip_score_integral", 0);
                        mTvExpireScore.setText(String.format(getString(R.string.vip_card_score),
                                mFullConsume + "", mIntegral + ""));
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Clears earlier photos first, so only the newest picked image is held. Its original file path
     * is what gets added.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (null != result) {
            mPhotoManager.clearUploadPhoto();
            File file = new File(result.getImage().getOriginalPath());
            mPhotoManager.addPhoto(file);
        }
    }

    /**
     * Required by the view contract; this screen does not use shop info.
     */
    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
    }

    /**
     * Required by the contract; this screen gets no single card back.
     */
    @Override
    public void onReturnMemberCard(MemberCard memberCard) {

    }

    /**
     * Required by the contract; card lists are not shown here.
     */
    @Override
    public void onReturnMemberCardList(List<MemberCard> memberCardList) {

    }

    /**
     * Code -1 is shown as no toast. Every other code shows the error text.
     */
    @Override
    public void showErrorTip(int code, String error) {
        if (code != -1) {
            ToastUitl.showLong(error);
        }
    }

    /**
     * Posts a MessageAction tagged ADD_VIP_CARD on the EventBus for any subscriber to that code,
     * then closes the screen. This path serves create, edit and enable/disable alike.
     */
    @Override
    public void onDoSuccess(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        EventBus.getDefault().post(new MessageAction(RequestCode.ADD_VIP_CARD, null, null));
        finish();
    }

    /**
     * Required by the contract; the colour map form is not used here.
     */
    @Override
    public void onReturnVipCardColorMap(Map<Long, VipCardConfig> map) {

    }

    /**
     * With a known colour id, the loop selects the matching item. If ids repeat, the last match
     * wins. If none matches, vipCardConfig stays null and the preview keeps its look. With no
     * colour id, or id 0, the first item is selected.
     */
    @Override
    public void onReturnVipCardConfigList(List<VipCardConfig> vipCardConfigList) {
        VipCardConfig vipCardConfig = null;
        mVipCardConfigAdapter.setNewData(vipCardConfigList);
        if (null != shopMemberCardColorId && shopMemberCardColorId != 0) {
            for (int i = 0; i < mVipCardConfigAdapter.getItemCount(); i++) {
                VipCardConfig item = mVipCardConfigAdapter.getItem(i);
                if (item.getShopMemberCardColorId().equals(shopMemberCardColorId)) {
                    mVipCardConfigAdapter.setSelectIndex(i);
                    vipCardConfig = item;
                }
            }
        } else {
            vipCardConfig = mVipCardConfigAdapter.getItem(0);
            mVipCardConfigAdapter.setSelectIndex(0);
        }
        updateCardView(vipCardConfig);
    }

    /**
     * Required by the contract; this screen has no refresh state to stop.
     */
    @Override
    public void stopRefresh() {
    }

    /**
     * Required by the contract; there is no loading indicator to hide here.
     */
    @Override
    public void stopLoading() {

    }

    /**
     * Only delegates to BaseActivity, which sets up the screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_vip_card;
    }

    /**
     * Required by BaseActivity; all setup here is done in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
