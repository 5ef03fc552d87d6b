/*
 * Defers adding the stored CityBean to the add-city activity until this function is invoked.
 */
package app.city.location

import com.briberix.tianqi.bean.CityBean
import com.briberix.tianqi.view.activity.QTAddCityActivity

class AddCityLambda(val activity: QTAddCityActivity, val param: CityBean) : Function0<Unit> {
    override fun invoke() {
        activity.addCity(param)
    }
}
