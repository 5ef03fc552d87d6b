/*
 * Checks the lunar date text that LunarCalendar produces for a few fixed solar days.
 */
package com.briberix.tianqi.weather;

import static org.junit.Assert.assertEquals;

import app.weather.base.util.LunarCalendar;
import java.util.Calendar;
import org.junit.Test;

/** The lunar date that the weather page writes after the solar date. */
public class LunarCalendarTest {
    private static String lunar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so month 2 becomes 1; the time of day stays that of the
        // current moment.
        c.set(year, month - 1, day);
        return new LunarCalendar(c).toString();
    }

    @Test
    public void knownDays() {
        // The cases cover the first day of a year, a leap month's prefix, and the last day of a
        // thirty-day and of a twenty-nine-day final month.
        assertEquals("正月初一", lunar(2024, 2, 10));
        assertEquals("八月十五", lunar(2024, 9, 17));
        assertEquals("闰二月初一", lunar(2023, 3, 22));
        assertEquals("腊月三十", lunar(2024, 2, 9));
        assertEquals("腊月廿九", lunar(2025, 1, 28));
    }
}
