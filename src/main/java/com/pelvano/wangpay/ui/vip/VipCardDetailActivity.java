/*
 * Shows one member card passed in through the Intent and lets the user edit, delete, enable or
 * disable it, or open the card's member list. startAction launches the screen for a result under
 * RequestCode.ADD_VIP_CARD, and setupActivityComponent injects the presenter. initView then reads
 * the card, builds both confirmation dialogs and fills the views through the private initData().
 * Delete and toggle requests go to the presenter, and its success callback onDoSuccess reports
 * RESULT_OK and closes the screen; the remaining view callbacks do nothing here.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.commonutils.MemberCardUtils;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerVipCardComponent;
import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.GlideRoundTransform;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 会员管理的会员卡详情界面
 * </pre>
 */
public class VipCardDetailActivity extends BaseActivity<AddVipCardPresenter> implements AddVipCardContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.guideline)
    Guideline mGuideline;
    @BindView(R.id.iv_card_bg)
    ImageView mIvCardBg;
    @BindView(R.id.tv_vip_card_name)
    TextView mTvVipCardName;
    @BindView(R.id.tv_expire_time)
    TextView mTvExpireTime;
    @BindView(R.id.tv_card_level)
    TextView mTvCardLevel;
    @BindView(R.id.tv_card_info)
    TextView mTvCardInfo;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_zhe)
    TextView mTvZhe;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_card_service_phone)
    TextView mTvCardServicePhone;
    @BindView(R.id.tv_card_right)
    TextView mTvCardRight;
    @BindView(R.id.tv_card_notice_use)
    TextView mTvCardNoticeUse;
    @BindView(R.id.tv_card_condition)
    TextView mTvCardCondition;
    @BindView(R.id.btn_see_vip_detail)
    LinearLayout mBtnSeeVipDetail;
    @BindView(R.id.btn_delete)
    TextView mBtnDelete;
    @BindView(R.id.btn_forbidden)
    TextView mBtnForbidden;
    @BindView(R.id.tv_card_right_desc)
    TextView mTvCardRightDesc;

    /**
     * Set from the "extra_member_card" extra in initView; it is null when the extra is absent, and
     * then initData only shows an error toast.
     */
    MemberCard mMemberCard;

    /**
     * Both dialogs are built once in initView and reused on every button press, so their text is
     * fixed when the screen opens.
     */
    private CustomDialog mDeleteCustomDialog;
    private CustomDialog mForbiddenCustomDialog;


    /**
     * The card travels as a Parcelable extra under the same key initView reads; the request code
     * lets the caller react to the RESULT_OK set in onDoSuccess.
     */
    public static void startAction(Activity activity, MemberCard item) {
        Intent intent = new Intent(activity, VipCardDetailActivity.class);
        intent.putExtra("extra_member_card", item);
        activity.startActivityForResult(intent, RequestCode.ADD_VIP_CARD);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity to the module as the contract view, so the injected
        // AddVipCardPresenter reports back through the callbacks below.
        DaggerVipCardComponent.builder()
                .appComponent(appComponent)
                .vipCardModule(new VipCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员卡管理");
        mTitleBar.setRightTitle("编辑");
        // The lambda reads mMemberCard when tapped rather than when registered, so it sees the
        // card assigned on the next line.
        mTitleBar.setOnRightTextListener(v -> AddVipCardActivity.startAction(VipCardDetailActivity.this, mMemberCard));
        // Must run before the dialogs and initData, because both read the card.
        mMemberCard = getIntent().getParcelableExtra("extra_member_card");


        mDeleteCustomDialog = new CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage("删除会员卡为不可逆操作，请谨慎！")
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> mDeleteCustomDialog.dismiss())
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    // Sends the card id to the presenter; on success onDoSuccess closes the
                    // screen.
                    mPresenter.removeMemberCard(mMemberCard.getShopMemberCardId());
                    mDeleteCustomDialog.dismiss();
                })
                .create();

        mForbiddenCustomDialog = new CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage(mMemberCard != null && mMemberCard.getIsEnable() == 0 ? "您确定要激活该会员卡吗？" : "您确定要禁用该会员卡吗")
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> mForbiddenCustomDialog.dismiss())
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    // (isEnable + 1) % 2 flips the flag, so 0 becomes 1 and 1 becomes 0.
                    mPresenter.toggleSwitchShopMemberCard(mMemberCard.getShopMemberCardId(), (mMemberCard.getIsEnable() + 1) % 2);
                    mForbiddenCustomDialog.dismiss();
                })
                .create();
        initData();
    }

    private void initData() {
        // 将会员卡显示出来
        if (mMemberCard != null) {
            mTvVipCardName.setText(mMemberCard.getCardName());  // 会员卡名称
            mTvExpireTime.setText(MemberCardUtils.expireTime(mMemberCard));   // 会员卡有效时间
            // The discount is stored as a fraction and shown multiplied by ten, so 0.8 appears as
            // "8.0".
            mTvDiscount.setText(mMemberCard.getDiscount().floatValue() * 10 + "");   // 会员卡折扣优惠
            mTvCardLevel.setText(MemberCardUtils.getCardLevel(mMemberCard)); // 会员等级


            // The null check has to come first, because comparing the Integer with == 1 unboxes it
            // and a null would throw. A null switch is treated like 0 and hides both points views.
            if (mMemberCard.getIntegralSwitch() != null && mMemberCard.getIntegralSwitch() == 1){ // 0不开启，1开启
                mTvCardRight.setText(mMemberCard.getIntegralDesc());
                mTvCardRightDesc.setVisibility(View.VISIBLE);
                mTvCardRight.setVisibility(View.VISIBLE);
            }else {
                mTvCardRightDesc.setVisibility(View.GONE);
                mTvCardRight.setVisibility(View.GONE);
            }

            mTvCardInfo.setText(MemberCardUtils.getCardRight(mMemberCard)); // 会员卡权益
            mTvCardServicePhone.setText(mMemberCard.getServicePhone()); // 客服电话
            mTvCardCondition.setText(MemberCardUtils.getCondition(mMemberCard));  // 会员开卡条件
            mTvCardNoticeUse.setText(mMemberCard.getUseNotice()); // 用卡注意事项
            String bgColor = mMemberCard.getCardBackGroup();
            // An empty or null background falls back to the first entry of card_bg_list.
            if (TextUtils.isEmpty(bgColor)) {
                // 没有背景时使用默认的第一个背景
                bgColor = getResources().getStringArray(R.array.card_bg_list)[0];
            }

            // equals(1) compares the boxed Integer with a boxed 1, so any other value, including
            // 0, takes the disabled branch.
            if (mMemberCard.getIsEnable().equals(1)) { // 1 表示已启用
                // Text not starting with "http" goes to Color.parseColor, which throws
                // IllegalArgumentException for an unrecognised color. A URL is loaded by Glide,
                // which center-crops the image, rounds its corners through GlideRoundTransform(8)
                // and shows bg_card_view until the image arrives.
                if (!bgColor.startsWith("http")) { // 如果是颜色值
                    mIvCardBg.setImageDrawable(new ColorDrawable(Color.parseColor(bgColor)));
                } else {
                    // 加载网络图片
                    Glide.with(mContext)
                            .load(bgColor)
                            .apply(new RequestOptions()
                                    .transform(new MultiTransformation<>(new CenterCrop(), new GlideRoundTransform(8)))
                                    .placeholder(R.drawable.bg_card_view)
                            )
                            .into(mIvCardBg);
                }
                mTvStatus.setVisibility(View.GONE);
            } else {
                // A disabled card shows the flat black_c color instead of its background, reveals
                // the status label and relabels the toggle button so it offers activation.
                mIvCardBg.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.black_c)));
                mTvStatus.setVisibility(View.VISIBLE);
                mBtnForbidden.setText("激活会员卡");
            }
        } else {
            // With no card, the views keep their layout defaults.
            ToastUitl.showToastWithImg("数据读取失败，请重试", R.drawable.ic_wrong);
        }
    }

    @OnClick(R.id.btn_see_vip_detail)
    void seeVipDetail() { //查看会员资料
        VipMemberManageActivity.startAction(this, mMemberCard.getShopMemberCardId());
    }

    /**
     * The delete and disable buttons only open their confirmation dialogs; the presenter is called
     * from each dialog's OK button.
     */
    @OnClick(R.id.btn_delete)
    void deleteVipCard() {
        mDeleteCustomDialog.show();
    }

    @OnClick(R.id.btn_forbidden)
    void forbiddenVipCard() {
        mForbiddenCustomDialog.show();
    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {

    }

    @Override
    public void onReturnVipCardConfigList(List<VipCardConfig> list) {

    }

    @Override
    public void onReturnVipCardColorMap(Map<Long, VipCardConfig> vipCardMap) {

    }

    @Override
    public void onReturnMemberCard(MemberCard memberCard) {

    }

    @Override
    public void onReturnMemberCardList(List<MemberCard> memberCards) {

    }

    @Override
    public void onDoSuccess(String message) {
        // This is the shared success path for both delete and toggle. It sets RESULT_OK for the
        // caller and closes, so a toggled card is never re-rendered on this screen.
        ToastUitl.showToastWithImg(message, R.drawable.icon_deal_success);
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int errorCode, String errorMsg) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_card_detail;
    }
}
