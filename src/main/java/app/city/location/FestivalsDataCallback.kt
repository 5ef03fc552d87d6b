/*
 * Appends festival entries from a successful calendar response to the activity's list and hands
 * the whole list to the adapter.
 */
package app.city.location

import app.util.CalendarRepository
import com.briberix.tianqi.bean.QTFestivalsBean
import com.briberix.tianqi.view.activity.QTFestivalsActivity

class FestivalsDataCallback(val activity: QTFestivalsActivity) : CalendarRepository.SuccessCallback {
    override fun onSuccess(result: Any) {
        // Results of any other type are ignored.
        if (result is QTFestivalsBean) {
            activity.lazyList.value!!.addAll(result.festivalVOList)
            if (activity.adapter != null) {
                activity.adapter!!.setList(activity.lazyList.value)
            }
        }
    }
}
