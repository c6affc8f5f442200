/*
 * Checks TimeUtil's parsing, formatting, date arithmetic and comparisons, plus
 * DateUtil.compareTime. Most cases use fixed date strings, so their results do not depend on
 * today. Only the Calendar.getInstance cases depend on the clock.
 */
package com.veldeza.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void serverTimesAreReformatted() {
        // getStringByFormat parses a full "yyyy-MM-dd HH:mm:ss" string and reformats it. A string
        // without the time part gives null, not the date alone.
        assertEquals("2018-08-02", TimeUtil.getStringByFormat("2018-08-02 18:41:00", TimeUtil.dateFormatYMD));
        assertEquals("18:41:00", TimeUtil.getStringByFormat("2018-08-02 18:41:00", TimeUtil.dateFormatHMS));
        assertEquals("2018年08月02日", TimeUtil.getStringByFormat("2018-08-02" + " 00:00:00", TimeUtil.dateFormatYMDofChinese));
        assertNull(TimeUtil.getStringByFormat("2018-08-02", TimeUtil.dateFormatYMD));
        // Month is 1-based here: 8 means August. Month and day are zero-padded to two digits.
        assertEquals("2018-08-02", TimeUtil.formatTime(2018, 8, 2));
        // Text that does not parse gives 0 milliseconds.
        assertEquals(0, TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, "not a date"));
    }

    @Test
    public void offsetsMoveAcrossMonthEnds() {
        // 2018 is not a leap year, so one day after 28 February is 1 March. Going back 29 days
        // from 1 March passes 28 days of February and lands on 31 January.
        assertEquals("2018-03-01", TimeUtil.getStringByOffset("2018-02-28", TimeUtil.dateFormatYMD, Calendar.DATE, 1));
        assertEquals("2018-01-31", TimeUtil.getStringByOffset("2018-03-01", TimeUtil.dateFormatYMD, Calendar.DATE, -29));
    }

    @Test
    public void comparisonsOrderDatesWrittenInEitherFormat() {
        // The string form returns 1, -1 or 0. Each side may be date only, date with minutes, or
        // date with seconds, and a time of 00:00 equals the plain date.
        assertEquals(1, TimeUtil.compare_date("2018-08-02 23:59", "2018-08-02 00:00:00"));
        assertEquals(-1, TimeUtil.compare_date("2018-08-01", "2018-08-02 00:00:00"));
        assertEquals(0, TimeUtil.compare_date("2018-08-02 00:00", "2018-08-02"));
        Calendar start = Calendar.getInstance();
        Calendar end = (Calendar) start.clone();
        // The Date form returns true for the same instant and false once end is a minute before
        // start.
        assertTrue(TimeUtil.compare_date(start.getTime(), end.getTime()));
        end.add(Calendar.MINUTE, -1);
        assertFalse(TimeUtil.compare_date(start.getTime(), end.getTime()));
        // compareTime parses both strings with the given pattern; it is positive when the first is
        // later and 0 when both are equal.
        assertTrue(DateUtil.compareTime("2018.08.03", "2018.08.02", "yyyy.MM.dd") > 0);
        assertEquals(0, DateUtil.compareTime("2018.08.02", "2018.08.02", "yyyy.MM.dd"));
    }

    @Test
    public void firstTimeOfDayIsMidnightOfThatDay() {
        // clear() resets every field, time included, so set() gives local midnight of 5 March 2018
        // (Calendar months start at 0).
        Calendar midnight = Calendar.getInstance();
        midnight.clear();
        midnight.set(2018, Calendar.MARCH, 5);
        // An unpadded month and day are accepted, and any time of day maps back to that day's
        // midnight.
        assertEquals(midnight.getTimeInMillis(), TimeUtil.getFirstTimeOfDay("2018-3-5 00:00:00"));
        assertEquals(midnight.getTimeInMillis(), TimeUtil.getFirstTimeOfDay("2018-03-05 17:30:00"));
    }
}
