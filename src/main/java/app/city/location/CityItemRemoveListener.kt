/*
 * Handles a delete tap in the city manager list: it looks up the city's id, deletes its record on
 * a background coroutine, then drops it from the in-memory list and adapter.
 */
package app.city.location

import app.city.store.CityStore
import com.briberix.tianqi.adapter.CityManagerAdapter
import com.briberix.tianqi.view.activity.QTCityManagerActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CityItemRemoveListener(val activity: QTCityManagerActivity) : CityManagerAdapter.OnDeleteClickListener {
    override fun onDeleteClick(position: Int) {
        // The id is read before removeAt below, while position still points at the tapped city.
        val cityId = QTCityManagerActivity.Companion.cityListOf(activity).get(position).cityId

        GlobalScope.launch {
            CityStore.getInstance().recordDao.deleteById(cityId)
        }
        activity.cityList.removeAt(position)
        if (activity.cityAdapter != null) {
            activity.cityAdapter!!.notifyItemRemoved(position)
        }
    }
}
