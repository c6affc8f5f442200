/*
 * Builds and submits a top-up bonus activity: a name, up to six rows of recharge amount and gift
 * amount, a validity period and a set of member card ids. initData seeds today's date with a 00:00
 * to 23:59 time span; initView adds one empty row and asks the presenter for the activity list,
 * and onReturnActiveList refills the form from the first entry. Date pickers and two lazily
 * created TimePickerPopWindows edit the start and end fields, and each rejects a choice that
 * checkTime does not accept by resetting that end's time text. Card ids come back from the card
 * screen through the event bus into mHashSet, and the throttled submit button validates everything
 * in order before calling pubRechargeActive.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerMemberActiveComponent;
import com.pelvano.wangpay.di.module.MemberActiveModule;
import com.pelvano.wangpay.popwindow.TimePickerPopWindow;
import com.pelvano.wangpay.popwindow.TimePickerPopWindow.Hour;
import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.pelvano.wangpay.ui.vip.presenter.RechargePresentPresenter;
import com.pelvano.wangpay.widget.ExpandableLayout;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.GsonUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * description:发布充送活动
 */
public class PubRechargePresentActivity extends BaseActivity<RechargePresentPresenter> implements RechargePresentContract.View {

    /**
     * Start time text shown at first and restored whenever a start choice is rejected; the end
     * time counterpart is "23:59".
     */
    public static final String ZERO = "00:00";

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_active_name)
    EditText mEtActiveName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_active_name)
    TextView mTvActiveName;
    @BindView(R.id.tv_select_card)
    TextView mTvSelectCard;
    @BindView(R.id.layout_select_type)
    LinearLayout mLayoutSelectType;
    @BindView(R.id.time_radio_group)
    RadioGroup mTimeRadioGroup; //切换有效期
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;  //开始日期
    @BindView(R.id.tv_start_hs)
    TextView mTvStartHs;    //开始时间
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate; //结束日期
    @BindView(R.id.tv_end_hs)
    TextView mTvEndHs;  //结束时间
    @BindView(R.id.layout_input_recharge_items)
    LinearLayout mLinearLayout;

    @BindView(R.id.radio_forever)
    RadioButton mRadioForever;
    @BindView(R.id.radio_set_time)
    RadioButton mRadioSetTime;
    @BindView(R.id.tv_active_time)
    TextView mTvActiveTime;
    @BindView(R.id.layout_set_time)
    ExpandableLayout mLayoutSetTime;

    /**
     * Opens this screen with no extras, so the form always starts from the defaults set in
     * initData.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, PubRechargePresentActivity.class);
        context.startActivity(intent);
    }

    /**
     * Refilled from the row views on every submit attempt, so it only ever holds the rows of the
     * latest attempt.
     */
    List<RechargeItem> mData = new ArrayList<>(); //存储充送项目
    /**
     * One filter array shared by both amount fields of every row, applied to each new row.
     */
    InputFilter[] mInputFilters = {new CashInputFilter()};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMemberActiveComponent
                .builder()
                .appComponent(appComponent)
                .memberActiveModule(new MemberActiveModule(this))
                .build()
                .inject(this);

    }


    /**
     * Months here are 1-based (January is 1), unlike Calendar and DatePicker, which is why every
     * hand-off adds or subtracts 1.
     */
    private int mStartYear, mStartMonth, mStartDay; //记录开始时间
    private int mEndYear, mEndMonth, mEndDay;   //记录结束时间

    //记录开始时间 hour 和 minute
    private int mStartHour, mStartMis;
    private int mEndHour, mEndMis;   //记录结束时间

    private Calendar myCalendar;
    private Date today;
    private TimePickerPopWindow mStartTimePickerPopWindow;
    private TimePickerPopWindow mEndTimePickerPopWindow;

    /**
     * Epoch milliseconds captured once in initData; the start date picker cannot go earlier than
     * this.
     */
    private long minTime; //可以选的最小时间

    @Override
    public void initData(Bundle savedInstanceState) {

        // Start and end both begin on today's date, so the first period runs from today 00:00 to
        // today 23:59.
        myCalendar = Calendar.getInstance(Locale.CHINA);
        today = new Date();
        myCalendar.setTime(today);
        mStartYear = myCalendar.get(Calendar.YEAR);
        mEndYear = mStartYear;
        // Calendar.MONTH is 0-based, so August comes back as 7 and is stored as 8.
        mStartMonth = myCalendar.get(Calendar.MONTH) + 1;
        mEndMonth = mStartMonth;
        mStartDay = myCalendar.get(Calendar.DAY_OF_MONTH);
        mEndDay = mStartDay;

        minTime = today.getTime(); //可以选的最小时间

        mTvStartHs.setText(ZERO);
        mTvEndHs.setText("23:59");
        mTvStartDate.setText(TimeUtil.formatTime(mStartYear, mStartMonth, mStartDay));
        mTvEndDate.setText(TimeUtil.formatTime(mEndYear, mEndMonth, mEndDay));
        // Neither pop window exists yet at this point, so these calls only set the default time
        // texts.
        resetStartTime();
        resetEndTime();


    }

    /**
     * Selected member card ids; replaced wholesale by onMessage and added to by
     * onReturnActiveList.
     */
    HashSet<Long> mHashSet = new HashSet<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_pub_recharge_present;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("充值送");
        // Only the visibility of the date and time block changes here; the start and end fields
        // keep their values and are sent on submit either way.
        mTimeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_forever:
                    mLayoutSetTime.collapse(true);
                    break;
                case R.id.radio_set_time:
                    mLayoutSetTime.expand(true);
                    break;
            }
        });
        // The layout animation plays the fade resource on the rows of the recharge item container.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_ins);
        LayoutAnimationController controller = new LayoutAnimationController(animation);
        mLinearLayout.setLayoutAnimation(controller);

        // Starts with one blank row, which at index 0 carries the add button.
        addRechargeItem(null); //默认添加一条
        // Requests the activity list; onReturnActiveList fills the form from its first entry when
        // the list is not empty.
        mPresenter.getActiveList(null, 1, null, 1);
        //提交
        mPresenter.addDispose(RxView
                .clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {

                    // Checks run in a fixed order (name, amount rows, card ids), and the first
                    // failure shows a toast and stops, so nothing is sent to the presenter.
                    // throttleFirst drops further clicks within one second of an accepted one.
                    String name = mEtActiveName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUitl.showToastWithImg("活动名称不能为空", R.drawable.ic_wrong);
                        return;
                    }

                    // Returns null for both an invalid row and a form with no filled row, and both
                    // end here.
                    String itemContent = getRechargeItemData();

                    if (TextUtils.isEmpty(itemContent)) {
                        ToastUitl.showToastWithImg("请填写正确的赠送金额", R.drawable.ic_wrong);
                        return;
                    }

                    // 0 为永久有效，1 为指定时间段
                    int expireType = mTimeRadioGroup.getCheckedRadioButtonId() ==
                            R.id.radio_forever ? 0 : 1;

                    // The ids are joined with commas, e.g. {3, 7} gives "3,7," and then "3,7" once
                    // the trailing comma is removed; order follows HashSet iteration.
                    StringBuffer cardIds = new StringBuffer();

                    for (Long aLong : mHashSet) {
                        cardIds.append(aLong).append(",");
                    }

                    if (cardIds.length() > 0) {
                        cardIds.deleteCharAt(cardIds.length() - 1);
                    }

                    if (TextUtils.isEmpty(cardIds)) {
                        ToastUitl.showToastWithImg("请至少选择1张会员卡", R.drawable.ic_wrong);
                        return;
                    }

                    // Both times are sent even when the period is permanent (expireType 0), in the
                    // form "date HH:mm:00".
                    String startTime = getFormatTime(mTvStartDate, mTvStartHs);
                    String endTime = getFormatTime(mTvEndDate, mTvEndHs);
                    mPresenter.pubRechargeActive(name, itemContent, expireType, startTime, endTime, cardIds.toString());

                }));


    }

    private void addRechargeItem(RechargeItem item) {

        // Caps the container at six rows; a seventh request only shows the toast.
        if (mLinearLayout.getChildCount() >= 6) {
            ToastUitl.showToastWithImg("最多只能添加6条", R.drawable.ic_wrong);
            return;
        }

        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_input_recharge, null);
        EditText mEtRechargeMoney = view.findViewById(R.id.et_recharge_money);
        // Done as the IME action on each amount field.
        mEtRechargeMoney.setImeOptions(EditorInfo.IME_ACTION_DONE);
        EditText mEtPresentMoney = view.findViewById(R.id.et_present_money);
        mEtPresentMoney.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mEtRechargeMoney.setFilters(mInputFilters);
        mEtPresentMoney.setFilters(mInputFilters);

        // Prefills from a loaded item; the gift field stays blank unless the gift amount is above
        // 0.
        if (item != null) {
            mEtRechargeMoney.setText("" + item.getRechargeMoney());
            if (item.getHandselMoney() > 0) {
                mEtPresentMoney.setText("" + item.getHandselMoney());
            }
        }
        // New rows go in at the top, so loading items A, B, C in turn shows them as C, B, A.
        mLinearLayout.addView(view, 0);

        // Rebuilds the buttons because the row that used to be first is now at index 1.
        sortRechargeItem();
    }

    /**
     * Gives the row at index 0 the add button (tag 1) and every other row a delete button (tag 0)
     * that removes its own row. The first row therefore can only be cleared by removeAllViews.
     */
    private void sortRechargeItem() {
        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            View view = mLinearLayout.getChildAt(i);
            ImageView imageView = view.findViewById(R.id.btn_right);
            if (i == 0) {
                imageView.setImageResource(R.drawable.icon_add_item);
                imageView.setTag(1);
                imageView.setOnClickListener(v -> addRechargeItem(null));
            } else {
                imageView.setImageResource(R.drawable.icon_delete_item);
                imageView.setTag(0);
                imageView.setOnClickListener(v -> mLinearLayout.removeView(view));
            }
        }
    }

    /**
     * Turns the rows into a JSON list of RechargeItem, top row first, or returns null. Rows with
     * both fields empty are skipped; a row with one field empty, or with a value that
     * RegexUtils.checkDecimals rejects, ends the whole pass with a toast, and a bad amount also
     * gets focus.
     */
    private String getRechargeItemData() {

        mData.clear();

        for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
            View view = mLinearLayout.getChildAt(i);
            EditText mEtRechargeMoney = view.findViewById(R.id.et_recharge_money);
            EditText mEtPresentMoney = view.findViewById(R.id.et_present_money);
            String rechargeString = mEtRechargeMoney.getText().toString();
            String presentString = mEtPresentMoney.getText().toString();

            //都为空则过滤数据
            if (TextUtils.isEmpty(rechargeString) && TextUtils.isEmpty(presentString)) {
                // A row the user left fully blank does not block submission.
                continue;
            }

            //判断是否有空格
            if (TextUtils.isEmpty(rechargeString) || TextUtils.isEmpty(presentString)) {
                ToastUitl.showToastWithImg("请填写完整或者充值送金额", R.drawable.ic_wrong);
                return null;
            }

            if (!RegexUtils.checkDecimals(rechargeString)) {
                ToastUitl.showToastWithImg("请填写正确的充值金额", R.drawable.ic_wrong);
                mEtRechargeMoney.requestFocus();
                return null;
            }

            if (!RegexUtils.checkDecimals(presentString)) {
                ToastUitl.showToastWithImg("请填写正确的赠送金额", R.drawable.ic_wrong);
                mEtPresentMoney.requestFocus();
                return null;
            }

            // Both strings passed checkDecimals above, which is what Double.valueOf relies on
            // here.
            RechargeItem rechargeItem = new RechargeItem();
            rechargeItem.setRechargeMoney(Double.valueOf(rechargeString));
            rechargeItem.setHandselMoney(Double.valueOf(presentString));
            mData.add(rechargeItem);
        }

        // All rows blank leaves mData empty, so the caller rejects the form.
        if (mData == null || mData.size() == 0) {
            return null;
        }

        return GsonUtils.GsonString(mData);
    }


    /**
     * 选择开始日期
     */
    @OnClick(R.id.tv_start_date)
    void selectStartDate() {

        // The callback's month is 0-based, so monthOfYear + 1 is what TimeUtil.formatTime
        // receives.
        DatePickerDialog startDate = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            String time = TimeUtil.formatTime(year, (monthOfYear + 1), dayOfMonth);

            // The new start date is paired with the current start time, then checked against the
            // full current end time.
            String format = time + " " + mTvStartHs.getText().toString();
            String formatEndTime = getFormatTime(mTvEndDate, mTvEndHs);
            // Accepted only when checkTime reports the end after the candidate start; otherwise
            // the stored start date stays and only the start time text goes back to 00:00.
            if (checkTime(formatEndTime, format)) {
                PubRechargePresentActivity.this.mStartYear = year;
                PubRechargePresentActivity.this.mStartMonth = monthOfYear + 1; //修复月份， 所以月份需要+1
                PubRechargePresentActivity.this.mStartDay = dayOfMonth;

                PubRechargePresentActivity.this.mTvStartDate.setText(time);
            } else {
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
                resetStartTime();
            }
        }, mStartYear, mStartMonth - 1, mStartDay);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(mEndYear, mEndMonth - 1, mEndDay, mEndHour, mEndMis);
        // Limits the start date to the moment captured in initData.
        startDate.getDatePicker().setMinDate(minTime);
        startDate.show();
    }

    /**
     * 选择结束日期
     */
    @OnClick(R.id.tv_end_date)
    void selectEndDate() {

        // Mirrors selectStartDate for the end side: the new end date plus the current end time
        // must come after the full current start time.
        DatePickerDialog endDate = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            String time = TimeUtil.formatTime(year, (monthOfYear + 1), dayOfMonth);

            String format = time + " " + mTvEndHs.getText().toString();
            String formatStartTime = getFormatTime(mTvStartDate, mTvStartHs);
            // A rejection keeps the old end date and sets the end time text back to 23:59.
            if (checkTime(format, formatStartTime)) {
                PubRechargePresentActivity.this.mEndYear = year;
                PubRechargePresentActivity.this.mEndMonth = monthOfYear + 1; //修复月份， 所以月份需要+1
                PubRechargePresentActivity.this.mEndDay = dayOfMonth;
                PubRechargePresentActivity.this.mTvEndDate.setText(time);
            } else {
                ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
                resetEndTime();
            }
        }, mEndYear, mEndMonth - 1, mEndDay);


        //设置可选择的最小时间
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(mStartYear, mStartMonth - 1, mStartDay, mStartHour, mStartMis);
        // The end date cannot fall before the stored start date at the stored start hour and
        // minute; Calendar.set takes the month 0-based.
        endDate.getDatePicker().setMinDate(calendar1.getTimeInMillis());
        endDate.show();
    }

    /**
     * Joins a date text and an "HH:mm" text, e.g. "2018-08-02" and "18:41" give "2018-08-02
     * 18:41:00".
     */
    private String getFormatTime(TextView textView, TextView textView2) {
        return textView.getText().toString() + " " + textView2.getText().toString() + ":00";
    }


    /**
     * The pop window exists only once the start time field has been clicked; when it does, both
     * wheels go back to their first entry.
     */
    public void resetStartTime() {
        mTvStartHs.setText(ZERO);
        if (mStartTimePickerPopWindow != null) {
            mStartTimePickerPopWindow.setCurrentIndex_1(0);
            mStartTimePickerPopWindow.setCurrentIndex_2(0);

        }
    }


    public void resetEndTime() {
        mTvEndHs.setText("23:59");
        if (mEndTimePickerPopWindow != null) {
            mEndTimePickerPopWindow.setCurrentIndex_1(0);
            mEndTimePickerPopWindow.setCurrentIndex_2(0);

        }
    }

    /**
     * 设置开始时间
     *
     * @param view 时间view
     */
    @OnClick(R.id.tv_start_hs)
    void setStartHs(View view) {
        // The pop window is built on first click and reused, so its hour and minute lists are made
        // only once.
        if (mStartTimePickerPopWindow == null) {
            mStartTimePickerPopWindow = new TimePickerPopWindow(this, view, (hour, minute) -> {

                // Names end in one suffix character, e.g. "08时" gives "08", parsed as 8; minutes
                // like "05分" give 5.
                String hourStr = hour.getName();
                hourStr = hourStr.substring(0, hourStr.length() - 1);
                mStartHour = Integer.valueOf(hourStr);

                String minuteStr = minute.getName();
                minuteStr = minuteStr.substring(0, minuteStr.length() - 1);
                mStartMis = Integer.valueOf(minuteStr);

                // e.g. hour "08" and minute "05" give "08:05", kept with its leading zeros for
                // display and comparison.
                String time = hourStr + ":" + minuteStr;

                String OldEndTime = getFormatTime(mTvEndDate, mTvEndHs);
                String currentTime = mTvStartDate.getText().toString() + " " + time;

                // The stored hour and minute are already updated before this check, so a rejected
                // choice still changes them while the text resets to 00:00.
                if (checkTime(OldEndTime, currentTime)) {
                    mTvStartHs.setText(time);
                } else {
                    ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
                    resetStartTime();
                }

            }, getHourList(), getMinList());
        }
        //显示窗口
        mStartTimePickerPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置结束时间
     *
     * @param view 时间view
     */
    @OnClick(R.id.tv_end_hs)
    void setEndHs(View view) {
        // Mirrors setStartHs for the end time; a rejection resets the text to 23:59.
        if (mEndTimePickerPopWindow == null) {
            mEndTimePickerPopWindow = new TimePickerPopWindow(this, view, (hour, minute) -> {

                String hourStr = hour.getName();
                hourStr = hourStr.substring(0, hourStr.length() - 1);
                mEndHour = Integer.valueOf(hourStr);

                String minuteStr = minute.getName();

                minuteStr = minuteStr.substring(0, minuteStr.length() - 1);
                mEndMis = Integer.valueOf(minuteStr);
                String time = hourStr + ":" + minuteStr;

                String currentTime = mTvEndDate.getText().toString() + " " + time;
                String formatStartTime = getFormatTime(mTvStartDate, mTvStartHs);

                // The candidate end is compared against the full current start time.
                if (checkTime(currentTime, formatStartTime)) {
                    mTvEndHs.setText(time);
                } else {
                    ToastUitl.showToastWithImg("结束时间不能小于开始时间,请重新设置", R.drawable.ic_wrong);
                    resetEndTime();
                }

            }, getHourList(), getMinList());
        }
        //显示窗口
        mEndTimePickerPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds hour entries from the hours string array, each named with the "时" suffix that the
     * pickers strip off again.
     */
    private List<Hour> getHourList() {
        List<Hour> hours = new ArrayList<>();
        String[] data = mContext.getResources().getStringArray(R.array.hours);

        for (String datum : data) {
            // A leading zero is removed before parsing, e.g. "08" gives "8" and so 8; "10" stays
            // as is.
            int intValue = Integer.valueOf(datum.startsWith("0") ? datum.substring(1) : datum);
            Hour hour = new Hour(datum + "时", intValue);
            hours.add(hour);
        }
        return hours;
    }

    /**
     * Builds 60 minute entries, "00分" through "59分", zero-padded to two digits.
     */
    private List<Hour> getMinList() {
        List<Hour> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String format = String.format("%1$02d分", i);
            Hour hour = new Hour(format);
            minutes.add(hour);
        }
        return minutes;
    }

    /**
     * 判断结束时间是否大于开始时间
     *
     * @param end   结束时间
     * @param start 开始时间
     */
    public boolean checkTime(String end, String start) {
        // Returns true only when TimeUtil.compare_date gives a positive result, so a result of 0
        // is also rejected.
        int flag = TimeUtil.compare_date(end, start);
        if (flag <= 0) {
            return false;
        }
        return true;
    }

    /**
     * 选择会员卡
     */
    @OnClick(R.id.tv_select_card)
    void selectCard() {

        // Passes the current selection to the card screen; mode 2 is that screen's own argument.
        VipCardManageActivity.startAction(this, 2, mHashSet);
    }


    /**
     * Receives the selection posted with the tag "extra_member_card" on the main thread, and
     * replaces mHashSet with it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "extra_member_card")
    void onMessage(MessageAction<HashSet<Long>> messageAction) {
        mHashSet = messageAction.getData();

        // An empty or null selection only shows a toast, and the label keeps its previous text.
        if (mHashSet != null && mHashSet.size() != 0) {
            mTvSelectCard.setText(String.format("已选择%d张会员卡", mHashSet.size()));
        } else {
            ToastUitl.showToastWithImg("请至少现在一张会员卡", R.drawable.ic_wrong);
        }
    }

    /**
     * Success shows the message and closes the screen.
     */
    @Override
    public void onDoSuccess(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        finish();
    }

    @Override
    public void onReturnActive(MemberActive memberActive) {
    }

    /**
     * An empty list leaves the defaults from initData and initView in place.
     */
    @Override
    public void onReturnActiveList(List<MemberActive> memberActiveList) {

        if (memberActiveList.size() > 0) {
            MemberActive memberActive = memberActiveList.get(0);
            List<RechargeItem> itemList = memberActive.getItemContent();


            mEtActiveName.setText(memberActive.getActivityName());
            // Moves the cursor to the end of the loaded name.
            mEtActiveName.setSelection(memberActive.getActivityName().length());

            String cardIds = memberActive.getShopMemberCardIds();

            // Ids come as one comma-separated string, e.g. "3,7", and are added to the existing
            // set, so duplicates collapse.
            String[] split = cardIds.split(",");
            for (String s : split) {
                mHashSet.add(Long.valueOf(s));
            }
            mTvSelectCard.setText(String.format("已选择%d张会员卡", mHashSet.size()));

            // Expire type 0 selects permanent, and 1 selects a fixed period, expands the block
            // without animation and loads both ends.
            switch (memberActive.getExpireType()) {
                case 0:
                    mRadioForever.setChecked(true);
                    break;
                case 1:
                    mRadioSetTime.setChecked(true);
                    mLayoutSetTime.expand(false);

                    setTime(mTvStartDate, mTvStartHs, memberActive.getStartTime());
                    setTime(mTvEndDate, mTvEndHs, memberActive.getEndTime());
                    break;
            }

            // Clears the default blank row first; at most six loaded items fit, and later ones
            // only raise the limit toast.
            mLinearLayout.removeAllViews();
            for (RechargeItem rechargeItem : itemList) {
                addRechargeItem(rechargeItem);
            }
        }
    }

    /**
     * Expects "date time" with one space, e.g. "2018-08-02 18:41:07" gives "2018-08-02" and
     * "18:41"; a string without a space or colon in its time part throws.
     */
    private void setTime(TextView startDate, TextView startHs, String time) {
        //2018-08-02 18:41:07 默认格式
        String[] split1 = time.split(" ");
        String substring = split1[1].substring(0, split1[1].lastIndexOf(":"));
        startDate.setText(split1[0]);
        startHs.setText(substring);
    }

    @Override
    public void showErrorTip(int flag, String msg) {
        // Only a positive flag shows the message; other values stay silent.
        if (flag > 0) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Gives the presenter this activity as its context.
     */
    @Override
    public Context getCurrentContext() {
        return this;
    }

}
