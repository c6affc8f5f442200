/*
 * Either creates a cash coupon or shows an existing one, depending on whether a CashCoupon arrives
 * in the launching intent. In add mode the form can be edited, a date picker sets the expiry, and
 * submit checks every field before passing the parsed values to CouponPresenter.publishCashCoupon.
 * In edit mode the form is filled from the coupon and locked. Submit then asks for confirmation
 * before stopping the coupon, and expired coupons get a delete action instead. The presenter
 * answers through the CouponContract.View callbacks, and a publish, stop or delete returns
 * RESULT_OK and closes the screen.
 */
package com.pelvano.wangpay.ui.coupon;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.commonutils.EditTextUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.di.component.DaggerCouponComponent;
import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 添加现金券
 */
public class AddCouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_coupon_title)
    EditText mEtCouponTitle;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.et_coupon_total)
    EditText mEtCouponTotal;
    @BindView(R.id.et_coupon_money)
    EditText mEtCouponMoney;
    @BindView(R.id.et_need_money)
    EditText mEtNeedMoney;
    @BindView(R.id.et_coupon_max_get)
    EditText mEtCouponMaxGet;
    @BindView(R.id.et_coupon_description)
    EditText mEtCouponDescription;
    @BindView(R.id.tv_remainder_num)
    TextView mTvRemainderNum;
    @BindView(R.id.switch_fission)
    SwitchCompat mSwitchFission;
    @BindView(R.id.switch_after_pay)
    SwitchCompat mSwitchAfterPay;
    @BindView(R.id.switch_show_app)
    SwitchCompat mSwitchShowApp;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * These hold the year, the zero-based month and the day that seed the date picker. initView
     * sets them to today's day of month plus one, and each pick overwrites them.
     */
    int endYear, endMonth, endDay;
    @BindView(R.id.layout_coupon_name)
    LinearLayout mLayoutCouponName;
    @BindView(R.id.ycs_linear)
    LinearLayout ycsLinear;
    @BindView(R.id.btn_see_use_detail)
    Button mBtnSeeUseDetail;
    /**
     * Shared by initView and the picker callback. It keeps the last chosen end date so that the
     * date can be formatted into the end date text.
     */
    Calendar mCalendar;
    /**
     * Captured once per activity. Both the default end date and the picker's minimum date are
     * measured from this moment.
     */
    Date today = new Date();
    CustomDialog mCustomDialog;
    CashCoupon mCashCoupon;//编辑现金券的时候传进来的现金券对象。不传为添加操作

    /**
     * Starts the screen for a result under RequestCode.ADD_COUPON. A null coupon opens add mode
     * and a coupon opens edit mode. The extra key must match the one read in initData.
     */
    public static void startAction(Activity activity, CashCoupon cashCoupon) {
        Intent intent = new Intent(activity, AddCouponActivity.class);
        intent.putExtra("extra_cash_coupon", cashCoupon);
        activity.startActivityForResult(intent, RequestCode.ADD_COUPON);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent.builder()
                .appComponent(appComponent)
                .addCouponModule(new AddCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null value here means add mode. initView and submit both branch on this field, so it
        // must be read before they run.
        mCashCoupon = getIntent().getParcelableExtra("extra_cash_coupon");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_coupon;
    }

    @Override
    public void initView() {
        if (mCashCoupon != null) {
            mTitleBar.setTitleText("编辑红包");
        } else {
            mTitleBar.setTitleText("添加红包");
        }
        ycsLinear.setVisibility(View.GONE);
        mEtCouponDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100; for example, 12 typed characters give
                // "12/100". It only counts and does not cut the text.
                mTvRemainderNum.setText(s.length() + "/100");
            }
        });
        mEtCouponTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing any text that starts with 0 rejects both a leading zero and a count of
                // zero. The setText call fires this watcher again with empty text, which passes
                // the check, so it does not loop.
                if (s.toString().startsWith("0")) {
                    mEtCouponTotal.setText("");
                }
            }
        });

        mEtCouponMaxGet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same leading-zero rule as the total count, applied to the per-user limit.
                if (s.toString().startsWith("0")) {
                    mEtCouponMaxGet.setText("");
                }
            }
        });
        EditTextUtils.afterDotOne(mEtNeedMoney);
        EditTextUtils.afterDotOne(mEtCouponMoney);

        mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTime(today);
        endYear = mCalendar.get(Calendar.YEAR);
        endMonth = mCalendar.get(Calendar.MONTH);
        // Day of month plus one gives tomorrow as the default. These three fields become the
        // picker's first selection.
        endDay = mCalendar.get(Calendar.DATE) + 1;
        // Disabled in both modes, so the user can never toggle it. In add mode submit sends
        // whatever state it starts with.
        mSwitchShowApp.setEnabled(false);
        if (mCashCoupon != null) {
            //编辑
            if (TimeUtil.compare_date(mCashCoupon.getExpireDay(), TimeUtil.getCurrentDate(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS))) < 0) {
                // When compare_date returns a negative value, the coupon is handled as expired. It
                // can no longer be stopped, so submit is disabled and the title bar offers
                // deletion.
                mBtnSubmit.setEnabled(false);
                mBtnSubmit.setText("优惠券已过期");
                mTitleBar.setRightTitle("删除");
                mTitleBar.setOnRightTextListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(mContext)
                                .setTitle("删除红包")
                                .setMessage("删除后营销统计中无法显示该红包的统计信息，确认删除吗？")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    // Deletes by batch order id. The answer arrives in
                                    // onReturnCcashCouponBatchDelete, which closes the screen.
                                    mPresenter.cashCouponBatchDelete(mCashCoupon.getCashCouponBatchOrderId());
                                })
                                .setNegativeButton("取消", (dialog, which) -> {
                                }).show();
                    }
                });
            } else {
                // Order status 4 is handled as already stopped, so submit can stop only unexpired
                // coupons in any other status.
                if (mCashCoupon.getOrderStatus().equals(4)) {
                    mBtnSubmit.setEnabled(false);
                    mBtnSubmit.setText("优惠券已停用");
                } else {
                    mBtnSubmit.setEnabled(true);
                    mBtnSubmit.setText("停用红包");
                }
            }

            // Each flag is checked for null first. Null, or any value other than 1, leaves the
            // switch off.
            mSwitchAfterPay.setChecked(mCashCoupon.getOpenReceiveAfterPay() != null && mCashCoupon.getOpenReceiveAfterPay() == 1);
            mSwitchShowApp.setChecked(mCashCoupon.getOpenReceiveInYSC() != null && mCashCoupon.getOpenReceiveInYSC() == 1);
            mSwitchFission.setChecked(mCashCoupon.getOpenShareFission() != null && mCashCoupon.getOpenShareFission() == 1);
            mBtnSeeUseDetail.setVisibility(View.VISIBLE);
            mEtCouponTitle.setText(mCashCoupon.getTitle());
            mEtCouponMoney.setText(RegexUtils.doubleToCleanZero(mCashCoupon.getPrice().doubleValue()));
            mEtNeedMoney.setText(RegexUtils.doubleToCleanZero(mCashCoupon.getMinUsePrice().doubleValue()));
            // An empty description hides the field instead of showing a blank box.
            if (!TextUtils.isEmpty(mCashCoupon.getIntroduce())) {
                mEtCouponDescription.setText(mCashCoupon.getIntroduce());
            } else {
                mEtCouponDescription.setVisibility(View.GONE);
            }
            mEtCouponTotal.setText(mCashCoupon.getTotalCount() + "");
            mEtCouponMaxGet.setText(mCashCoupon.getReceiveMaxCount() + "");
            mTvEndDate.setText(TimeUtil.getStringByFormat(mCashCoupon.getExpireDay(), TimeUtil.dateFormatYMD));

            // Taking away focus and the cursor makes each filled field read-only, even though the
            // fields stay EditTexts.
            mEtCouponTitle.setFocusable(false);
            mEtCouponTitle.setFocusableInTouchMode(false);
            mEtCouponTitle.setCursorVisible(false);

            mEtNeedMoney.setFocusable(false);
            mEtNeedMoney.setFocusableInTouchMode(false);
            mEtNeedMoney.setCursorVisible(false);

            mEtCouponMoney.setFocusable(false);
            mEtCouponMoney.setFocusableInTouchMode(false);
            mEtCouponMoney.setCursorVisible(false);

            mEtCouponTotal.setFocusable(false);
            mEtCouponTotal.setFocusableInTouchMode(false);
            mEtCouponTotal.setCursorVisible(false);

            mEtCouponMaxGet.setFocusable(false);
            mEtCouponMaxGet.setFocusableInTouchMode(false);
            mEtCouponMaxGet.setCursorVisible(false);

            mEtCouponDescription.setFocusable(false);
            mEtCouponDescription.setFocusableInTouchMode(false);
            mEtCouponDescription.setCursorVisible(false);

            mEtCouponTitle.requestFocus();
            // Both switches are locked too. Together with the early return in selectEndDate, this
            // leaves the form uneditable in edit mode.
            mSwitchFission.setEnabled(false);
            mSwitchAfterPay.setEnabled(false);
        }

        // Built in both modes, but submit shows it only when mCashCoupon is set, so its positive
        // action always has a coupon id to stop.
        mCustomDialog = new CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage("停用优惠券将无法再次启用，已领取的优惠券可以继续使用，请慎重！")
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    mCustomDialog.dismiss();
                }).setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The presenter answers through onDoSuccess, which sets RESULT_OK and
                    // finishes.
                    mPresenter.stopCashCoupon(mCashCoupon.getCashCouponBatchOrderId());
                    mCustomDialog.dismiss();
                }).create();
    }


    @OnClick(R.id.tv_end_date)
    void selectEndDate() {
        // The expiry of an existing coupon cannot be changed here.
        if (mCashCoupon != null) {
            return;
        }
        // The callback stores the pick, so a reopened picker starts from it. It also formats the
        // date into the end date text that submit later sends.
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, (view, year, month, dayOfMonth) -> {
            endYear = year;
            endMonth = month;
            endDay = dayOfMonth;

            mCalendar.set(year, month, dayOfMonth);

            mTvEndDate.setText(TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMD));
        }, endYear, endMonth, endDay);
        // The minimum date is one day (1000 × 60 × 60 × 24 = 86,400,000 ms) after the moment today
        // was captured, so today and earlier dates cannot be picked.
        DatePicker datePicker = mDatePickerDialog.getDatePicker();
        //最早可选当前时间之后的一天
        datePicker.setMinDate(today.getTime() + 1000 * 60 * 60 * 24);

        mDatePickerDialog.show();
    }

    @OnClick(R.id.btn_see_use_detail)
    void seeDetail() {
        // initView makes this button visible in edit mode, where mCashCoupon is set and can be
        // passed on.
        CouponGetListActivity.startAction(this, mCashCoupon);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Add mode checks the fields in a fixed order and stops at the first empty one with a
        // toast. Edit mode only opens the stop confirmation.
        if (mCashCoupon == null) {
            if (TextUtils.isEmpty(mEtCouponTitle.getText())) {
                ToastUitl.showToastWithImg("请输入红包活动名称", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mTvEndDate.getText())) {
                ToastUitl.showToastWithImg("请输入红包有效期", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mEtCouponTotal.getText())) {
                ToastUitl.showToastWithImg("请输入红包数量", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mEtCouponMoney.getText())) {
                ToastUitl.showToastWithImg("请填写满减金额", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mEtNeedMoney.getText())) {
                ToastUitl.showToastWithImg("请填写红包使用金额", R.drawable.ic_wrong);
                return;
            }
            if (TextUtils.isEmpty(mEtCouponMaxGet.getText())) {
                ToastUitl.showToastWithImg("请填写用户最多可领取数", R.drawable.ic_wrong);
                return;
            }

            // Counts are parsed as Integer and amounts as Double, straight from the field text.
            // Each switch becomes 1 when checked and 0 otherwise, and the end date is sent as the
            // displayed text.
            mPresenter.publishCashCoupon(mEtCouponTitle.getText().toString(),
                    mTvEndDate.getText().toString(),
                    Integer.valueOf(mEtCouponTotal.getText().toString()),
                    Double.valueOf(mEtCouponMoney.getText().toString()),
                    Double.valueOf(mEtNeedMoney.getText().toString()),
                    mEtCouponDescription.getText().toString(),
                    mSwitchAfterPay.isChecked() ? 1 : 0,
                    mSwitchShowApp.isChecked() ? 1 : 0,
                    mSwitchFission.isChecked() ? 1 : 0,
                    Integer.valueOf(mEtCouponMaxGet.getText().toString()));
        } else {
            mCustomDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showErrorTip(int errorCode, String msg) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopRefresh(){

    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {

    }

    @Override
    public void onDoSuccess(String msg) {
        // Reached after both a publish and a stop. The RESULT_OK reaches the activity that called
        // startAction under RequestCode.ADD_COUPON.
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReturnCashCouponList(List<CashCoupon> list) {

    }

    @Override
    public void onReturnCashCouponGetList(List<CashCouponMarket> list) {

    }

    @Override
    public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {

    }

    @Override
    public void stopLoading(){

    }

    @Override
    public void onReturnCcashCouponBatchDelete() {
        ToastUitl.showToastWithImg("删除红包成功", R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        finish();
    }
}
