/*
 * Lets the applicant choose between an ordinary merchant application and a promoter-referred one
 * before filling in details. The type field records the choice. switchType sets it, as does
 * tapping the promoter input, or onResume when a saved OperatorInfo already carries promoter info.
 * onResume loads that saved object, keyed by user id, or starts a fresh one. submit writes the
 * type and promoter text into the object before handing it to SetInformationActivity, and the
 * screen closes when RESULT_OK comes back.
 */
package com.pelvano.wangpay.ui.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

public class SelectInputTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.group_personal)
    LinearLayout mGroupPersonal;
    @BindView(R.id.et_promoter_user_id)
    EditText mEtPromoterUserId;
    @BindView(R.id.group_promoter)
    LinearLayout mGroupPromoter;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * -1 means no choice yet, which submit rejects with a toast; 1 is ordinary merchant and 2 is
     * promoter-referred.
     */
    private int type = -1;

    /**
     * Reassigned on every onResume, either from storage or as a new object.
     */
    private OperatorInfo mOperatorInfo;

    public static void startAction(Context context, OperatorInfo info) {
        Intent intent = new Intent(context, SelectInputTypeActivity.class);
        intent.putExtra("extra_operator_info", info);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is the user id turned into a string; for example, id 1024 gives "1024".
        Object object = PreferenceUtil.readObject(mContext,BaseApplication.getUserId_2() + "");
        if(object == null){//第一次填写资料
            mOperatorInfo = new OperatorInfo();
        }else {//不是第一次填写资料
            mOperatorInfo = (OperatorInfo) object;
            // Only a non-empty promoter entry preselects the promoter option; otherwise type keeps
            // its current value, initially -1.
            if(!TextUtils.isEmpty(mOperatorInfo.getPromoterInfo())){
                mGroupPersonal.setSelected(false);
                mGroupPromoter.setSelected(true);
                mEtPromoterUserId.setText(mOperatorInfo.getPromoterInfo());
                type = 2;
            }
        }
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("申请认证");
        // The cursor stays hidden until the promoter option is chosen.
        mEtPromoterUserId.setCursorVisible(false);
        // Tapping the input counts as choosing the promoter option.
        mEtPromoterUserId.setOnClickListener(v -> {
            mGroupPersonal.setSelected(false);
            mGroupPromoter.setSelected(true);
            this.type = 2;
        });
    }


    @OnClick({R.id.group_personal, R.id.group_promoter})
    void switchType(View view){
        // Clears both first so exactly one option ends up selected.
        mGroupPersonal.setSelected(false);
        mGroupPromoter.setSelected(false);
        switch (view.getId()){
            case R.id.group_personal://普通商户
                type = 1;
                mGroupPersonal.setSelected(true);
                mEtPromoterUserId.setCursorVisible(false);
                break;
            case R.id.group_promoter://推广员推广
                this.type = 2;
                mEtPromoterUserId.setCursorVisible(true);
                mGroupPromoter.setSelected(true);
                break;
        }
    }

    /**
     * For type 1 the promoter info is nulled so a value loaded from the saved object is not sent
     * with an ordinary application. For type 2 the input must contain a non-space character: "  "
     * trims to empty and shows the toast, while " 138 " passes and is stored untrimmed.
     */
    @OnClick(R.id.btn_submit)
    void submit(){
        if(type!=-1){
            switch (type){
                case 1://普通商户
                    mOperatorInfo.setApplyOrderType(1);
                    mOperatorInfo.setPromoterInfo(null);
                    // This screen stays open here; it closes in onActivityResult.
                    SetInformationActivity.startAction(this, mOperatorInfo);
                    break;
                case 2://推广员推广
                    String promoterUserId = mEtPromoterUserId.getText().toString();
                    if(TextUtils.isEmpty(promoterUserId) || TextUtils.isEmpty(promoterUserId.trim())){
                        ToastUitl.showToastWithImg("请先填写业务员手机号码", R.drawable.ic_wrong);
                        return;
                    }
                    mOperatorInfo.setPromoterInfo(promoterUserId);
                    mOperatorInfo.setApplyOrderType(2);
                    SetInformationActivity.startAction(this, mOperatorInfo);
                    break;
            }
        }else{
            ToastUitl.showToastWithImg("请选择认证方式", R.drawable.ic_wrong);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers after the base class has created the
        // activity.
        ButterKnife.bind(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.acitivity_select_input_type;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
