/*
 * Receives calendar data for the today-history screen. A QTTodayHistoryBean result is appended to
 * historyList and the whole list is handed to the adapter, and results of any other type are
 * ignored.
 */
package app.city.location

import app.util.CalendarRepository
import com.chad.library.adapter.base.BaseQuickAdapter
import com.briberix.tianqi.bean.QTTodayHistoryBean
import com.briberix.tianqi.view.activity.QTTodayHistoryActivity

class TodayHistoryLoadCallback(private val activity: QTTodayHistoryActivity) : CalendarRepository.SuccessCallback {
    override fun onSuccess(t: Any) {
        if (t is QTTodayHistoryBean) {
            // If historyList has no value, nothing is appended and the adapter receives null.
            activity.historyList.value?.addAll(t.result)
            activity.adapter?.setList(activity.historyList.value)
        }
    }
}
