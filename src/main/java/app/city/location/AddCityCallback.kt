/*
 * Receives the startup API result, casts it to a city list bean and hands its cities to the
 * add-city activity; failures are ignored.
 */
package app.city.location

import app.util.StartupApi
import com.briberix.tianqi.bean.QTCityListBean
import com.briberix.tianqi.view.activity.QTAddCityActivity

class AddCityCallback(private val activity: QTAddCityActivity) : StartupApi.StartupCallback {
    override fun onSuccess(result: Any) {
        val bean = result as QTCityListBean
        QTAddCityActivity.loadCityList(activity, bean.cityList)
    }

    override fun onFailure() {}
}
