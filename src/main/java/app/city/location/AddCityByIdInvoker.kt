/*
 * Wraps a call to the add-city activity's getCityInfo for the stored param as a no-argument
 * function.
 */
package app.city.location

import com.briberix.tianqi.view.activity.QTAddCityActivity

class AddCityByIdInvoker(val activity: QTAddCityActivity, val param: String) : Function0<Unit> {
    override fun invoke() {
        activity.getCityInfo(param, false, "", "")
    }
}
