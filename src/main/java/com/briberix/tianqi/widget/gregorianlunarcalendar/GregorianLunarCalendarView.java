package com.briberix.tianqi.widget.gregorianlunarcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.core.AdSizeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day pickers over the Gregorian or the Chinese lunar calendar; the chosen day is
 * always given back as a Gregorian Calendar. The line above the pickers shows the chosen day in
 * themeColor, the pickers use normalColor.
 */
public class GregorianLunarCalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1901, MAX_YEAR = 2099;
    private static final String MONTHS = "正二三四五六七八九十冬腊";
    private static final String DIGITS = "一二三四五六七八九十";

    public int themeColor = 0xFFE53935;
    public int normalColor = 0xFF333333;
    public int themeColorOn = 0xFFE53935;
    public int themeColorOff = 0xFF1E88E5;

    private final TextView header;
    private final NumberPicker yearPicker, monthPicker, dayPicker;
    private final Calendar selected = Calendar.getInstance();
    private boolean gregorian = true;

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextSize(16);
        addView(header);
        LinearLayout row = new LinearLayout(context);
        addView(row);
        yearPicker = addPicker(row);
        monthPicker = addPicker(row);
        dayPicker = addPicker(row);
        refresh();
    }

    private NumberPicker addPicker(LinearLayout row) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> readPickers());
        row.addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setThemeColor(int color) {
        themeColor = color;
        header.setTextColor(color);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        yearPicker.setTextColor(color);
        monthPicker.setTextColor(color);
        dayPicker.setTextColor(color);
    }

    /** Shows the given day, in the Gregorian calendar or the lunar one. */
    public void showCalendar(Calendar calendar, boolean gregorian, boolean animate) {
        selected.setTimeInMillis(calendar.getTimeInMillis());
        setDisplayMode(gregorian, animate);
    }

    /** Switches between the Gregorian and the lunar pickers, keeping the chosen day. */
    public void setDisplayMode(boolean gregorian, boolean animate) {
        this.gregorian = gregorian;
        refresh();
    }

    public CalendarData getCalendarData() {
        return new CalendarData((Calendar) selected.clone());
    }

    private void readPickers() {
        int year = yearPicker.getValue();
        if (gregorian) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, monthPicker.getValue() - 1, 1);
            int day = Math.min(dayPicker.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
            selected.set(year, monthPicker.getValue() - 1, day);
        } else {
            List<Integer> months = monthsOf(AdSizeUtils.getLunarInfo(selected.getTime()).getLunarCalendar().getYear());
            int month = months.get(Math.min(monthPicker.getValue(), months.size()) - 1);
            if (!monthsOf(year).contains(month)) month--;
            int day = Math.min(dayPicker.getValue(), AdSizeUtils.lunarMonthDays(year, month / 2, month % 2 == 1));
            selected.setTime(AdSizeUtils.getSolarDate(year, month / 2, month % 2 == 1, day));
        }
        refresh();
    }

    private void refresh() {
        int y, m, d, dayCount, monthCount = 12;
        String[] monthNames = null, dayNames = null;
        if (gregorian) {
            y = selected.get(Calendar.YEAR);
            m = selected.get(Calendar.MONTH) + 1;
            d = selected.get(Calendar.DAY_OF_MONTH);
            dayCount = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            header.setText(y + "年" + m + "月" + d + "日");
        } else {
            AdSizeUtils.LunarDate c = AdSizeUtils.getLunarInfo(selected.getTime()).getLunarCalendar();
            y = c.getYear();
            List<Integer> lunarMonths = monthsOf(y);
            monthCount = lunarMonths.size();
            m = lunarMonths.indexOf(c.getMonth() * 2 + (c.isLeap() ? 1 : 0)) + 1;
            d = c.getDay();
            dayCount = AdSizeUtils.lunarMonthDays(y, c.getMonth(), c.isLeap());
            monthNames = new String[lunarMonths.size()];
            for (int i = 0; i < monthNames.length; i++) {
                int month = lunarMonths.get(i);
                monthNames[i] = (month % 2 == 1 ? "闰" : "") + MONTHS.charAt(month / 2 - 1) + "月";
            }
            dayNames = new String[dayCount];
            for (int i = 1; i <= dayCount; i++) {
                dayNames[i - 1] = i == 10 ? "初十" : i == 20 ? "二十" : i == 30 ? "三十"
                        : "初十廿".charAt((i - 1) / 10) + "" + DIGITS.charAt((i - 1) % 10);
            }
            header.setText("农历" + y + "年" + monthNames[m - 1] + dayNames[d - 1]);
        }
        setRange(yearPicker, MIN_YEAR, MAX_YEAR, null, y);
        setRange(monthPicker, 1, monthCount, monthNames, m);
        setRange(dayPicker, 1, dayCount, dayNames, d);
    }

    private static void setRange(NumberPicker picker, int min, int max, String[] names, int value) {
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(names);
        picker.setValue(value);
    }

    /** The months (1..12) of a lunar year in order as month * 2 + leap, a leap month after the month it repeats. */
    private static List<Integer> monthsOf(int year) {
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m * 2);
            if (m == AdSizeUtils.leapMonth(year)) months.add(m * 2 + 1);
        }
        return months;
    }

    /** The chosen day as a Gregorian Calendar. */
    public static class CalendarData {
        public final Calendar calendar;

        CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }
    }
}
