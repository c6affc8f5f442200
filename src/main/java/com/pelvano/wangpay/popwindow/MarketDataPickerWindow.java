/*
 * Shows a bottom popup with a year-month-day wheel picker built into it, so the user can choose a
 * start date and an end date and hand both to a listener supplied by the caller. The constructor
 * builds and displays everything at once, so creating the object is enough to show it. The start
 * row and the end row share one wheel: whichever row's text view is selected receives each wheel
 * change, and tapping a row moves that selection to it. The picker's finish button checks the
 * order of the two texts, reports them in yyyy.MM.dd form and dismisses; cancel only dismisses.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DateUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;

/**
 * Besides its bound views, the popup holds only the picker and the listener; the selected flag of
 * pwTvStartData also records which date the wheel is editing.
 */
public class MarketDataPickerWindow extends BasePopupWindow {
    @BindView(R.id.pw_tv_start_data_hint)
    TextView pwTvStartDataHint;
    @BindView(R.id.pw_tv_start_data)
    TextView pwTvStartData;
    @BindView(R.id.pw_layout_start_data)
    ConstraintLayout pwLayoutStartData;
    @BindView(R.id.pw_tv_end_data_hint)
    TextView pwTvEndDataHint;
    @BindView(R.id.pw_tv_end_data)
    TextView pwTvEndData;
    @BindView(R.id.pw_layout_end_data)
    ConstraintLayout pwLayoutEndData;
    @BindView(R.id.pw_fragment)
    FrameLayout pwFragment;

    /**
     * Built once in the constructor and placed inside pwFragment, so it is drawn within this popup
     * rather than over the whole activity.
     */
    private TimePickerView pvTime;
    /**
     * May be null; the finish handler checks it before calling and still dismisses the window.
     */
    private OnSelectListener mOnSelectListener;

    public MarketDataPickerWindow(Activity activity, View rootView,OnSelectListener onSelectListener) {
        super(activity);
        View contentView = View.inflate(activity, R.layout.pw_market_time_picker, null);
        // Binding must come before any use of the fields below, which stay null until then.
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
        setHeight(ConstraintLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        // The popup is shown before the picker is built; the picker is then attached into
        // pwFragment, which is part of this content that is already showing.
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        //设置背景半透明
        backgroundAlpha(0.4f);
        mOnSelectListener = onSelectListener;
        // One instant is read here and used for both starting texts and for the wheel's starting
        // position, so both rows begin on the same day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 here is the first month and 11 below is the last;
        // the two calendars bound the wheel through setRangDate.
        startDate.set(2016, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);

        pwTvStartData.setText(DateUtil.dateToStr(selectedDate.getTime(), "yyyy.MM.dd"));
        pwTvEndData.setText(DateUtil.dateToStr(selectedDate.getTime(), "yyyy.MM.dd"));

        // The start row begins selected, so the first movement of the wheel edits the start date.
        pwTvStartData.setSelected(true);
        pwTvStartDataHint.setSelected(true);
        pwTvEndData.setSelected(false);
        pwTvEndDataHint.setSelected(false);

        // The type array turns on only the year, month and day wheels, so the hour, minute and
        // second labels have no wheel to appear on.
        pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {//选中事件回调

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // The selected flag of the start text is the switch: true sends the date to the
                // start row, and false sends it to the end row.
                if(pwTvStartData.isSelected()) {
                    pwTvStartData.setText(DateUtil.dateToStr(date,"yyyy.MM.dd"));
                }else{
                    pwTvEndData.setText(DateUtil.dateToStr(date,"yyyy.MM.dd"));
                }
            }
        }).setLayoutRes(R.layout.pw_data_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                LinearLayout layout_btn = v.findViewById(R.id.layout_btn);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Both texts are parsed back with the same pattern they were written in. A
                        // positive result stops the close and shows a toast. A result of zero, as
                        // when both rows still hold the starting day, or a negative result lets
                        // the dates through.
                        long between = DateUtil.compareTime(pwTvStartData.getText().toString(), pwTvEndData.getText().toString(),"yyyy.MM.dd");
                        if(between>0){
                            ToastUitl.showLong("结束日期不能小于开始日期");
                            return;
                        }

                        if (mOnSelectListener != null) {
                            mOnSelectListener.onSelect(pwTvStartData.getText().toString(),pwTvEndData.getText().toString());
                        }
                        dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                // Setting any click listener makes the view clickable, so taps on the button bar
                // are consumed there instead of reaching the views beneath it.
                layout_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(16)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setRangDate(startDate, endDate)
                .setDecorView(pwFragment)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d).build();

        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
        pvTime.show(rootView, false);

        // Tapping a row moves the selected state to it, and the value and its hint are flipped
        // together so their selected styles match. The wheel itself does not move, so the next
        // scroll writes its current position into the newly chosen row.
        pwLayoutStartData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwTvStartData.setSelected(true);
                pwTvStartDataHint.setSelected(true);

                pwTvEndData.setSelected(false);
                pwTvEndDataHint.setSelected(false);
            }
        });

        pwLayoutEndData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwTvStartData.setSelected(false);
                pwTvStartDataHint.setSelected(false);

                pwTvEndData.setSelected(true);
                pwTvEndDataHint.setSelected(true);
            }
        });
    }

    /**
     * Receives both dates as yyyy.MM.dd strings, start first, and is called only after the order
     * check passes.
     */
    public interface OnSelectListener {
        void onSelect(String startDate,String endDate);
    }
}
