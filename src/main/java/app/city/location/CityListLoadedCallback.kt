/*
 * Receives loaded city data untyped, casts it to a list and passes it to updateCities on a
 * background coroutine; a null or non-list value fails the cast.
 */
package app.city.location

import com.briberix.tianqi.view.activity.QTCityManagerActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CityListLoadedCallback(val activity: QTCityManagerActivity) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        val source = data as List<*>
        GlobalScope.launch {
            QTCityManagerActivity.Companion.updateCities(source)
        }
    }
}
