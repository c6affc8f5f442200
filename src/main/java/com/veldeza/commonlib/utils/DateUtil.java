package com.veldeza.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static String dateToStr(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Milliseconds from end to start, both read with format: positive when start is later.
     */
    public static long compareTime(String start, String end, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            return dateFormat.parse(start).getTime() - dateFormat.parse(end).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
