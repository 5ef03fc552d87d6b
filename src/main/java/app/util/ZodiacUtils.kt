/*
 * Maps today's month and day to one of twelve Chinese labels through a chain of date-range checks,
 * returning the label of the range that contains the current date.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

object ZodiacUtils {
    fun getZodiacSign(): String {
        var sZodiacSign: String = ""
        val ft = SimpleDateFormat("yyyy-MM-dd")
        // The calendar starts at the current time and only a successful parse replaces it; a
        // ParseException is printed and leaves it unchanged.
        val calendar = Calendar.getInstance()
        try {
            calendar.time = ft.parse(System.currentTimeMillis().toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        // The ranges cover every day exactly once, with the last one wrapping the year end; e.g.
        // January 19 fails here (day < 20) and reaches the final branch, while January 20 matches
        // this one.
        if (month == 1 && day >= 20 || month == 2 && day <= 18) {
            sZodiacSign = "水瓶座"
        } else if (month == 2 && day >= 19 || month == 3 && day <= 20) {
            sZodiacSign = "双鱼座"
        } else if (month == 3 && day >= 21 || month == 4 && day <= 19) {
            sZodiacSign = "白羊座"
        } else if (month == 4 && day >= 20 || month == 5 && day <= 20) {
            sZodiacSign = "金牛座"
        } else if (month == 5 && day >= 21 || month == 6 && day <= 21) {
            sZodiacSign = "双子座"
        } else if (month == 6 && day >= 22 || month == 7 && day <= 22) {
            sZodiacSign = "巨蟹座"
        } else if (month == 7 && day >= 23 || month == 8 && day <= 22) {
            sZodiacSign = "狮子座"
        } else if (month == 8 && day >= 23 || month == 9 && day <= 22) {
            sZodiacSign = "处女座"
        } else if (month == 9 && day >= 23 || month == 10 && day <= 23) {
            sZodiacSign = "天秤座"
        } else if (month == 10 && day >= 24 || month == 11 && day <= 22) {
            sZodiacSign = "天蝎座"
        } else if (month == 11 && day >= 23 || month == 12 && day <= 21) {
            sZodiacSign = "射手座"
        } else if (month == 12 && day >= 22 || month == 1 && day <= 19) {
            sZodiacSign = "摩羯座"
        }
        return sZodiacSign
    }
}
