/*
 * Lets the user choose how long an item stays valid and returns that choice to the calling
 * activity as a result. startAction passes the current type, day count and date range as extras.
 * initView reads them, preselects one of three rows (forever, a number of days, or an end date)
 * and wires the title bar's right action. Tapping a row goes through selectType, which switches
 * the type and the visible input panel, and selectTime picks the end date. The right action runs
 * checkValue, then packs the extras for the selected row and finishes.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.NumberInputFilter;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ValidTimeActivity extends BaseActivity{
    
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    
    // 选择有效类型  永久有效
    @BindView(R.id.layout_forever)
    RelativeLayout mLayoutForever;
    // 领取后多少天有效
    @BindView(R.id.layout_by_date)
    RelativeLayout mLayoutByDate;
    // 指定日期有效
    @BindView(R.id.layout_by_time)
    RelativeLayout mLayoutByTime;
    @BindView(R.id.tv_end_date)
    EditText mTvEndDate;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    
    @BindView(R.id.layout_input_date)
    LinearLayout mLayoutInputDate;
    
    @BindView(R.id.layout_input_time)
    LinearLayout mLayoutInputTime;
    
    @BindView(R.id.line)
    View mLine;
    
    /**
     * The row currently selected; its id drives both checkValue and which extras the result
     * carries. initView sets it before any tap can read it.
     */
    View mSelectView;
    
    private int  mExpireType;// 0-永久有效 为空,1-领取后XX天有效,Expire为day,2-指定到期日Expire为date,
    /**
     * Day count for type 1; it is -1 when the launching intent omits it.
     */
    private int mExpireDayNum;
    
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;

    /**
     * Month fields are 1-based: Calendar.MONTH gives 0 for January, which is stored as 1. The
     * start fields always hold today's date and serve only as the picker's lower bound.
     */
    private int mStartYear;
    private int mStartMonth;
    private int mStartDay;
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    String mStartTime;
    String mEndTime;
    
    /**
     * Shared calendar that starts at today, or at the passed end date. The date picker callback
     * reuses it, overwriting its year, month and day but keeping the time of day.
     */
    Calendar mCalendar;
    Date today;
    
    /**
     * The result comes back to the caller's onActivityResult under RequestCode.SELECT_TIME. The
     * Integer arguments are unboxed into int extras, which initView reads with getIntExtra.
     */
    public static void startAction(Activity activity,Integer expireType,Integer expireDayNum,String startDate,String endDate) {
        Intent intent = new Intent(activity,ValidTimeActivity.class);
        intent.putExtra("extra_start_date",startDate);
        intent.putExtra("extra_end_date",endDate);
        intent.putExtra("extra_expire_type",expireType);
        intent.putExtra("extra_expire_day_num",expireDayNum);
        activity.startActivityForResult(intent,RequestCode.SELECT_TIME);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("有效日期");
        mTitleBar.setRightTitle("完成");
        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is returned unless checkValue passes; on failure it has already shown a
                // toast and the screen stays open.
                if (checkValue()) {
                    Intent intent = new Intent();
                    switch (mSelectView.getId()) {
                        case R.id.layout_by_date:
                            // XX天
                            intent.putExtra("extra_expire_type",mExpireType);
                            intent.putExtra("extra_expire_day_num",mExpireDayNum);
                            break;
                        case R.id.layout_by_time:
                            // 指定指定日期
                            intent.putExtra("extra_expire_type",mExpireType);
                            intent.putExtra("extra_end_date",mEndTime);
                            intent.putExtra("extra_start_date",mStartTime);
                            break;
                        // The forever row returns empty start and end dates and, unlike the other
                        // two rows, no type extra.
                        case R.id.layout_forever:
                            intent.putExtra("extra_end_date","");
                            intent.putExtra("extra_start_date","");
                            break;
                        default:break;
                    }
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

        Intent intent = getIntent();
        String startDate = intent.getStringExtra("extra_start_date");
        String endDate = intent.getStringExtra("extra_end_date");
        // -1 marks a missing extra and falls to the default branch of the switch below.
        mExpireType = intent.getIntExtra("extra_expire_type",-1);
        mExpireDayNum =intent.getIntExtra("extra_expire_day_num",-1);
        // An empty or missing start date is replaced by today's date in TimeUtil.dateFormatYMD.
        mStartTime = TextUtils.isEmpty(startDate)?TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD):startDate;
        mEndTime = endDate;
        mCalendar = Calendar.getInstance(Locale.CHINA);
        today = new Date();
        // Today's fields are read first because the calendar may be moved to the end date just
        // after.
        mCalendar.setTime(today);
        mStartYear = mCalendar.get(Calendar.YEAR);
        mStartMonth = mCalendar.get(Calendar.MONTH)+1;
        mStartDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // The end date picker opens on the passed end date, otherwise on today.
        if (!TextUtils.isEmpty(endDate)) {
            mCalendar.setTimeInMillis(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMD, endDate));
        }
        mEndYear = mCalendar.get(Calendar.YEAR);
        mEndMonth = mCalendar.get(Calendar.MONTH)+1;
        mEndDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        mTvEndDate.setFilters(new InputFilter[]{new NumberInputFilter()});

        // 填充数据
        switch (mExpireType){
            case 0:
                mLayoutForever.setSelected(true);
                mSelectView = mLayoutForever;
                break;
            case 1:
                mSelectView = mLayoutByDate;
                mSelectView.setSelected(true);
                mLayoutInputDate.setVisibility(View.VISIBLE);
                // A zero or negative count, including the -1 default, leaves the field empty.
                mTvEndDate.setText(mExpireDayNum>0?mExpireDayNum+"":"");
                break;
            case 2:
                mSelectView = mLayoutByTime;
                mSelectView.setSelected(true);
                mLayoutInputTime.setVisibility(View.VISIBLE);
                mTvStartTime.setText(mStartTime);
                mTvEndTime.setText(mEndTime);
                break;
                // Any other value, such as -1 when no type was passed, behaves like 0 and selects
                // forever.
                default:
                    mLayoutForever.setSelected(true);
                mSelectView = mLayoutForever;
                break;
        }

    }

    /**
     * Clears all three selections and hides both input panels, so selectType starts from a clean
     * state.
     */
    private void resetValue(){
        mLayoutForever.setSelected(false);
        mLayoutByDate.setSelected(false);
        mLayoutByTime.setSelected(false);
        mLayoutInputDate.setVisibility(View.GONE);
        mLayoutInputTime.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vaild_time;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.layout_forever,R.id.layout_by_date,R.id.layout_by_time})
    void selectType(View v){
        // The reset comes first; otherwise the previous row would stay highlighted and its panel
        // visible.
        resetValue();
        mSelectView = v;
        mSelectView.setSelected(true);
        // 1-领取后XX天有效,Expire为day,2-指定到期日Expire为date,
        switch (v.getId()){
            case R.id.layout_forever:
                mExpireType = 0;
                break;
            case R.id.layout_by_date:
                mExpireType = 1;
                mLayoutInputDate.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_by_time:
                mExpireType = 2;
                // The start date shown is the passed one or today; nothing on this screen changes
                // it.
                mTvStartTime.setText(mStartTime);
                mLayoutInputTime.setVisibility(View.VISIBLE);
                break;
            default:break;
        }
    }

    @OnClick(R.id.tv_end_time)
    void selectTime(){
        //设置日期的显示
        DatePickerDialog pickerDialog =  new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based like Calendar's, so the month goes in unchanged
                // and only the stored field adds 1.
                mCalendar.set(year, month, dayOfMonth);
                mEndYear = year;
                mEndMonth = month+1;
                mEndDay = dayOfMonth;
                mEndTime = TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMD);
                mTvEndTime.setText(mEndTime);
            }
        }, mEndYear, mEndMonth-1, mEndDay);
        // Builds today's date string without zero padding, so month 3 and day 5 become "-3-5"
        // after the year. TimeUtil.getFirstTimeOfDay's result for that string becomes the picker's
        // minimum date.
        long currentTime = TimeUtil.getFirstTimeOfDay(mStartYear+"-"+mStartMonth+"-"+mStartDay+" 00:00:00");
        pickerDialog.getDatePicker().setMinDate(currentTime);
        pickerDialog.show();
    }

    private boolean checkValue(){
        switch (mSelectView.getId()){
            case R.id.layout_forever:
                break;
            case R.id.layout_by_date:
                // Only emptiness is checked here; the text is parsed with Integer.valueOf just
                // below.
                if(mTvEndDate.getText().length() == 0 ){
                    ToastUitl.showLong("请输入天数");
                    return false;
                }
                // Choosing a day count clears any end date picked earlier.
                mEndTime = "";
                mExpireDayNum = Integer.valueOf(mTvEndDate.getText().toString());
                break;
            case R.id.layout_by_time:
                if(mTvStartTime.getText().length() == 0 ){
                    ToastUitl.showLong("请选择开始日期");
                    return false;
                }
                // Both fields must show text; their order is not compared.
                if(mTvEndTime.getText().length() == 0 ){
                    ToastUitl.showLong("请选择结束日期");
                    return false;
                }
                break;
            default:break;
        }
        return true;

    }

}
