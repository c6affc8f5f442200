/*
 * Lets the user pick a start and an end time for either opening hours or delivery hours, then
 * returns both as displayed text to the calling activity. The caller launches it with startAction
 * and a mode; initView parses any existing "HH:mm-HH:mm" range into picker positions, and two
 * click handlers open time picker pop-ups that write the chosen text into the labels. The fields
 * mStartHour, mStartMin, mCloseHour and mCloseMin are shared between parsing and both pickers: the
 * start hour is an absolute hour, while mCloseHour is an offset from it, matching the end picker's
 * hour list that begins at the start hour. Submitting sends back the label texts through
 * setResult.
 */
package com.pelvano.wangpay.ui.input;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.config.RequestCode;
import com.pelvano.wangpay.popwindow.TimePickerPopWindow;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 录入营业时间
 */
public class InputRepeatTimeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_desc_time)
    TextView mTvDescTime;
    @BindView(R.id.tv_start_time_desc)
    TextView mTvStartTimeDesc;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time_desc)
    TextView mTvEndTimeDesc;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    private String mBusinessTime;
    private int mode = 0;
    /**
     * These hold picker positions: the hour for the start, the hour offset from the start for the
     * close, and minute indexes computed as minute/5-1, or 0 when the minute text begins with "0".
     */
    private int mStartHour,mStartMin,mCloseHour,mCloseMin;
    TimePickerPopWindow mStartPop,mClosePop;

    /**
     * Mode 0 shows opening-hour wording and mode 1 delivery wording; the result comes back to the
     * caller's onActivityResult under RequestCode.SELECT_TIME.
     */
    public static void startAction(Activity activity,int mode,String businessTime){
        Intent intent = new Intent(activity, InputRepeatTimeActivity.class);
        intent.putExtra("mode",mode);
        intent.putExtra("extra_business_time",businessTime);
        activity.startActivityForResult(intent,RequestCode.SELECT_TIME);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_time;
    }

    @Override
    public void initView() {
        mBusinessTime=getIntent().getStringExtra("extra_business_time");

        // A null or empty extra leaves all picker positions at 0 and the labels as the layout sets
        // them. Trace of "08:20-12:50": start hour 8, start minute 20 gives 20/5-1 = 3, close hour
        // 12-8 = 4, close minute 50 gives 9.
        if(!TextUtils.isEmpty(mBusinessTime)){
            // Only a string that splits on "-" into at least two parts is parsed; without the dash
            // all positions stay at 0.
            String[] arr=mBusinessTime.trim().split("-");
            //08:20-12:50
            if(arr.length>1){
                String[] startArr= arr[0].split(":");
                String hour=startArr[0].trim();
                String min=startArr[1].trim();
                mTvStartTime.setText(arr[0].trim());
                if(hour.startsWith("0")){//去除开头的0
                    // Drops one leading zero before parsing, so "08" becomes 8 and "00" becomes 0.
                    mStartHour=Integer.valueOf(hour.replaceFirst("0",""));
                }else {
                    mStartHour=Integer.valueOf(hour);
                }
                if(min.startsWith("0")){
                    mStartMin=0;
                }else {
                    mStartMin=Integer.valueOf(min);
                    mStartMin=(mStartMin/5)-1;
                }

                String[] endArr= arr[1].split(":");
                String endHour=endArr[0].trim();
                String endMin=endArr[1].trim();
                mTvEndTime.setText(arr[1].trim());
                // An end hour marked as next day gets 24 added after the marker and brackets are
                // stripped, so "[次日]02" after a 22 start gives 2-22+24 = 4.
                if(endHour.contains("次日")){
                    endHour=endHour.replace("次日","").replace("[","").replace("]","");
                    if(endHour.startsWith("0")){
                        mCloseHour=Integer.valueOf(endHour.replaceFirst("0","")) -mStartHour+24;
                    }else {
                        mCloseHour=Integer.valueOf(endHour)-mStartHour+24;
                    }
                }else {
                    if(endHour.startsWith("0")){
                        mCloseHour=Integer.valueOf(endHour.replaceFirst("0",""))-mStartHour;
                    }else {
                        mCloseHour=Integer.valueOf(endHour)-mStartHour;
                    }
                }
                if(endMin.startsWith("0")){
                    mCloseMin=0;
                }else {
                    mCloseMin=Integer.valueOf(endMin);
                    mCloseMin=(mCloseMin/5)-1;
                }

            }

        }
        // Any mode other than 0 or 1 keeps the layout's own title and label texts.
        mode=getIntent().getIntExtra("mode",0);
        switch (mode){
            case 0:
                mTitleBar.setTitleText("营业时间");
                mTvDescTime.setText("营业时间段");
                mTvStartTimeDesc.setText("开店时间");
                mTvEndTimeDesc.setText("关店时间");
                break;
            case 1:
                mTitleBar.setTitleText("配送时间");
                mTvDescTime.setText("配送时间段");
                mTvStartTimeDesc.setText("开始时间");
                mTvEndTimeDesc.setText("结束时间");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated fields and the click handlers from
        // InputRepeatTimeActivity_ViewBinding to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.layout_start_time)
    void selectStartTime() {


        // A fresh picker is built on every click, so it starts from the current field values.
        if (mStartPop!= null) {
            mStartPop = null;
        }
        mStartPop = new TimePickerPopWindow(this, mTvStartTime, new TimePickerPopWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(TimePickerPopWindow.Hour one, TimePickerPopWindow.Hour two) {
                mTvStartTime.setText(one.getName()+":"+two.getName());
                if(!TextUtils.isEmpty(mTvEndTime.getText()))
                    mCloseHour=((mCloseHour+mStartHour-one.getValue())%24+24)%24;
                mStartHour=one.getValue();
                mStartMin=two.getName().startsWith("0")?0:two.getValue()/5-1;
            }
        },getHourList(-1),getMinList());

        // The start picker uses the full hour list, so the hour doubles as its index; at hour 0
        // the picker keeps its default position.
        if(mStartHour>0){
            mStartPop.setCurrentIndex_1(mStartHour);
            mStartPop.setCurrentIndex_2(mStartMin);
        }
        mStartPop.showAtLocation(mTvStartTime, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.layout_close_time)
    void selectEndTime() {

        if (mClosePop!= null) {
            mClosePop = null;
        }
        mClosePop = new TimePickerPopWindow(this, mTvStartTime, new TimePickerPopWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(TimePickerPopWindow.Hour one, TimePickerPopWindow.Hour two) {
                // Wraps the next-day marker in brackets so initView can strip it when this text is
                // parsed again.
                mTvEndTime.setText(one.getName().replace("次日","[次日]")+":"+two.getName());
                // Stores the end as an offset into the end list: start 22 and "次日01" (value 1)
                // give 1-22+24 = 3.
                mCloseHour=one.getValue()-mStartHour+(one.getName().contains("次日")?24:0);
                mCloseMin=two.getName().startsWith("0")?0:two.getValue()/5-1;

            }
        },getHourList(mStartHour),getMinList());
        // The end picker is always positioned from the stored offsets, even before any end time
        // has been chosen.
        mClosePop.setCurrentIndex_1(mCloseHour);
        mClosePop.setCurrentIndex_2(mCloseMin);
        mClosePop.showAtLocation(mTvStartTime, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Formats the stored start fields as two-digit parts joined by ":", so 8 and 3 give "08:03".
     */
    private String getStartTime(){
        StringBuilder time=new StringBuilder();
        time.append(mStartHour<10?"0"+mStartHour :mStartHour).append(":").append(mStartMin<10?"0"+mStartMin :mStartMin);
        return time.toString();

    }

    private String getEndTime(){
        StringBuilder time=new StringBuilder();
        time.append(mCloseHour<10?"0"+mCloseHour :mCloseHour).append(":").append(mCloseMin<10?"0"+mCloseMin :mCloseMin);
        return time.toString();

    }

    /**
     * Returns the label texts as shown, including any "[次日]" prefix, or empty strings if a time
     * was never set.
     */
    @OnClick(R.id.btn_submit)
    void submit() {
        Intent intent = new Intent();
        intent.putExtra("extra_select_start_time", mTvStartTime.getText().toString());
        intent.putExtra("extra_select_end_time", mTvEndTime.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds hour entries from the hours resource array, each value parsed after dropping one
     * leading zero. With startHour above 0, it appends startHour next-day entries valued 0 to
     * startHour-1, then drops the first startHour entries, so the list keeps the array's length;
     * -1 or 0 returns the array's entries as they are.
     */
    private List<TimePickerPopWindow.Hour> getHourList(int startHour){
        List<TimePickerPopWindow.Hour> list=new ArrayList<>();
        String[] arr=mContext.getResources().getStringArray(R.array.hours);
        for (String hour : arr) {
            int minutes=Integer.valueOf(hour.startsWith("0")?hour.substring(1):hour);
            list.add(new TimePickerPopWindow.Hour(hour,minutes));
        }

        // append next-day hours and drop the hours before the start hour
        if(startHour>0){
            for(int i=0;i<startHour;i++){
                if(i<10){
                    list.add(new TimePickerPopWindow.Hour("次日0"+i,i));
                }else {
                    list.add(new TimePickerPopWindow.Hour("次日"+i,i));
                }

            }
            // subList returns a view backed by the full list rather than a separate copy.
            list=list.subList(startHour,list.size());
        }

        return list;
    }

    /**
     * Minute entries come from the minutes resource array, each value parsed after dropping one
     * leading zero, so "05" gives 5.
     */
    private List<TimePickerPopWindow.Hour> getMinList(){
        List<TimePickerPopWindow.Hour> list=new ArrayList<>();
        String[] arr=mContext.getResources().getStringArray(R.array.minutes);
        for (String min : arr) {
            int minutes=Integer.valueOf(min.startsWith("0")?min.substring(1):min);
            list.add(new TimePickerPopWindow.Hour(min,minutes));
        }
        return list;
    }


}
