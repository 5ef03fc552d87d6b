/*
 * Reads the top_city string array from resources, converts it to an ArrayList and stores it on the
 * add-city activity.
 */
package app.city.location

import app.core.AdSizeUtils
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QTAddCityActivity

/**
 * 加载 top_city 城市列表
 */
class TopCityLoader(val activity: QTAddCityActivity) {

    fun load() {
        val topCities = activity.getResources().getStringArray(R.array.top_city)
        QTAddCityActivity.setTopCities(activity, AdSizeUtils.toArrayList(topCities))
    }
}
