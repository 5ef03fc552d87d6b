/*
 * Dialog around a GregorianLunarCalendarView that reports the picked day as a "yyyy-MM-dd" string.
 * applyCalendarTheme sets the view's colour and display mode, onConfirmClicked reads the selected
 * calendar, passes the formatted date to mOnDateSelectedListener and dismisses the dialog. The
 * back key is swallowed, so confirming is the only exit shown here.
 */
package app.dialog

import android.content.Context
import android.view.View
import ad.mediation.fullscreen.BaseDialog
import com.briberix.tianqi.R
import com.briberix.tianqi.widget.gregorianlunarcalendar.GregorianLunarCalendarView
import java.util.Calendar

class CalendarPickerDialog(
    context: Context?,
    val mLocalDate: String,
) : BaseDialog(context, R.style.NormalDialog) {
    /**
     * Must be set before confirm is clicked, since onConfirmClicked dereferences it with !! and a
     * null listener throws NullPointerException.
     */
    var mOnDateSelectedListener: OnDateSelectedListener? = null

    interface OnDateSelectedListener {
        fun onDateSelected(date: String?)
    }

    /**
     * Only mode 0 (themeColorOn, display mode true/true) and mode 1 (themeColorOff, display mode
     * false/true) change the view; any other mode leaves it as it is.
     */
    fun applyCalendarTheme(index: Int, mode: Int) {
        when (mode) {
            0 -> {
                findViewById<GregorianLunarCalendarView>(com.briberix.tianqi.R.id.calendar_view).apply {
                    setThemeColor(themeColorOn)
                    setDisplayMode(true, true)
                }
            }

            1 -> {
                findViewById<GregorianLunarCalendarView>(com.briberix.tianqi.R.id.calendar_view).apply {
                    setThemeColor(themeColorOff)
                    setDisplayMode(false, true)
                }
            }
        }
    }

    fun onConfirmClicked(v: View) {
        val calendarData: GregorianLunarCalendarView.CalendarData =
            findViewById<GregorianLunarCalendarView>(com.briberix.tianqi.R.id.calendar_view).calendarData

        calendarData.calendar.apply {
            val year = get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so 1 is added. Month and day are padded to two digits,
            // for example "2024-03-07", the form the almanac data is keyed by.
            val month = get(Calendar.MONTH) + 1
            val day = get(Calendar.DAY_OF_MONTH)
            // The listener runs before dismiss, so it still sees the dialog open.
            mOnDateSelectedListener!!.onDateSelected("%d-%02d-%02d".format(year, month, day))
            dismiss()
        }
    }

    /**
     * Left empty so the back key neither cancels nor dismisses the dialog.
     */
    override fun onBackPressed() {
    }
}
