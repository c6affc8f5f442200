/*
 * Checks how TimeUtil.getfriendlyTime labels a past time relative to now. Under a minute shows 刚刚,
 * then minutes, then hours within today. Yesterday shows 昨天 with HH:mm, and anything older shows
 * only the date.
 */
package com.veldeza.commonlib.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/**
 * How list rows show when something happened (TimeUtil.getfriendlyTime).
 */
public class FriendlyTimeTest {

    @Test
    public void recentTimesAreRelativeAndOlderOnesAreDates() {
        // Each offset goes one second past a whole unit. For example, 5 minutes and 1 second back
        // must read 5分钟前.
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtil.getfriendlyTime(now - 30 * 1000L));
        assertEquals("5分钟前", TimeUtil.getfriendlyTime(now - 5 * 60 * 1000L - 1000L));
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // The hours case runs only when more than 3 hours have passed since midnight. Earlier in
        // the day, 3 hours back would land on yesterday and take the 昨天 form.
        if (now - today.getTimeInMillis() > 3 * 60 * 60 * 1000L) {
            assertEquals("3小时前", TimeUtil.getfriendlyTime(now - 3 * 60 * 60 * 1000L - 1000L));
        }
        // Yesterday at 09:05 is built from midnight today, so the expected text does not depend on
        // the current time.
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DATE, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 9);
        yesterday.set(Calendar.MINUTE, 5);
        assertEquals("昨天 09:05", TimeUtil.getfriendlyTime(yesterday.getTimeInMillis()));
        assertEquals("2018-08-02",
                TimeUtil.getfriendlyTime(TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, "2018-08-02 18:41:00")));
    }
}
