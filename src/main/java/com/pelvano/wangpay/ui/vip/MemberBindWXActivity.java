/*
 * Shows a QR code for binding a shop member and, once the bind is confirmed, moves on to
 * recharging. One startAction overload passes a MemberBundle of member details; the other passes a
 * member id and a card id. initData reads the intent. initView sizes the background and QR views
 * to the screen and asks the presenter for the QR value by one of two paths. The presenter answers
 * through onReturnQrCode, which draws the bitmap at the size initView stored. The title bar's next
 * button asks the presenter to check the bind, and onSuccess then opens MemberRechargeActivity and
 * closes this screen.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberBundle;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.di.component.DaggerBindWXComponent;
import com.pelvano.wangpay.di.module.BindWXModule;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.step.StepView;

import java.util.List;

public class MemberBindWXActivity extends BaseActivity<BindWxPresenter> implements BindWxContract.View {

    /**
     * Both launch paths use this intent key: one stores a MemberBundle under it and the other a
     * member id, and initData reads it both ways.
     */
    public static final String BUNDLE = "member_bundle";

    /**
     * Null when no bundle was passed; that null picks the id-based path in initView and in
     * onSuccess.
     */
    MemberBundle mMemberBundle;
    /**
     * Member id from the intent, 0 when absent. onReturnQrCode may replace it with a returned id,
     * and checkBind and onSuccess use the latest value.
     */
    Long shopMemberId;
    Long shopMemberCardId;
    /**
     * Side of the QR view in pixels, set in initView before any QR request so the bitmap matches
     * the view's size.
     */
    private int mBitMapWidth;

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.step_view)
    StepView mStepView;
    @BindView(R.id.bg_bind_wx)
    ImageView mBgBindWx;
    @BindView(R.id.iv_bind_qr_code)
    ImageView mIvBindQrCode;

    public static void startAction(Context context, MemberBundle memberBundle) {
        Intent starter = new Intent(context, MemberBindWXActivity.class);
        starter.putExtra(BUNDLE, memberBundle);
        context.startActivity(starter);
    }

    /**
     * The card id travels under its own key and is used by onSuccess only when no MemberBundle was
     * passed.
     */
    public static void startAction(Context context, Long shopMemberId, Long shopMemberCardId) {
        Intent starter = new Intent(context, MemberBindWXActivity.class);
        starter.putExtra(BUNDLE, shopMemberId);
        starter.putExtra("extra_member_card", shopMemberCardId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_wx;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindWXComponent.builder()
                .appComponent(appComponent)
                .bindWXModule(new BindWXModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mMemberBundle = intent.getParcelableExtra(BUNDLE);
        shopMemberId = intent.getLongExtra(BUNDLE, 0L);
        shopMemberCardId = intent.getLongExtra("extra_member_card", 0);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("绑定");
        mTitleBar.setRightTitle("下一步");
        mTitleBar.setOnRightTextListener((v) -> {
            mPresenter.checkBind(shopMemberId);
        });

        //固定背景大小
        ViewGroup.LayoutParams layoutParams = mBgBindWx.getLayoutParams();
        // The background is the screen width less 96dp, and scale compares it with a 211dp design
        // width. For example, on a 1080 px screen where dip2px multiplies by 3: width = 1080 - 288
        // = 792 and scale = 792 / 633 ≈ 1.251.
        int width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dip2px(96);
        float scale = (width * 1f) / DisplayUtil.dip2px(211);

        // Height keeps a fixed ratio of 1.1924 to the width, so a width of 792 gives 944.
        layoutParams.height = (int) (width * 1.1924);
        mBgBindWx.setLayoutParams(layoutParams);
        //固定二维码的大小
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mIvBindQrCode.getLayoutParams();
        // Side and top margin are 186dp and 55dp times the same scale, so the code keeps its place
        // on the background at any width: 558 × 1.251 → 698 px and 165 × 1.251 → 206 px.
        layoutParams2.width = (int) (DisplayUtil.dip2px(186) * scale);
        layoutParams2.height = layoutParams2.width;
        layoutParams2.topMargin = (int) (DisplayUtil.dip2px(55) * scale);
        mBitMapWidth = layoutParams2.width;
        mIvBindQrCode.setLayoutParams(layoutParams2);
        // With no bundle, the QR is requested for the member id and the step indicator is hidden.
        // With a bundle, every member detail is sent to get the QR value and the steps are shown.
        if (mMemberBundle == null) {
            mPresenter.oldMemberBindWX(shopMemberId);
            mStepView.setVisibility(View.GONE);
        } else {
            mPresenter.getBindQrCodeValue(mMemberBundle.getFullName(), mMemberBundle.getPhoneNum(),
                    mMemberBundle.getSex(), mMemberBundle.getShopMemberCardId(), mMemberBundle.getBirthday(),
                    mMemberBundle.getProvinceId(), mMemberBundle.getCityId(), mMemberBundle.getDistrictId(), mMemberBundle.getRemark());
            mStepView.setVisibility(View.VISIBLE);
        }
    }

    private void createBitmap(String value) {
        // Builds a square bitmap mBitMapWidth pixels on a side and sets it on the view, replacing
        // any earlier code.
        mIvBindQrCode.setImageBitmap(EncodingUtils.createQRCodeRound(value, mBitMapWidth, mBitMapWidth, DisplayUtil.dip2px(4)));
    }

    @Override
    public void onReturnQrCode(BindQrCode bindQrCode) {
        // A returned member id overrides the one from the intent, so the bind check and the
        // recharge screen refer to that member; a null id keeps the current one.
        if (bindQrCode.getShopMemberId() != null) {
            shopMemberId = bindQrCode.getShopMemberId();
        }
        createBitmap(bindQrCode.getQrCode());
    }

    @Override
    public void showErrorTip(int code, String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    /**
     * This and the other empty callbacks come from the view contract; this screen does nothing
     * with them.
     */
    @Override
    public void goGathering(String url) {

    }

    /**
     * 查询会员绑定完成后需要前往充值跟刷卡
     */
    @Override
    public void onSuccess() {
        if (mMemberBundle == null) {
            // Without a bundle, the card id is the one read from the intent.
            MemberRechargeActivity.startAction(mContext, shopMemberId, shopMemberCardId, true);
        } else {
            MemberRechargeActivity.startAction(mContext, shopMemberId, mMemberBundle.getShopMemberCardId(), true);
        }
        // Finishing removes this screen, so back from the recharge screen does not return to the
        // QR code.
        finish();
    }

    @Override
    public void onReturnActiveList(List<MemberActive> memberActives) {

    }

    @Override
    public void updateCard(MemberCard memberCard) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }
}
