package com.veldeza.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formats and conversions. Date strings without a format argument are read as
 * dateFormatYMDHMS.
 */
public class TimeUtil {
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatMDHM = "MM-dd HH:mm";
    public static final String dateFormatMD = "MM/dd";
    public static final String dateFormatHMS = "HH:mm:ss";
    public static final String dateFormatYMDofChinese = "yyyy年MM月dd日";

    public static Date getDateByFormat(String strDate, String format) {
        try {
            return new SimpleDateFormat(format).parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getStringByFormat(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Reformats a dateFormatYMDHMS string, e.g. "2018-08-02 18:41:00" with dateFormatYMD gives
     * "2018-08-02"; null when it cannot be read.
     */
    public static String getStringByFormat(String strDate, String format) {
        Date date = strDate == null ? null : getDateByFormat(strDate, dateFormatYMDHMS);
        return date == null ? null : getStringByFormat(date, format);
    }

    public static String getCurrentDate(String format) {
        return getStringByFormat(new Date(), format);
    }

    /**
     * Now moved by offset units of calendarField, e.g. (dateFormatYMD, Calendar.DATE, -1) is
     * yesterday.
     */
    public static String getCurrentDateByOffset(String format, int calendarField, int offset) {
        return getStringByOffset(new Date(), format, calendarField, offset);
    }

    public static String getStringByOffset(Date date, String format, int calendarField, int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendarField, offset);
        return getStringByFormat(calendar.getTime(), format);
    }

    /**
     * strDate is read with format, moved and written back with format.
     */
    public static String getStringByOffset(String strDate, String format, int calendarField, int offset) {
        Date date = getDateByFormat(strDate, format);
        return date == null ? null : getStringByOffset(date, format, calendarField, offset);
    }

    /**
     * Milliseconds of strDate read with format, 0 when it cannot be read.
     */
    public static long getDatelongMills(String format, String strDate) {
        Date date = strDate == null ? null : getDateByFormat(strDate, format);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Midnight at the start of the day of a dateFormatYMDHMS string, in milliseconds.
     */
    public static long getFirstTimeOfDay(String strDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getDatelongMills(dateFormatYMDHMS, strDate));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Today at 23:59:59.999, in milliseconds.
     */
    public static long getLastTimeOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * "yyyy-MM-dd" from a year, a month 1-12 and a day, e.g. (2018, 8, 2) gives "2018-08-02".
     */
    public static String formatTime(int year, int month, int day) {
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    /**
     * 1 when date1 is later than date2, -1 when earlier, 0 when equal or unreadable. Each string
     * is read as the first of dateFormatYMDHMS, dateFormatYMDHM, dateFormatYMD that fits.
     */
    public static int compare_date(String date1, String date2) {
        Date d1 = parseAny(date1);
        Date d2 = parseAny(date2);
        if (d1 == null || d2 == null) return 0;
        return Long.compare(d1.getTime(), d2.getTime());
    }

    /**
     * True when start is not after end.
     */
    public static boolean compare_date(Date start, Date end) {
        return start.getTime() <= end.getTime();
    }

    private static Date parseAny(String strDate) {
        if (strDate == null) return null;
        for (String format : new String[]{dateFormatYMDHMS, dateFormatYMDHM, dateFormatYMD}) {
            Date date = getDateByFormat(strDate, format);
            if (date != null) return date;
        }
        return null;
    }

    /**
     * "刚刚" within a minute, "N分钟前" within an hour, "N小时前" the same day, "昨天 HH:mm",
     * otherwise the date.
     */
    public static String getfriendlyTime(long timeMillis) {
        long diff = System.currentTimeMillis() - timeMillis;
        if (diff >= 0 && diff < 60 * 1000L) return "刚刚";
        if (diff >= 0 && diff < 60 * 60 * 1000L) return diff / (60 * 1000L) + "分钟前";
        long today = getFirstTimeOfDay(getCurrentDate(dateFormatYMDHMS));
        Date date = new Date(timeMillis);
        if (timeMillis >= today && diff >= 0) return diff / (60 * 60 * 1000L) + "小时前";
        if (timeMillis >= today - 24 * 60 * 60 * 1000L && timeMillis < today) {
            return "昨天 " + getStringByFormat(date, "HH:mm");
        }
        return getStringByFormat(date, dateFormatYMD);
    }
}
