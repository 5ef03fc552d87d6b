/*
 * Stores the date picked in the dialog as the fragment's selected date, then refreshes the
 * fragment's date UI. A null date throws.
 */
package app.weather.lifeindex

import app.dialog.CalendarPickerDialog
import com.briberix.tianqi.view.fragment.WNZYAlmanacFragment

/**
 * 日历搜索（日期选择器）回调 — 选择日期后更新 Fragment 数据
 */
class AlmanacSearchCallback(
    val fragment: WNZYAlmanacFragment
) : CalendarPickerDialog.OnDateSelectedListener {

    override fun onDateSelected(dateStr: String?) {
        fragment.selectedDate = dateStr!!
        fragment.updateDateUi()
    }
}
