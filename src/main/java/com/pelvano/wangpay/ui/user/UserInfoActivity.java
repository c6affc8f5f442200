/*
 * Shows a read-only merchant profile screen built from an AccountInfo passed in by startAction and
 * a UserInfo read from device storage under the key "userInfo". initView fills each bound text
 * view from those objects. Most optional rows are filled only when their value is non-empty, and
 * otherwise the whole row layout is set to GONE. Two section headers are hidden when every field
 * under them is empty. The view fields are assigned by UserInfoActivity_ViewBinding in the same
 * package, which writes to them directly, so they cannot be private.
 */
package com.pelvano.wangpay.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;
    @BindView(R.id.tv_account_name)
    TextView mTvAccountName;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_ali_account)
    TextView mTvAliAccount;
    @BindView(R.id.tv_email)
    TextView mTvEmail;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_open_name)
    TextView mTvOpenName;
    @BindView(R.id.tv_bank_site)
    TextView mTvBankSite;
    @BindView(R.id.tv_promoterInfo)
    TextView mTvPromoterInfo;
    @BindView(R.id.tv_contact_info)
    TextView mTvContactInfo;
    @BindView(R.id.tv_business_simple_name)
    TextView mTvBusinessSimpleName;
    @BindView(R.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R.id.tv_contact_phone_num)
    TextView mTvContactPhoneNum;
    @BindView(R.id.tv_alipay_name)
    TextView mTvAlipayName;
    @BindView(R.id.layout_user_id)
    LinearLayout mLayoutUserId;
    @BindView(R.id.layout_account_name)
    LinearLayout mLayoutAccountName;
    @BindView(R.id.layout_shop_name)
    LinearLayout mLayoutShopName;
    @BindView(R.id.layout_type)
    LinearLayout mLayoutType;
    @BindView(R.id.layout_city)
    LinearLayout mLayoutCity;
    @BindView(R.id.layout_address)
    LinearLayout mLayoutAddress;
    @BindView(R.id.tv_selection_email)
    TextView mTvSelectionEmail;
    @BindView(R.id.layout_ali_account)
    LinearLayout mLayoutAliAccount;
    @BindView(R.id.layout_email)
    LinearLayout mLayoutEmail;
    @BindView(R.id.tv_selection_card)
    TextView mTvSelectionCard;
    @BindView(R.id.layout_card_num)
    LinearLayout mLayoutCardNum;
    @BindView(R.id.layout_bank_name)
    LinearLayout mLayoutBankName;
    @BindView(R.id.layout_open_name)
    LinearLayout mLayoutOpenName;
    @BindView(R.id.layout_bank_site)
    LinearLayout mLayoutBankSite;
    @BindView(R.id.layout_promoter)
    LinearLayout mLayoutPromoter;
    @BindView(R.id.tv_selection_promoter)
    TextView tvSelectionPromoter;
    @BindView(R.id.tv_promoter_name)
    TextView tvPromoterName;
    @BindView(R.id.layout_promoter_name)
    LinearLayout layoutPromoterName;
    @BindView(R.id.tv_promoter_phone)
    TextView tvPromoterPhone;
    @BindView(R.id.layout_promoter_phone)
    LinearLayout layoutPromoterPhone;
    @BindView(R.id.layout_business_simple_name)
    LinearLayout mLayoutBusinessSimpleName;
    @BindView(R.id.layout_contact_name)
    LinearLayout mLayoutContactName;
    @BindView(R.id.layout_contact_phone_num)
    LinearLayout mLayoutContactPhoneNum;
    @BindView(R.id.layout_alipay_name)
    LinearLayout mLayoutAlipayName;

    /**
     * Filled in initView from device storage and only used there, for the user id row.
     */
    UserInfo mUserInfo;
    /**
     * Null when the activity was started without the "extra_account_info" extra; in that case
     * initView fills only the user id and leaves every other row as the layout defines it.
     */
    private AccountInfo mAccountInfo;


    /**
     * The AccountInfo travels as a Parcelable extra, so the activity receives it through the
     * Intent rather than through a shared field.
     */
    public static void startAction(Context context, AccountInfo info) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        // This key is the contract with getParcelableExtra in initView; if either side changes
        // alone, mAccountInfo reads back as null.
        intent.putExtra("extra_account_info", info);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id named in the @BindView annotations above.
        return R.layout.activity_user_info;
    }


    /**
     * Left empty, so all screen setup happens in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        mTitleBar.setTitleText("商户信息");

        // Reading the extra here, rather than in startAction's caller, keeps the screen's data
        // tied to the Intent that launched it.
        mAccountInfo = getIntent().getParcelableExtra("extra_account_info");

        // Precondition: a UserInfo must already be stored under "userInfo", because the result is
        // cast to UserInfo and then dereferenced on the next line.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(this, "userInfo");
        // Concatenating with "" passes a CharSequence, so setText shows the id as text; if the id
        // is numeric, setText(int) would instead treat it as a string resource id.
        mTvUserId.setText(mUserInfo.getUserId() + "");
        // With no AccountInfo none of the checks below run, so no row is hidden.
        if (mAccountInfo != null) {
            //1.账户名称
            if (!TextUtils.isEmpty(mAccountInfo.getBusinessName())) {
                mTvAccountName.setText(mAccountInfo.getBusinessName());
            } else {
                // Hiding the LinearLayout row rather than only the TextView also removes the row's
                // label. TextUtils.isEmpty treats null and "" alike, so either value hides the
                // row, and the same fill-or-GONE pattern repeats for each field below.
                mLayoutAccountName.setVisibility(View.GONE);
            }
            // 2.经营范围
            if (!TextUtils.isEmpty(mAccountInfo.getBusinessRange())) {
                mTvType.setText(mAccountInfo.getBusinessRange());
            } else {
                mLayoutType.setVisibility(View.GONE);
            }
            // 4.商户地址
            if (!TextUtils.isEmpty(mAccountInfo.getBusinessAddress())) {
                mTvAddress.setText(mAccountInfo.getBusinessAddress());
            } else {
                mLayoutAddress.setVisibility(View.GONE);
            }
            //6.支付宝帐号
            if (!TextUtils.isEmpty(mAccountInfo.getAlipayAccount())) {
                mTvAliAccount.setText(mAccountInfo.getAlipayAccount());
            } else {
                mLayoutAliAccount.setVisibility(View.GONE);
            }
            // 7.联系邮箱
            if (!TextUtils.isEmpty(mAccountInfo.getContactEmail())) {
                mTvEmail.setText(mAccountInfo.getContactEmail());
            } else {
                mLayoutEmail.setVisibility(View.GONE);
            }
            //8.卡号
            if (!TextUtils.isEmpty(mAccountInfo.getBankAccountNo())) {
                mTvCardNum.setText(mAccountInfo.getBankAccountNo());
            } else {
                mLayoutCardNum.setVisibility(View.GONE);
            }
            // 9.开户行
            if (!TextUtils.isEmpty(mAccountInfo.getBankName())) {
                mTvBankName.setText(mAccountInfo.getBankName());
            } else {
                mLayoutBankName.setVisibility(View.GONE);
            }
            // 11.开户行所在地
            if (!TextUtils.isEmpty(mAccountInfo.getBankLocation())) {
                mTvBankSite.setText(mAccountInfo.getBankLocation());
            } else {
                mLayoutBankSite.setVisibility(View.GONE);
            }
            //10.开户名称
            if (!TextUtils.isEmpty(mAccountInfo.getBankAccountName())) {
                mTvOpenName.setText(mAccountInfo.getBankAccountName());
            } else {
                mLayoutOpenName.setVisibility(View.GONE);
            }

            // 按需显示推广人信息
            if (!TextUtils.isEmpty(mAccountInfo.getPromoterInfo())) {
                // Whether the rows show depends only on getPromoterInfo, but they display the
                // promoter id, full name and phone. The id is concatenated with "" for the same
                // text-versus-resource reason as the user id.
                mTvPromoterInfo.setText(mAccountInfo.getPromoterUserId() + "");//12.推广人id
                tvPromoterName.setText(mAccountInfo.getPromoterFullName());//13.推广人名称
                tvPromoterPhone.setText(mAccountInfo.getPromoterPhoneNum());//12.推广人电话号码
            } else {
                // All four promoter views, including the promoter section header, are hidden
                // together so no empty label or title remains.
                mLayoutPromoter.setVisibility(View.GONE);
                layoutPromoterName.setVisibility(View.GONE);
                layoutPromoterPhone.setVisibility(View.GONE);
                tvSelectionPromoter.setVisibility(View.GONE);
            }

            //3.商户所在市
            if (!TextUtils.isEmpty(mAccountInfo.getBusinessCity())) {
                mTvCity.setText(mAccountInfo.getBusinessCity());
            } else {
                mLayoutCity.setVisibility(View.GONE);
            }

            //若支付宝账户和联系邮箱都未填写，则隐藏该分组标题
            if (TextUtils.isEmpty(mAccountInfo.getAlipayAccount()) && TextUtils.isEmpty(mAccountInfo.getContactEmail())) {
                // This header is hidden only when both rows under it were already hidden above. If
                // either value is present, for example only an email, the header stays visible.
                mTvSelectionEmail.setVisibility(View.GONE);
            }
            //若银行信息和推广人信息都未填写，则隐藏该分组标题
            if (TextUtils.isEmpty(mAccountInfo.getBankAccountNo()) && TextUtils.isEmpty(mAccountInfo.getBankName()) && TextUtils.isEmpty(mAccountInfo.getBankLocation()) && TextUtils.isEmpty(mAccountInfo.getBankAccountName()) && TextUtils.isEmpty(mAccountInfo.getPromoterInfo())) {
                // All five values must be empty to hide this header. If only the bank name is set,
                // the header stays visible while the other bank rows are GONE.
                mTvSelectionCard.setVisibility(View.GONE);
            }

            //20.支付宝姓名
            mTvAlipayName.setText(mAccountInfo.getAlipayPersonName());
            //18.商户简称
            mTvBusinessSimpleName.setText(mAccountInfo.getBusinessSimpleName());
            //16.联系人姓名
            mTvContactName.setText(mAccountInfo.getContactPersonName());
            //17.联系人电话号码
            mTvContactPhoneNum.setText(mAccountInfo.getContactPhoneNum());

        }
    }

    /**
     * Left empty, so this screen takes nothing from AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
