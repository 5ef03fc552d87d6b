/*
 * The lunar date is computed once, at construction; toString joins the month and day text with no
 * separator.
 */
package app.weather.base.util

import app.core.AdSizeUtils
import java.util.Calendar

/** The lunar date of a day, as the weather page writes it after the solar date: month and day, e.g. 正月初一. */
class LunarCalendar(calendar: Calendar) {
    private val lunar = AdSizeUtils.getLunarInfo(calendar.time).lunarCalendar

    override fun toString(): String = lunar.lunarMonth + lunar.lunarDay
}
