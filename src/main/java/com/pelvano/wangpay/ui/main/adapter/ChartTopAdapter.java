/*
 * Renders the single header block of a statistics chart: a day/month mode switch, three navigation
 * buttons and four order totals. In day mode the middle button shows the selected day and opens a
 * date picker, while the side buttons step one day back or forward, never past yesterday. In month
 * mode the three buttons become the two previous months and the current one. Every change of day
 * or month is reported through OnStatisticsTypeChangeListener, and the caller is expected to fetch
 * new figures and hand them back through setOrderStats. The selected day lives in dayStr, and the
 * helper methods share one scratch Calendar.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStats;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ChartTopAdapter extends DelegateAdapter.Adapter<ChartTopAdapter.ChartTopHolder> {

    Context mContext;
    OnStatisticsTypeChangeListener mOnStatisticsTypeChangeListener;
    /**
     * The mode button currently selected, either btnDay or btnMonth. It stays null until the first
     * bind, which selects btnDay, and isDay() reads its id to tell the modes apart.
     */
    View selectView;
    /**
     * Scratch calendar shared by the date helpers and the picker callback. Each helper resets its
     * time before using it, so no value survives between calls.
     */
    Calendar mCalendar;
    /**
     * End of the current day, fixed at construction. getMaxDate derives the picker's upper bound
     * from it.
     */
    Date mToday;
    String[] months = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};
    /**
     * dayStr is the selected day in the year-month-day format and starts at yesterday. The three
     * month strings are year-month keys for this month, last month and two months ago, and they
     * are sent to onMonthChange.
     */
    String dayStr, currentMonthYM, beforeMonthYM, beforeMonth2YM;
    /**
     * Zero-based month indexes in the range 0 to 11, matching Calendar.MONTH and used to pick
     * labels from months.
     */
    int currentMonth, beforeMonth, beforeMonth_2;
    String monthStr, beforeMonthStr_1, beforeMonthStr_2;
    OrderStats mOrderStats;

    public ChartTopAdapter(Context context, OnStatisticsTypeChangeListener onStatisticsTypeChangeListener) {
        mContext = context;
        mOnStatisticsTypeChangeListener = onStatisticsTypeChangeListener;
        mCalendar = new GregorianCalendar();
        mToday = new Date(TimeUtil.getLastTimeOfDay());
        mCalendar.setTime(mToday);
        dayStr = TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYMD, Calendar.DATE, -1);
        currentMonthYM = TimeUtil.getCurrentDate(TimeUtil.dateFormatYM);
        beforeMonthYM = TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYM, Calendar.MONTH, -1);
        beforeMonth2YM = TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYM, Calendar.MONTH, -2);
        currentMonth = mCalendar.get(Calendar.MONTH);
        // Subtracting can go below zero early in the year, so 12 is added back. If currentMonth is
        // 0, beforeMonth goes from -1 to 11 and beforeMonth_2 goes from -2 to 10.
        beforeMonth = currentMonth - 1;
        beforeMonth_2 = currentMonth - 2;
        if (beforeMonth < 0) {
            beforeMonth += 12;
        }
        if (beforeMonth_2 < 0) {
            beforeMonth_2 += 12;
        }
        monthStr = months[currentMonth];
        beforeMonthStr_1 = months[beforeMonth];
        beforeMonthStr_2 = months[beforeMonth_2];
    }

    /**
     * Replaces the figures shown in the header and rebinds so the totals are redrawn. Passing null
     * shows zeros.
     */
    public void setOrderStats(OrderStats orderStats) {
        mOrderStats = orderStats;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ChartTopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChartTopHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_chart_top, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChartTopHolder holder, int position) {

        // On the first bind day mode is made the default. Later rebinds keep whichever mode the
        // user chose.
        if (selectView == null) {
            holder.btnDay.setSelected(true);
            selectView = holder.btnDay;
        }

        View.OnClickListener selectListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both mode buttons are cleared before the clicked one is selected, so only one
                // mode stays highlighted.
                holder.btnMonth.setSelected(false);
                holder.btnDay.setSelected(false);
                view.setSelected(true);
                selectView = view;
                switch (view.getId()) {
                    case R.id.btn_day:
                        // Switching back to day mode restores the previously chosen dayStr rather
                        // than resetting to yesterday, and reports that day.
                        resetBtnBg(holder);
                        holder.btnBeforeDay.setText("前一天");
                        holder.btnNextDay.setText("后一天");
                        holder.btnToday.setText(dayStr);
                        holder.btnNextDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_trip_small, 0);
                        holder.btnBeforeDay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_left_trip_small, 0, 0, 0);
                        checkHideNext(holder);
                        holder.btnToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.icon_white_down);
                        if (mOnStatisticsTypeChangeListener != null) {
                            mOnStatisticsTypeChangeListener.onDayChange(dayStr);
                        }
                        break;
                    case R.id.btn_month:
                        // Month labels read oldest to newest from left to right. The current month
                        // starts selected, matching the currentMonthYM that is reported.
                        resetBtnBg(holder);
                        holder.btnBeforeDay.setText(beforeMonthStr_2);
                        holder.btnNextDay.setText(monthStr);
                        holder.btnToday.setText(beforeMonthStr_1);
                        holder.btnNextDay.setSelected(true);
                        holder.btnBeforeDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.btnNextDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.btnNextDay.setVisibility(View.VISIBLE);
                        holder.btnToday.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        if (mOnStatisticsTypeChangeListener != null) {
                            mOnStatisticsTypeChangeListener.onMonthChange(currentMonthYM);
                        }
                        break;
                }
            }
        };

        // Re-applied on every bind so that a rebind shows dayStr and keeps the next button hidden
        // while the selected day is yesterday.
        checkHideNext(holder);

        holder.btnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDay()) {
                    // The picker opens on dayStr, parsed separately for each field. The calendar
                    // is re-set inside the callback because getMaxDate overwrites the shared
                    // calendar after these arguments are read.
                    DatePickerDialog dateDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            mCalendar.set(year, month, day);
                            dayStr = TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMD);
                            checkHideNext(holder);
                            if (mOnStatisticsTypeChangeListener != null) {
                                mOnStatisticsTypeChangeListener.onDayChange(dayStr);
                            }
                        }
                    }, getDateByField(Calendar.YEAR), getDateByField(Calendar.MONTH), getDateByField(Calendar.DATE));
                    // Yesterday is the latest day that can be picked, matching the cap that
                    // checkHideNext enforces on the next button.
                    dateDialog.getDatePicker().setMaxDate(getMaxDate());
                    long minDate = TimeUtil.getFirstTimeOfDay("2017-09-01 00:00:00");
                    dateDialog.getDatePicker().setMinDate(minDate);
                    dateDialog.show();
                    // show() does not wait for a choice, so this runs with the old dayStr.
                    // onDateSet calls it again once a day is set.
                    checkHideNext(holder);
                }else{
                    // In month mode the middle button stands for last month.
                    resetBtnBg(holder);
                    holder.btnToday.setSelected(true);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onMonthChange(beforeMonthYM);
                    }
                }
            }
        });

        holder.btnBeforeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDay()) {
                    // Steps the day back by one. If parsing fails, getDateByOffset returns an
                    // empty string and that becomes dayStr.
                    dayStr = getDateByOffset(-1);
                    checkHideNext(holder);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onDayChange(dayStr);
                    }
                } else {
                    resetBtnBg(holder);
                    holder.btnBeforeDay.setSelected(true);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onMonthChange(beforeMonth2YM);
                    }
                }
            }
        });

        holder.btnNextDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDay()) {
                    dayStr = getDateByOffset(1);
                    checkHideNext(holder);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onDayChange(dayStr);
                    }
                } else {
                    resetBtnBg(holder);
                    holder.btnNextDay.setSelected(true);
                    if (mOnStatisticsTypeChangeListener != null) {
                        mOnStatisticsTypeChangeListener.onMonthChange(currentMonthYM);
                    }
                }
            }
        });

        holder.btnDay.setOnClickListener(selectListener);

        holder.btnMonth.setOnClickListener(selectListener);

        // The four totals are placed into formatted string resources. Without stats, zero values
        // of matching types are used instead.
        if (mOrderStats != null) {
            holder.tvTotalMoney.setText(mContext.getString(R.string.money, mOrderStats.getTotalMoney()));
            holder.tvTradeNum.setText(mContext.getString(R.string.total_trade_num, mOrderStats.getTotalCount()));
            holder.tvGetMoney.setText(mContext.getString(R.string.get_money, mOrderStats.getTotalArrivedMoney()));
            holder.tvDiscountMoney.setText(mContext.getString(R.string.discount_money, mOrderStats.getTotalShopPromotionMoney()));
        } else {
            holder.tvTotalMoney.setText(mContext.getString(R.string.money, 0.0));
            holder.tvTradeNum.setText(mContext.getString(R.string.total_trade_num, 0));
            holder.tvGetMoney.setText(mContext.getString(R.string.get_money, 0.0));
            holder.tvDiscountMoney.setText(mContext.getString(R.string.discount_money, 0.0));
        }
    }

    private void resetBtnBg(ChartTopHolder holder) {
        holder.btnToday.setSelected(false);
        holder.btnNextDay.setSelected(false);
        holder.btnBeforeDay.setSelected(false);
    }

    /**
     * Parses dayStr into the shared calendar and returns one field. For MONTH the result is
     * zero-based, which is what DatePickerDialog expects. On a parse failure it shows an error
     * toast and returns 1.
     */
    private int getDateByField(int field) {
        try {
            mCalendar.setTime(TimeUtil.getDateByFormat(dayStr, TimeUtil.dateFormatYMD));
            return mCalendar.get(field);
        } catch (Exception e) {
            ToastUitl.showToastWithImg("时间选择出错,请重新选择", R.drawable.ic_wrong);
        }
        return 1;
    }

    /**
     * Moves the shared calendar from the end of today back one day and returns that instant in
     * milliseconds, which is the end of yesterday.
     */
    private long getMaxDate() {
        mCalendar.setTime(mToday);
        mCalendar.add(Calendar.DATE, -1);
        return mCalendar.getTime().getTime();
    }

    /**
     * Compares against yesterday freshly computed on each call, not against the value cached at
     * construction.
     */
    private boolean isLastDay(String day) {
        return TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYMD, Calendar.DATE, -1).equals(day);
    }

    /**
     * Parses dayStr, shifts it by offset days and formats it again. Calendar.add carries across
     * month and year ends, so day 1 with offset -1 gives the last day of the previous month. On
     * failure it shows a toast and returns the empty string.
     */
    private String getDateByOffset(int offset) {
        String date = "";
        try {
            mCalendar.setTime(TimeUtil.getDateByFormat(dayStr, TimeUtil.dateFormatYMD));
            mCalendar.add(Calendar.DATE, offset);
            date = TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMD);
        } catch (Exception e) {
            ToastUitl.showToastWithImg("时间选择出错,请重新选择", R.drawable.ic_wrong);
        }
        return date;
    }

    /**
     * In day mode this refreshes the middle label and hides the next button when dayStr is
     * yesterday. INVISIBLE keeps its layout space. In month mode the next button is always shown.
     */
    private void checkHideNext(ChartTopHolder holder) {
        if (isDay()) {
            holder.btnToday.setText(dayStr);
            if (isLastDay(dayStr)) {
                holder.btnNextDay.setVisibility(View.INVISIBLE);
            } else {
                holder.btnNextDay.setVisibility(View.VISIBLE);
            }
        } else {
            holder.btnNextDay.setVisibility(View.VISIBLE);
        }
    }

    public boolean isDay() {
        return selectView != null && selectView.getId() == R.id.btn_day;
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one item.
        return 1;
    }

    /**
     * Holds the header views. The middle navigation view is looked up by tv_today but used as a
     * button.
     */
    static class ChartTopHolder extends RecyclerView.ViewHolder {
        TextView tvTotalMoney;
        TextView tvTradeNum;
        TextView tvGetMoney;
        TextView tvDiscountMoney;
        TextView btnNextDay, btnBeforeDay, btnToday, btnMonth, btnDay;

        public ChartTopHolder(View itemView) {
            super(itemView);
            btnDay = itemView.findViewById(R.id.btn_day);
            btnMonth = itemView.findViewById(R.id.btn_month);
            btnBeforeDay = itemView.findViewById(R.id.btn_before_day);
            btnNextDay = itemView.findViewById(R.id.btn_next_day);
            btnToday = itemView.findViewById(R.id.tv_today);
            tvTotalMoney = itemView.findViewById(R.id.tv_total_money);
            tvTradeNum = itemView.findViewById(R.id.tv_trade_num);
            tvGetMoney = itemView.findViewById(R.id.tv_get_money);
            tvDiscountMoney = itemView.findViewById(R.id.tv_discount_money);
        }
    }

    /**
     * onDayChange receives a year-month-day string and onMonthChange receives a year-month string.
     */
    public interface OnStatisticsTypeChangeListener {

        void onDayChange(String day);

        void onMonthChange(String month);
    }
}
