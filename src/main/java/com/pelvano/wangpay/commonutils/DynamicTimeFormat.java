/*
 * Renders a date relative to the current time. The parent SimpleDateFormat output is split on
 * spaces and read as year, day part and time, so the constructor pattern must yield at least three
 * pieces. Dates up to two days back in the same month and year get a band label and the time.
 * Dates three to six days back in the same week also get a weekday entry. Other dates in the same
 * year get the day part before the label, and other years also get the year piece. The result is
 * finally run through mFormat.
 */
package com.pelvano.wangpay.commonutils;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 刷新控件的时间转换
 */

public class DynamicTimeFormat extends SimpleDateFormat {
    private static Locale locale = Locale.CHINA;
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday is 0 and Saturday is 6.
     */
    private static String[] weeks = {"", "", "",
            "", "", "", ""};//星期

    /**
     * Index 0 serves exactly noon; other hours use hour / 6 + 1, so 0-5 map to 1, 6-11 to 2, 13-17
     * to 3 and 18-23 to 4.
     */
    private static String[] moments = {"", "", "", "", ""};

    private String mFormat = "";//除年月日显示，其他文案需要显示格式化

    public DynamicTimeFormat(String month, String dat, String now) {
        super(String.format(locale, "", month, dat, now), locale);
    }

    public DynamicTimeFormat() {
        this("", "yyyy年", "", "");
    }

    public DynamicTimeFormat(String format) {
        this();
        mFormat = format;
    }

    public DynamicTimeFormat(String format, String month, String dat, String now) {
        this(month, dat, now);
        mFormat = format;
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {

        // super.format also sets the inherited calendar to the given date, which is what dest
        // reads below.
        StringBuffer time = super.format(date, toAppendTo, pos);

        Calendar dest = calendar;
        Calendar now = Calendar.getInstance();

        int hour = dest.get(Calendar.HOUR_OF_DAY);
        String[] yMWhm = time.toString().split(" ");
        //************************时间段，即上午，下午等
        String moment = ((hour == 12) ? moments[0] : moments[hour / 6 + 1]) + " " + yMWhm[2];
        String M_day = yMWhm[1];
        String w_h_m = M_day + " " + moment;
        String y_M_w_h_m = yMWhm[0] + w_h_m;
        // Clearing the shared buffer also removes any text the caller had in toAppendTo.
        time.delete(0, time.length());

        //************************判断是否为同一一年
        boolean noYear = false;
        // noSameYear is true exactly when both dates fall in the same calendar year.
        boolean noSameYear = now.get(Calendar.YEAR) == dest.get(Calendar.YEAR);
        if (noSameYear) {
            noYear = true;
        }
        if (noYear) {//****************************************************************************************************************************判断是否在同一年再，如果不在同一年，返回整个日期
            //************************同月显示
            if (now.get(Calendar.MONTH) == dest.get(Calendar.MONTH)) {
                // Future dates give a negative difference and take the default branch, like gaps
                // of seven days or more.
                switch (now.get(Calendar.DAY_OF_MONTH) - dest.get(Calendar.DAY_OF_MONTH)) {
                    case 0:
                        time.append(moment);
                        break;
                    case 1:
                        time.append("");
                        time.append(moment);
                        break;
                    case 2:
                        time.append("");
                        time.append(moment);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        //************************同周显示
                        if (dest.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH)) {//判断是否为同一周
                            //************************排除周日,因为周日在国外位于一周的开始
                            if (dest.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                // For example, a Tuesday three days before a Friday in the same
                                // week has DAY_OF_WEEK 3 and selects weeks[2].
                                time.append(weeks[dest.get(Calendar.DAY_OF_WEEK) - 1]);
                                time.append(' ');
                                time.append(moment);
                            } else {
                                time.append(w_h_m);
                            }
                        } else {
                            time.append(w_h_m);
                        }
                        break;
                    default:
                        //************************不在同周显示
                        time.append(w_h_m);
                        break;
                }
            } else {
                //************************不在同月显示
                time.append(w_h_m);
            }
        } else {
            time.append(y_M_w_h_m);
        }

        // mFormat is applied to a snapshot of the built text and the result is appended; deleting
        // the old text then leaves only the formatted result.
        int start = time.length();
        time.append(String.format(locale, mFormat, time.toString()));
        time.delete(0, start);

        return time;
    }

}
