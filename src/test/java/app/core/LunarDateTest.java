/*
 * Checks AdSizeUtils.getLunarInfo against known Gregorian-to-lunar dates, including leap months
 * and the day before a new year.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class LunarDateTest {
    /**
     * m is 1-based and becomes Calendar's 0-based month; the result is the era, a space, then
     * lunar month and day.
     */
    static String lunar(int y, int m, int d) {
        AdSizeUtils.LunarInfo i = AdSizeUtils.getLunarInfo(new GregorianCalendar(y, m - 1, d).getTime());
        return i.getChineseEra() + " " + i.getLunarCalendar().getLunarMonth() + i.getLunarCalendar().getLunarDay();
    }

    @Test
    public void knownDays() {
        assertEquals("甲辰龙年 正月初一", lunar(2024, 2, 10));
        assertEquals("癸卯兔年 闰二月初一", lunar(2023, 3, 22));
        assertEquals("丁卯兔年 闰六月初一", lunar(1987, 7, 26));
        assertEquals("甲辰龙年 腊月廿九", lunar(2025, 1, 28));
        assertEquals("庚子鼠年 正月初一", lunar(2020, 1, 25));
    }
}
