/*
 * Shows one shop member's profile and lets the user edit it, recharge, bind WeChat and add or
 * subtract points. initView reads the member passed in the starting intent, asks the presenter for
 * the member's coupons and fills every view through setValue. Presenter callbacks write fresh data
 * back: onReturnMember replaces the member, then refetches coupons and redraws, and
 * onReturnCouponList updates the coupon count. After an edit (an activity result, an EventBus
 * message or onDoSuccess) the screen reloads the member by its shop member id. mMember is the
 * shared state that every click handler and callback reads its ids from.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.commonutils.MemberUtils;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.SexUtils;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.popwindow.EditMemberScorePopWindow;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.db.CityUtils;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 会员
 */
public class VipUserDetailActivity extends BaseActivity<MemberPresenter> implements MemberContract.View {

    public static final String REFRESH_TAG = "refresh_tag";

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.iv_vip_head)
    ImageView mIvVipHead;
    @BindView(R.id.tv_vip_name)
    TextView mTvVipName;
    @BindView(R.id.tv_vip_tel)
    TextView mTvVipTel;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.layout_card_num)
    LinearLayout mLayoutCardNum;
    @BindView(R.id.tv_consumption_total)
    TextView mTvConsumptionTotal;
    @BindView(R.id.tv_consumption_count)
    TextView mTvConsumptionCount;
    @BindView(R.id.layout_consumption)
    LinearLayout mLayoutConsumption;
    @BindView(R.id.tv_current_score)
    TextView mTvCurrentScore;
    @BindView(R.id.btn_add_score)
    ImageView mBtnAddScore;
    @BindView(R.id.btn_subtract_score)
    ImageView mBtnSubtractScore;
    @BindView(R.id.layout_score)
    LinearLayout mLayoutScore;
    @BindView(R.id.tv_vip_card)
    TextView mTvVipCard;
    @BindView(R.id.layout_vip_card)
    LinearLayout mLayoutVipCard;
    @BindView(R.id.tv_vip_user_coupon)
    TextView mTvVipUserCoupon;
    @BindView(R.id.layout_coupon)
    LinearLayout mLayoutCoupon;
    @BindView(R.id.tv_create_card_time)
    TextView mTvCreateCardTime;
    @BindView(R.id.layout_open_time)
    LinearLayout mLayoutOpenTime;
    @BindView(R.id.tv_vip_user_birthday)
    TextView mTvVipUserBirthday;
    @BindView(R.id.layout_birthday)
    LinearLayout mLayoutBirthday;
    @BindView(R.id.tv_vip_user_sex)
    TextView mTvVipUserSex;
    @BindView(R.id.layout_sex)
    LinearLayout mLayoutSex;
    @BindView(R.id.tv_vip_user_area)
    TextView mTvVipUserArea;
    @BindView(R.id.layout_area)
    LinearLayout mLayoutArea;
    @BindView(R.id.tv_vip_user_remark)
    TextView mTvVipUserRemark;
    @BindView(R.id.btn_member_buy)
    Button mBtnMemberBuy;
    @BindView(R.id.iv_bind_wx)
    ImageView mIvBindWx;
    @BindView(R.id.tv_bind_wx)
    TextView mTvBindWx;
    @BindView(R.id.layout_bind_wx)
    LinearLayout layoutBindWx;
    /**
     * The member currently on screen, replaced whole by onReturnMember; handlers read it when they
     * run, so they always use the latest loaded copy.
     */
    Member mMember;
    /**
     * Latest coupon list from the presenter; only its size is shown.
     */
    List<MemberCouponDetail> mMemberCouponDetailList = new ArrayList<>();


    /**
     * The extra key "extra_member" must match the key initView reads back with getParcelableExtra.
     */
    public static void startAction(Context context, Member member) {
        Intent intent = new Intent(context, VipUserDetailActivity.class);
        intent.putExtra("extra_member", member);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_user_detail;
    }

    /**
     * Builds the member component with this activity as the module's view and injects it, which
     * assigns mPresenter through the base-class injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberComponent
                .builder()
                .appComponent(appComponent)
                .memberModule(new MemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    /**
     * Order matters: mMember must be read from the intent before the coupon request and setValue,
     * which both dereference it.
     */
    @Override
    public void initView() {
        mTitleBar.setTitleText("会员");
        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mTitleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        mTitleBar.setLeftImagRSrc(R.drawable.back_white);
        mTitleBar.setRightTitle("编辑");

        // The lambda reads the mMember field at tap time, not at setup, so the edit screen gets
        // whichever member onReturnMember stored last.
        final VipUserDetailActivity activity = this;
        mTitleBar.setOnRightTextListener(v -> {
            AddVipUserNextActivity.startAction(activity, mMember);
        });

        // The bind row is hidden here, yet setValue still fills its icon and label.
        layoutBindWx.setVisibility(View.GONE);

        mTitleBar.setRightTitleColor(getResources().getColor(R.color.white));
        mMember = getIntent().getParcelableExtra("extra_member");

        // The coupon request is asynchronous; its reply arrives later through onReturnCouponList,
        // after setValue has drawn the other fields.
        mPresenter.findUserCouponList(mMember.getCustomerUserId());
        setValue();
    }

    /**
     * Copies every displayed field from mMember into the views; does nothing when mMember is null.
     */
    private void setValue() {
        if (mMember != null) {
            mTvCreateCardTime.setText(TimeUtil.getStringByFormat(mMember.getBecomeMemberTime(), TimeUtil.dateFormatYMD));
            mTvVipName.setText(mMember.getFullName());
            // The "YM0000" token in the logo URL is replaced with "240X240" before loading; a null
            // logo becomes an empty string so replace is never called on null.
            GlideUtils.loadRoundImage(this, mMember.getHeadLogo() == null ? "" : mMember.getHeadLogo().replace("YM0000", "240X240"),
                    mIvVipHead, 4, R.drawable.icon_memer_logo_empty);
            // Appending "" turns the count into text; an int passed straight to setText would be
            // taken as a string resource id.
            mTvConsumptionCount.setText(mMember.getTotalConsumeCount() + "");
            mTvConsumptionTotal.setText(getString(R.string.trade_money, mMember.getTotalConsumeMoney()));
            mTvCardNum.setText(getString(R.string.trade_money, mMember.getWallet()));
            mTvCurrentScore.setText(mMember.getScore() + "");
            mTvVipTel.setText(mMember.getPhoneNum());
            // The discount is scaled by 10 for display, e.g. 0.85 becomes 8.5, and the formatted
            // resource is parsed as HTML so its markup renders.
            mTvVipCard.setText(Html.fromHtml(getString(R.string.vip_card_with_discount, mMember.getCardName(), mMember.getDiscount().floatValue() * 10)));
            mTvVipUserBirthday.setText(mMember.getBirthday());
            mTvVipUserSex.setText(SexUtils.getSexName(mMember.getSex()));
            // Province, city and district names joined by single spaces, in that order.
            mTvVipUserArea.setText(CityUtils.getProvinceName(mMember.getProvinceId())
                    + " " + CityUtils.getCityName(mMember.getCityId())
                    + " " + CityUtils.getDistrictName(mMember.getDistrictId())
            );
            mTvVipUserRemark.setText(mMember.getRemark());

            // One check drives both the bound icon's visibility and the label text.
            boolean bindStatus = MemberUtils.checkBindWx(mMember);
            mIvBindWx.setVisibility(bindStatus ? View.VISIBLE : View.GONE);
            mTvBindWx.setText(bindStatus ? "已绑定" : "未绑定微信");
        }
    }

    /**
     * Does nothing for an already bound member; otherwise opens the binding screen with the
     * member's shop member id and card id.
     */
    @OnClick(R.id.layout_bind_wx)
    void bindWx() {
        if (MemberUtils.checkBindWx(mMember)) {
            return;
        }
        MemberBindWXActivity.startAction(mContext, mMember.getShopMemberId(),mMember.getShopMemberCardId());
    }

    @OnClick(R.id.btn_member_buy)
    void recharge() {
        MemberRechargeActivity.startAction(mContext, mMember.getShopMemberId(), mMember.getShopMemberCardId(), false);
    }

    /**
     * Maps the tapped button to a score operation type: 1 for add, 2 for subtract, with 1 as the
     * fallback. The pop-up gets the current score and reports back through mOnSubmitListener.
     */
    @OnClick({R.id.btn_add_score, R.id.btn_subtract_score})
    void addOrSubtractScore(View v) {
        int type;
        switch (v.getId()) {
            case R.id.btn_add_score:
                type = 1;
                break;
            case R.id.btn_subtract_score:
                type = 2;
                break;
            default:
                type = 1;
                break;
        }
        new EditMemberScorePopWindow(this, v, type, mMember.getScore(), mOnSubmitListener);
    }

    /**
     * Forwards the entered score and the type chosen in addOrSubtractScore to the presenter for
     * this shop member.
     */
    EditMemberScorePopWindow.OnSubmitListener mOnSubmitListener = new EditMemberScorePopWindow.OnSubmitListener() {
        @Override
        public void onSubmit(int inputScore, int type) {
            mPresenter.modifyScore(mMember.getShopMemberId(), inputScore, type);
        }
    };

    @Override
    public void stopLoading() {

    }

    /**
     * Re-applies the primary status bar colour on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Eyes.setStatusBarColor(this, mContext.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Shows the message with an error icon; resultCode is ignored.
     */
    @Override
    public void showErrorTip(int resultCode, String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void stopRefresh() {
    }


    /**
     * Stores the reloaded member, refetches its coupons by customer user id and redraws all
     * fields.
     */
    @Override
    public void onReturnMember(Member member) {
        mMember = member;
        mPresenter.findUserCouponList(mMember.getCustomerUserId());
        setValue();
    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> couponDetailList) {
        // Shows the count followed by "张", e.g. 3 coupons give "3张".
        mMemberCouponDetailList = couponDetailList;
        mTvVipUserCoupon.setText(couponDetailList.size() + "张");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for ADD_VIP_MEMBER reloads the member; other request codes are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCode.ADD_VIP_MEMBER:
                    mPresenter.getMember(mMember.getShopMemberId(), null, null);
                    break;
            }
        }
    }

    /**
     * EventBus handler that runs on a background thread under ThreadMode.ASYNC; for an
     * ADD_VIP_MEMBER message it asks the presenter to reload the member.
     */
    @Subscriber (mode = ThreadMode.ASYNC)
    void onResult(MessageAction messageAction) {
        if (messageAction.getCode() == RequestCode.ADD_VIP_MEMBER) {
            mPresenter.getMember(mMember.getShopMemberId(), null, null);
        }
    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> scoreHistories) {

    }

    @Override
    public void onReturnQrCode(BindQrCode qrCode) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * After a successful operation, reloads this member and broadcasts an ADD_VIP_MEMBER message
     * so other subscribers can refresh too.
     */
    @Override
    public void onDoSuccess(String info){
        mPresenter.getMember(mMember.getShopMemberId(), null, null);
        EventBus.getDefault().post(new MessageAction(RequestCode.ADD_VIP_MEMBER,null,null));
    }

    @Override
    public void onReturnMemberList(List<Member> members) {

    }

}
