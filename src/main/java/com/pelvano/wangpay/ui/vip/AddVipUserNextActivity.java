/*
 * Collects a shop member's details on a form and submits them, either editing an existing member
 * or creating a new one. startAction passes a Member for edit mode and startActionWithPhone passes
 * a phone number for create mode; initData reads these extras, and initView fills the form and
 * wires the title bar's right action. That action runs checkValue, then sends the name, sex code,
 * card id, birthday text, region ids and remark to the presenter. Each picker updates both the
 * shown text and the field that is submitted. Presenter callbacks close the screen, either
 * returning a result or moving on to recharge.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.bean.Sex;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.SCToastUtil;
import com.pelvano.wangpay.commonutils.SexUtils;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.main.adapter.StringAdapterFactory;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.pelvano.wangpay.widget.ExpandableLayout;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.db.CityUtils;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.CityPickerPopWindow;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.step.StepView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * Implements the member view contract, but the list, member, score and coupon callbacks are left
 * empty; this screen reacts only to success, error and QR-code results.
 */
public class AddVipUserNextActivity extends BaseActivity<MemberPresenter> implements MemberContract.View {


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.title_member_info)
    TextView       mTitleMemberInfo;
    @BindView(R.id.et_member_tel)
    TextView       mEtMemberTel;
    @BindView(R.id.layout_member_tel)
    LinearLayout   mLayoutMemberTel;
    @BindView(R.id.et_member_name)
    EditText       mEtMemberName;
    @BindView(R.id.layout_member_name)
    LinearLayout   mLayoutMemberName;
    @BindView(R.id.tv_member_sex)
    TextView       mTvMemberSex;
    @BindView(R.id.layout_member_sex)
    LinearLayout   mLayoutMemberSex;
    @BindView(R.id.tv_member_card)
    TextView       mTvMemberCard;
    @BindView(R.id.layout_member_card)
    LinearLayout   mLayoutMemberCard;
    @BindView(R.id.detail_member_info)
    TextView       mDetailMemberInfo;
    @BindView(R.id.tv_member_birthday)
    TextView       mTvMemberBirthday;
    @BindView(R.id.layout_member_birthday)
    LinearLayout   mLayoutMemberBirthday;
    @BindView(R.id.tv_province_name)
    TextView       mTvProvinceName;
    @BindView(R.id.tv_city_name)
    TextView       mTvCityName;
    @BindView(R.id.tv_district_name)
    TextView       mTvDistrictName;
    @BindView(R.id.layout_member_area)
    LinearLayout   mLayoutMemberArea;
    @BindView(R.id.tv_remainder_num)
    TextView       mTvRemainderNum;
    @BindView(R.id.layout_remark)
    LinearLayout   mLayoutRemark;
    @BindView(R.id.et_remark)
    EditText       mEtRemark;
    @BindView(R.id.expanded_layout)
    ExpandableLayout mExpandedLayout;
    @BindView(R.id.step_view)
    StepView       mStepView;

    /**
     * The member being edited, or null in create mode; every branch that chooses between modify
     * and create tests this field.
     */
    Member        mMember;
    MemberCard    mMemberCard;
    /**
     * Card id sent to the presenter. checkValue rejects null or 0, so it must come either from the
     * member in edit mode or from a card picked in onActivityResult.
     */
    Long          mShopMemberCardId;
    /**
     * The region ids are set only by selectArea's callback, and city and district become null when
     * the picker returns none.
     */
    Long          mProvinceId;
    Long          mCityId;
    Long          mDistrictId;
    /**
     * Shared by initView, which reads today from it, and by the date callback, which overwrites
     * its date fields before formatting the birthday.
     */
    Calendar mCalendar;

    Date today;

    /**
     * 日期控件使用
     */
    private int mStartYear;
    /**
     * The start fields hold today with a 1-based month and are used only to build the picker's
     * max-date string.
     */
    private int mStartMonth;
    private int mStartDay;

    /**
     * The end fields hold the date the picker opens on; each pick overwrites them, so reopening
     * the dialog shows the last chosen date.
     */
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    /**
     * Sex code submitted to the presenter, 1 or 0 as listed in mSexList; it stays 1 until the user
     * picks or edit mode copies the member's value.
     */
    private int  mSex          = 1;
    List<Sex> mSexList = new ArrayList<Sex>();
    /**
     * Opens the form in edit mode for the given member; the result comes back under
     * RequestCode.ADD_VIP_MEMBER.
     */
    public static void startAction(Activity activity, Member member) {
        Intent intent = new Intent(activity, AddVipUserNextActivity.class);
        intent.putExtra("extra_member", member);
        activity.startActivityForResult(intent, RequestCode.ADD_VIP_MEMBER);
    }

    /**
     * Opens the form in create mode with the phone number prefilled; it uses the same request code
     * as startAction.
     */
    public static void startActionWithPhone(Activity activity, String contactPhoneNum) {
        Intent intent = new Intent(activity, AddVipUserNextActivity.class);
        intent.putExtra("extra_contact_phone_num", contactPhoneNum);
        activity.startActivityForResult(intent, RequestCode.ADD_VIP_MEMBER);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the member component around this view and injects it, which supplies the
        // mPresenter used by the title bar action.
        DaggerMemberComponent.builder().appComponent(appComponent)
                .memberModule(new MemberModule(this)).build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras are read whichever one was supplied; the missing one comes back null, and a
        // null mMember selects create mode. initView reads mMember, so it relies on this having
        // run first.
        mEtMemberTel.setText(getIntent().getStringExtra("extra_contact_phone_num"));
        mMember = getIntent().getParcelableExtra("extra_member");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_vip_user_next;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("填写信息");
        mTitleBar.setRightTitle("下一步");
        // Nothing is sent unless checkValue passes. Edit mode sends the member's id and no phone
        // number; create mode sends the phone number instead and expects a QR-code result.
        mTitleBar.setOnRightTextListener(v -> {
            if (checkValue()) {
                if (mMember != null) {
                    mStepView.setVisibility(View.GONE);
                    mPresenter.modifyShopMember(mMember.getShopMemberId(),
                            mEtMemberName.getText().toString(),
                            mSex,
                            mShopMemberCardId,
                            mTvMemberBirthday.getText().toString(),
                            mProvinceId,
                            mCityId,
                            mDistrictId,
                            mEtRemark.getText().toString()
                    );
                } else {
                    mPresenter.getBindQrCodeValue(
                            mEtMemberName.getText().toString(),
                            mEtMemberTel.getText().toString(),
                            mSex,
                            mShopMemberCardId,
                            mTvMemberBirthday.getText().toString(),
                            mProvinceId,
                            mCityId,
                            mDistrictId,
                            mEtRemark.getText().toString());
                }
            }
        });

        // The order sets the dialog indexes: index 0 maps to code 1 and index 1 maps to code 0.
        mSexList.add(new Sex("男",1));
        mSexList.add(new Sex("女",0));
        // In edit mode the member is copied into the form, the right title switches to the save
        // label and the step indicator is hidden. mSex and mShopMemberCardId are also seeded, so
        // an unchanged form still passes checkValue and resubmits the same values.
        if (mMember != null) {
            mTitleBar.setRightTitle("保存");
            mEtRemark.setText(mMember.getRemark());
            mEtMemberTel.setText(mMember.getPhoneNum());
            mEtMemberName.setText(mMember.getFullName());
            mTvMemberCard.setText(mMember.getCardName());
            mTvMemberBirthday.setText(mMember.getBirthday());
            mTvMemberSex.setText(SexUtils.getSexName(mMember.getSex()));
            mSex = mMember.getSex();
            mTvProvinceName.setText(CityUtils.getProvinceName(mMember.getProvinceId()));
            mTvCityName.setText(CityUtils.getCityName(mMember.getCityId()));
            mTvDistrictName.setText(CityUtils.getDistrictName(mMember.getDistrictId()));
            mShopMemberCardId = mMember.getShopMemberCardId();
            mStepView.setVisibility(View.GONE);
        }


        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Formats the current remark length through the remainder_num string. The watcher
                // is attached after the edit-mode setText, so the counter changes only on later
                // edits.
                mTvRemainderNum.setText(getString(R.string.remainder_num, s.length()));
            }
        });



        mCalendar = Calendar.getInstance(Locale.CHINA);
        today = new Date();
        mCalendar.setTime(today);
        mStartYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so in March it is 2 and mStartMonth becomes 3; this 1-based
        // value feeds only the max-date string in selectBirthday.
        mStartMonth = mCalendar.get(Calendar.MONTH) + 1;
        mStartDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        // The picker opens on the saved birthday in edit mode, otherwise on today. mEndMonth is
        // 0-based, like Calendar.MONTH.
        mEndYear = mStartYear;
        mEndMonth = mCalendar.get(Calendar.MONTH);
        mEndDay = mStartDay;
        if (mMember != null && !TextUtils.isEmpty(mMember.getBirthday())) {
            Calendar birthday = Calendar.getInstance(Locale.CHINA);
            // The saved birthday is parsed with the same dateFormatYMD pattern that selectBirthday
            // uses to write it.
            birthday.setTimeInMillis(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMD, mMember.getBirthday()));
            mEndYear = birthday.get(Calendar.YEAR);
            mEndMonth = birthday.get(Calendar.MONTH);
            mEndDay = birthday.get(Calendar.DAY_OF_MONTH);
        }

        // The optional details section starts closed; toggleMemberInfo opens it.
        mExpandedLayout.collapse();
    }

    @OnClick(R.id.detail_member_info)
    void toggleMemberInfo() {
        // The layout is toggled first and isExpanded is read afterwards, so the end icon matches
        // the new state.
        mExpandedLayout.toggle();
        mDetailMemberInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                mExpandedLayout.isExpanded() ? R.drawable.ic_expand_on : R.drawable.ic_expand_off, 0);
    }

    /**
     * The checks run in the order phone, name, card. The first failure shows its toast and returns
     * false, so each tap shows at most one message. Birthday, sex, region and remark are not
     * checked.
     */
    private boolean checkValue() {
        if (mEtMemberTel.getText().length() == 0 || TextUtils.isEmpty(mEtMemberTel.getText().toString())) {
            ToastUitl.showLong("请输入会员手机号码");
            return false;
        }
        if (mEtMemberName.getText().length() == 0 || TextUtils.isEmpty(mEtMemberName.getText().toString())) {
            ToastUitl.showLong("请输入会员姓名");
            return false;
        }
        // A card id of 0 counts as unselected, the same as null.
        if (mShopMemberCardId == null || mShopMemberCardId.equals(0L)) {
            ToastUitl.showLong("请选择开通的会员卡");
            return  false;
        }
        return true;
    }

    @OnClick(R.id.layout_member_sex)
    void selectSex() {

        new SelectStringDialog()
                .setTitle("请选择性别")
                .setQuickAdapter(StringAdapterFactory.createAdapter(mSexList))
                .setOnSelectedListener(index -> {
                    // An index of -1 or one past the end of the two-entry list is ignored, which
                    // leaves the previous choice in place.
                    if (index > -1 && index < mSexList.size()) {
                        Sex sex = mSexList.get(index);
                        mTvMemberSex.setText(sex.getName());
                        mSex = sex.getValue();
                    }
                })
                .show(getSupportFragmentManager(), "SelectStringDialog");
    }

    @OnClick(R.id.layout_member_card)
    void selectVipCard() {
        // The picked card comes back through onActivityResult, which reads it only when the
        // request code is RequestCode.ADD_VIP_CARD.
        VipCardManageActivity.startAction(this, 1);
    }

    @OnClick(R.id.layout_member_birthday)
    void selectBirthday() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Storing the pick makes the next dialog open on it.
                mEndYear = year;
                mEndMonth = monthOfYear;
                mEndDay = dayOfMonth;

                // set changes only the date fields, so mCalendar keeps its time of day; only the
                // date reaches the text, through dateFormatYMD.
                mCalendar.set(mEndYear, mEndMonth, mEndDay);
                mTvMemberBirthday.setText(TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMD));
            }
        }, mEndYear, mEndMonth, mEndDay);
        // Caps picks at the start of today, built from mStartYear, the 1-based mStartMonth and
        // mStartDay, so no future birthday can be chosen; the floor is 1970-01-01.
        datePickerDialog.getDatePicker().setMaxDate(TimeUtil.getFirstTimeOfDay(mStartYear + "-" + mStartMonth + "-" + mStartDay + " 00:00:00"));
        datePickerDialog.getDatePicker().setMinDate(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMD, "1970-01-01"));
        datePickerDialog.show();
    }

    @OnClick(R.id.layout_member_area)
    void selectArea() {
        // The picker needs all three region DAOs; if any of them is null, the method shows a toast
        // and returns without opening the picker.
        if (CityUtils.sProvinceDao == null || CityUtils.sCityDao == null ||
                CityUtils.sDistrictDao == null) {
            SCToastUtil.showToast(this, "已禁止存储权限访问，请去应用管理-权限中开启权限！");
            return;
        }
        new CityPickerPopWindow(this, mTvCityName, (province, city, district, circle) -> {
            // The province is used without a null check. City and district may be null, and a null
            // clears both its id and its text.
            mProvinceId = province.getProvinceId();
            mTvProvinceName.setText(province.getShortname());
            mCityId = city == null ? null : city.getCityId();
            mTvCityName.setText(city == null ? "" : city.getShortCityName());
            mDistrictId = district == null ? null : district.getDistrictId();
            mTvDistrictName.setText(district == null ? "" : district.getDistrictName());
        });
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int msgTipCode, String errorTip) {
        // An error code of -1 shows no toast.
        if (msgTipCode != -1) {
            ToastUitl.showToastWithImg(errorTip, R.drawable.ic_wrong);
        }
    }

    @Override
    public void onDoSuccess(String message) {
        // Returns RESULT_OK to the caller and posts an ADD_VIP_MEMBER event so that subscribers
        // can react, then closes the form.
        ToastUitl.showToastWithImg(message, R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        EventBus.getDefault().post(new MessageAction(RequestCode.ADD_VIP_MEMBER, null, null));
        finish();
    }

    @Override
    public void onReturnMemberList(List<Member> memberList) {

    }

    @Override
    public void onReturnMember(Member member) {

    }

    @Override
    public void onReturnQrCode(BindQrCode bindQrCode) {
        // Passes the new member's id from the QR-code result and the chosen card id to the
        // recharge screen, then closes this form.
        MemberRechargeActivity.startAction(mContext, bindQrCode.getShopMemberId(), mShopMemberCardId, true);
        finish();
    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> scoreHistoryList) {

    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> couponList) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful card pick with non-null data changes the card; its id replaces
        // mShopMemberCardId, so checkValue then passes.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ADD_VIP_CARD) {
            if (data != null) {
                mMemberCard = data.getParcelableExtra("extra_member_card");
                mTvMemberCard.setText(mMemberCard.getCardName());
                mShopMemberCardId = mMemberCard.getShopMemberCardId();
            }
        }
    }
}
