/*
 * Fills the almanac screen from a calendar result, using the entry whose zero-padded
 * year-month-day key equals the fragment's selectedDate. That date must already be a yyyy-MM-dd
 * string before the result arrives; AlmanacSearchCallback sets it when a date is picked. Each
 * match is stored in the fragment's calendarData field, and every view below reads from that field
 * rather than from the loop variable.
 */
package app.weather.lifeindex

import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import app.util.CalendarRepository
import com.briberix.tianqi.R
import com.briberix.tianqi.bean.QTCalendarDataBean
import com.briberix.tianqi.view.fragment.WNZYAlmanacFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 日历数据加载回调 — 将 CalendarDataDTO 写入 Fragment 字段并刷新 UI
 */
class AlmanacDataCallback(
    val fragment: WNZYAlmanacFragment
) : CalendarRepository.SuccessCallback {

    override fun onSuccess(data: Any) {
        // An answer that lands after the fragment's view is gone has nothing to fill.
        if (fragment.view == null) return
        // The cast expects a QTCalendarDataBean; any other result type throws here.
        val bean = data as QTCalendarDataBean
        fragment.dataList = bean.getData()
        // The fragment's list field is overwritten even when it becomes null, in which case every
        // view keeps its old text.
        if (fragment.dataList == null) return

        for (dto in fragment.dataList!!) {
            // Month and day are padded to two digits so the key has the yyyy-MM-dd form: year
            // 2024, month 3, day 7 gives 2024-03-07. An entry with no month or day throws on the
            // !!.
            val month = if (dto!!.getYue()!!.toInt() >= 10)
                dto.getYue()!!.toString()
            else
                "0" + dto.getYue()

            val day = if (dto.getRi()!!.toInt() >= 10)
                dto.getRi().toString()
            else
                "0" + dto.getRi()

            val dateKey = dto.getNian().toString() + "-" + month + "-" + day
            // Entries for other dates are skipped. If several entries share the selected key, each
            // is written in turn and the last one wins.
            if (dateKey != fragment.selectedDate) continue

            fragment.calendarData = dto
            // If parsing fails, the zodiac line is not written at all, because that assignment
            // sits inside the try.
            var week = 0
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                val date = sdf.parse(fragment.selectedDate)
                val calendar = Calendar.getInstance()
                // Weeks start on Monday, and week 1 is the first week that lies wholly in the
                // year. Early-January days before the first Monday therefore count as the last
                // week of the previous year.
                calendar.setFirstDayOfWeek(Calendar.MONDAY)
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                calendar.setMinimalDaysInFirstWeek(7)
                calendar.setTime(date)
                week = calendar.get(Calendar.WEEK_OF_YEAR)

                (fragment.findCachedView(R.id.tv_zodiac) as TextView).text =
                    fragment.calendarData?.getGzNian().toString() + "年 " +
                    fragment.calendarData?.getGzYue().toString() + "月 " +
                    fragment.calendarData?.getGzRi().toString() + "日 [属" +
                    fragment.calendarData?.getShengxiao().toString() + "] " +
                    fragment.calendarData?.getDddd().toString() + " 第" + week + "周"
            } catch (e: ParseException) {
                // A date that does not parse only prints the stack trace; the views below are
                // still filled.
                e.printStackTrace()
            }

            // Each yi and ji item is followed by a space, so the items a and b show as "a b ".
            val yiList = fragment.calendarData?.getYi()
            val jiList = fragment.calendarData?.getJi()

            val shouldBuilder = StringBuffer()
            val avoidBuilder = StringBuffer()
            if (yiList != null) {
                for (v in yiList) {
                    shouldBuilder.append(v).append(" ")
                }
            }
            if (jiList != null) {
                for (v in jiList) {
                    avoidBuilder.append(v).append(" ")
                }
            }

            (fragment.findCachedView(R.id.tv_should) as TextView).text = shouldBuilder.toString()
            (fragment.findCachedView(R.id.tv_avoid) as TextView).text = avoidBuilder.toString()
            (fragment.findCachedView(R.id.tv_riwuxin) as TextView).text = fragment.calendarData?.getWxRi()
            (fragment.findCachedView(R.id.tv_nianwuxin) as TextView).text = fragment.calendarData?.getWxNian()
            (fragment.findCachedView(R.id.tv_yuewuxin) as TextView).text = fragment.calendarData?.getWxYue()
            (fragment.findCachedView(R.id.tv_moon_phase) as TextView).text = fragment.calendarData?.getYuexiang()
            (fragment.findCachedView(R.id.tv_constellation) as TextView).text = fragment.calendarData?.getXingxiu()
            (fragment.findCachedView(R.id.tv_festival) as TextView).text =
                if (TextUtils.isEmpty(fragment.calendarData?.getJieri())) "-"
                else Html.fromHtml(fragment.calendarData?.getJieri())

            // Both solar-term links go through Html.fromHtml and back to plain text, so their
            // markup is dropped before they are joined with the days passed and the days left.
            val pass = fragment.calendarData?.getJieqiLink()
            val next = fragment.calendarData?.getJieqiNextLink()
            (fragment.findCachedView(R.id.tv_solar_term) as TextView).text =
                Html.fromHtml(pass).toString() + "第" + fragment.calendarData?.getJieqiPass().toString() + "天  距离" +
                Html.fromHtml(next).toString() + "还有" + fragment.calendarData?.getJieqiNext() + "天"

            // Each matching entry is logged at error level under the fragment's log tag.
            Log.e(fragment.logTag, "calendarDataDTO::" + fragment.calendarData.toString())
        }
    }
}
