/*
 * Shows the review status of an application order. initView reads the OperatorInfo from the
 * intent, shows its remark and styles the status banner by order status. Pending statuses hide the
 * next button and show a right-hand link to a signing web page built from stored session values.
 * Failure statuses show the next button, which restarts data entry in SetInformationActivity with
 * the same order and closes this screen.
 */
package com.pelvano.wangpay.ui.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.config.HostType;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;

public class CheckInformationActivity extends BaseActivity {

    @BindView(R.id.icon_status)
    ImageView mIconStatus;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_status)
    RelativeLayout mLayoutStatus;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.btn_next)
    TextView mBtnNext;

    /**
     * Order being shown; read from the intent in initView and passed unchanged to
     * SetInformationActivity by next.
     */
    private OperatorInfo mOperatorInfo;

    public static void startAction(Context context, OperatorInfo info) {
        Intent intent = new Intent(context, CheckInformationActivity.class);
        intent.putExtra("extra_operator_info", info);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Expects the extra put by startAction; without it mOperatorInfo is null and getOrderMark
        // on the next line throws.
        mOperatorInfo = (OperatorInfo) getIntent().getSerializableExtra("extra_operator_info");
        mTvRemark.setText(mOperatorInfo.getOrderMark());
        // Hidden by default; only the pending statuses below show it.
        tvRight.setVisibility(View.GONE);
        // Pending statuses share one style and hide the next button, while failure statuses show
        // it. Any other status matches no case, so the banner and next button keep their layout
        // defaults. For example, CHECK_FAIL gets the fail background and icon and a visible next
        // button, while tvRight stays hidden.
        switch (mOperatorInfo.getOrderStatus()) {
            case ExtraConstant.NEED_PROTOCOL:
            case ExtraConstant.VERIFYING:
            case ExtraConstant.CHECKING://审核中
                mLayoutStatus.setBackgroundResource(R.drawable.bg_checking);
                mIconStatus.setImageResource(R.drawable.icon_checking);
                mBtnNext.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                break;
            case ExtraConstant.VERIFY_FAIL:
            case ExtraConstant.CHECK_FAIL://审核失败
                mLayoutStatus.setBackgroundResource(R.drawable.bg_check_fail);
                mIconStatus.setImageResource(R.drawable.icon_check_fail);
                mBtnNext.setVisibility(View.VISIBLE);
                break;
        }
        // Set whatever the status, but it can only be tapped when visible. The URL joins the
        // release host, a fixed institution number, the user id and session id from DataHelper,
        // the platform name and the app version code.
        tvRight.setOnClickListener(v -> {
            WebActivity.startAction(mContext, HostType.SERVER_RELEASE
                    + "api/SundryWeb_shopPayApplyOrderChannelListPage?oemInstitutionNo=848856"
                    + "&userId=" + DataHelper.getLongSF(mContext, "userId")
                    + "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId")
                    + "&pfDevice=Android"
                    + "&pfAppVersion=" + ArmsUtils.getVersionCode(), "认证签约");
        });
    }


    /**
     * Restarts data entry with the same order and closes this screen so Back does not return to
     * the failed status.
     */
    @OnClick(R.id.btn_next)
    void next(View view) {
        SetInformationActivity.startAction(this, mOperatorInfo);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_information;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
