/*
 * Date helpers. isToday compares a timestamp's calendar day with today, formatDate renders
 * yyyy-MM-dd, and isFifteenDaysPassed counts whole days since a time stored in AppPrefs.
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ObjectUtils {
    /**
     * One parser per thread, since SimpleDateFormat is not thread-safe; each thread creates its
     * own on first use.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<>();
    public static boolean isToday(final Long time) throws ParseException {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        if (dateFormatHolder.get() == null) {
            dateFormatHolder.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        // Formatting and then parsing back gives midnight of that day. Only year and day-of-year
        // are compared afterwards, so the time of day never matters.
        Date date = dateFormatHolder.get().parse(formatDate(time));
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the default time zone, and returns an empty string if formatting throws.
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long timestamp) {
        String showTime = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd");
            Date date = new Date(timestamp + 0);
            showTime = sdf.format(date);
        } catch (Exception e) {
        }
        return showTime;
    }

    public static Boolean isFifteenDaysPassed(){
        long set15Time = AppPrefs.getSet15Time();
        long currentTimeMillis = System.currentTimeMillis();
        // 1000*60*60*24 = 86,400,000, which fits in an int before being widened to long.
        long millisecondsInADay = 1000 * 60 * 60 * 24;//ms
        // Integer division truncates, so 14 days 23 hours counts as 14. The result turns true
        // exactly 15 × 86,400,000 ms after the stored time.
        long daysPassed = (currentTimeMillis - set15Time) / millisecondsInADay;
        return daysPassed >= 15;
    }
}
