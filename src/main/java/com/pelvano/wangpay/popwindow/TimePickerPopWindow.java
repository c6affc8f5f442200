/*
 * Builds a two-column picker for caller-supplied hour and minute items and tracks the selected
 * item and index of each column as their scrolls finish. On submit it hands both selected items to
 * an OnTimeSelectListener and then dismisses the window. Each selection starts as the first
 * element of its list, and setCurrentIndex_1 and setCurrentIndex_2 can move the columns
 * afterwards. The constructor sets up the window and its background alpha but calls no show method
 * itself.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.widget.IPickViewData;
import com.veldeza.commonlib.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class TimePickerPopWindow extends BasePopupWindow {


    PickerView mPick1;
    PickerView mPick2;
    TextView mBtnCancel;
    TextView mBtnSubmit;

    //选择器当前位置
    private int currentIndex_1;
    private int currentIndex_2;
    private Hour currentHour;
    private Hour currentMin;
    /**
     * These empty defaults are replaced in the constructor by the caller's lists, which may be
     * null.
     */
    private List<Hour> hours = new ArrayList<>();
    private List<Hour> mins = new ArrayList<>();
    private String hour;
    private String minute;
    private int hourNum;
    private int minNum;

    public TimePickerPopWindow(Activity activity, View parentView, OnTimeSelectListener onTimeSelectListener, List<Hour> hours, List<Hour> minList) {
        super(activity);

        this.hours = hours;
        this.mins = minList;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.pw_time_picker, null);
        mPick1 = contentView.findViewById(R.id.pick_1);
        mPick2 = contentView.findViewById(R.id.pick_2);
        mBtnCancel = contentView.findViewById(R.id.btn_cancel);
        mBtnSubmit = contentView.findViewById(R.id.btn_submit);

        // 设置弹出效果和PopupWindow的View
        setAnimationStyle(R.style.Animation_Dialog);
        setContentView(contentView);
        // 设置PopupWindow弹框的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹框的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹框可点击
        setFocusable(true);
        // 点击外面消失
        setOutsideTouchable(true);
        // 设置空背景
        setBackgroundDrawable(new BitmapDrawable());
        // 设置背景半透明
        backgroundAlpha(0.4f);
        //如果点击contentView区域之外关闭PopWindew
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //判断是否正在显示
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        //初始化
        if (this.hours != null && hours.size() > 0) {
            currentHour = hours.get(0);
        }
        if (mins != null && mins.size() > 0) {
            currentMin = mins.get(0);
        }

        mPick1.setDataList(this.hours);
        mPick2.setDataList(mins);
        // The index fields are still 0 here, so both columns start at their first item, matching
        // the defaults chosen just above.
        mPick1.moveTo(currentIndex_1);
        mPick2.moveTo(currentIndex_2);


        //设置第一个选择器的监听器
        mPick1.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y) {
            }

            @Override
            public void onScrollFinished(int currentItem) {
                // Reads the field rather than the parameter. Both refer to the same list, because
                // the field is assigned once from the argument and never reassigned.
                currentHour = TimePickerPopWindow.this.hours.get(currentItem);
                currentIndex_1 = currentItem;
            }
        });

        //设置第二个选择器的监听器
        mPick2.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y) {

            }

            @Override
            public void onScrollFinished(int currentItem) {
                // minList is the same object as mins, so this index matches what mPick2 displays.
                currentMin = minList.get(currentItem);
                currentIndex_2 = currentItem;
            }
        });


        //点击确定
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is the constructor argument captured by this anonymous class. It
                // cannot be replaced after construction.
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelected(currentHour, currentMin);
                }
                dismiss();
            }
        });
    }


    /**
     * Picker item pairing the display text time with an integer value. getName exposes the text to
     * PickerView through IPickViewData.
     */
    public static class Hour extends IPickViewData {
        public Hour() {

        }

        public Hour(String time, int value) {
            this.time = time;
            this.value = value;
        }

        public Hour(String time) {
            this.time = time;
        }

        String time;
        int value;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String getName() {
            return time;
        }

        /**
         * Every Hour reports the same id, 0, so items cannot be told apart by id.
         */
        @Override
        public Long getId() {
            return 0L;
        }
    }

    public int getCurrentIndex_1() {
        return currentIndex_1;
    }

    /**
     * Moves the first column and records the index. Calling it after construction, for example
     * with 3, shows the fourth item, while currentHour changes only if the picker then reports a
     * finished scroll.
     */
    public void setCurrentIndex_1(int currentIndex_1) {
        this.currentIndex_1 = currentIndex_1;
        if (mPick1 != null) {
            mPick1.moveTo(currentIndex_1);
        }
    }

    public int getCurrentIndex_2() {
        return currentIndex_2;
    }

    /**
     * Same as setCurrentIndex_1 for the minute column. An index outside mins is passed to moveTo
     * unchanged.
     */
    public void setCurrentIndex_2(int currentIndex_2) {
        this.currentIndex_2 = currentIndex_2;
        if (mPick2 != null) {
            mPick2.moveTo(currentIndex_2);
        }
    }

    /**
     * Receives the selected hour and minute items, either of which is null when its list was null
     * or empty.
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(Hour hour, Hour min);
    }
}
