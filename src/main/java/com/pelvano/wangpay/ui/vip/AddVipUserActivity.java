/*
 * Shows a phone-number form and looks the number up through MemberPresenter. Once the number
 * passes the mobile-format check, the presenter reports back through the MemberContract.View
 * callbacks. A found member opens VipUserDetailActivity. Error code -2 hands the number to
 * AddVipUserNextActivity and closes this screen. The remaining view callbacks are left empty here.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

public class AddVipUserActivity extends BaseActivity<MemberPresenter> implements MemberContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.et_phone_num)
    EditText mEtPhoneNum;
    @BindView(R.id.guideLine)
    Guideline mGuideLine;

    /**
     * Starts the screen with no extras, and nothing is read from the intent.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, AddVipUserActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the member component with this activity as the view and injects it, which sets
        // mPresenter through AddVipUserActivity_MembersInjector.
        DaggerMemberComponent.builder()
                .appComponent(appComponent)
                .memberModule(new MemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_vip_user;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("办理会员");
    }

    /**
     * Bound by the view binding to the submit button's debounced click. An invalid number shows an
     * error toast and sends no request.
     */
    @OnClick(R.id.btn_submit)
    void sunmit() {
        if (!RegexUtils.checkMobile(mEtPhoneNum.getText().toString())) {
            ToastUitl.showToastWithImg("请输入正确的手机号", R.drawable.ic_wrong);
            return;
        }
        // Only the phone argument is filled; the first two are passed as null. The result arrives
        // later through onReturnMember or showErrorTip.
        mPresenter.getMember(null, null, mEtPhoneNum.getText().toString());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onReturnMember(Member member) {
        // A found member goes straight to its detail screen, and this screen stays open
        // underneath.
        VipUserDetailActivity.startAction(this, member);
    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> scoreHistoryList) {

    }

    @Override
    public void onDoSuccess(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onReturnQrCode(BindQrCode bindQrCode) {

    }

    /**
     * Any code other than -2 is ignored here, so other failures show no message on this screen.
     */
    @Override
    public void showErrorTip(int code, String msg) {
        switch (code) {
            // no member with this phone number yet: continue to registration
            case -2:
                AddVipUserNextActivity.startActionWithPhone(this, mEtPhoneNum.getText().toString());
                // Finishing removes this screen, so going back from the registration step does not
                // return to the phone form.
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> memberCouponList) {

    }

    @Override
    public void onReturnMemberList(List<Member> memberList) {

    }

    /**
     * Returns the activity itself as the context the presenter works with.
     */
    @Override
    public Context getCurrentContext() {
        return this;
    }

}
