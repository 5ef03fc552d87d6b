/*
 * Fills a weather page fragment from a startup result. onSuccess casts the result to QTWeatherBean
 * and refills the fragment's three-day and 15-day lists from its month data. If the fragment is
 * still added, it then schedules updateWeatherViews 500 ms later. updateWeatherViews writes a
 * spoken summary of today and tomorrow into ttsText. It then posts the current conditions, alarms,
 * air quality, daily and hourly forecasts to the fragment's mainHandler and refreshes
 * forecast15dAdapter. All state lives in the fragment; this class keeps only the reference passed
 * in.
 */
package app.weather.lifeindex

import android.os.Handler
import app.util.StartupApi
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment

class CityWeatherDataCallback(val fragment: WNZYWeatherItemFragment) :
    StartupApi.StartupCallback {
    /**
     * Nothing is prepared before the request; the lists are touched only in onSuccess.
     */
    override fun onStart() {
    }

    override fun onSuccess(t: Any) {
        // Both lists are cleared before refilling, so a repeated success replaces the entries
        // rather than appending to them.
        fragment.forecast3dList.clear()
        fragment.forecast15dList.clear()

        // 获取天气数据并更新列表
        val weatherBean = t as QTWeatherBean
        val monthData = weatherBean.month

        // Both lists fill from the start of month: forecast3dList keeps the first 3 entries and
        // forecast15dList keeps only the first 7.
        for (monthDto in monthData) {
            if (fragment.forecast3dList.size < 3) fragment.forecast3dList.add(monthDto)
            if (fragment.forecast15dList.size < 7) fragment.forecast15dList.add(monthDto)
        }

        // 在 0.5 秒后更新视图
        if (fragment.isAdded) {
            // Handler() binds to the calling thread's looper. isAdded is checked only when the
            // delayed task is posted, not when it runs 500 ms later.
            Handler().postDelayed({ updateWeatherViews(fragment, weatherBean) }, 500)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this on the class, with no callback instance.
         */
        @JvmStatic
        fun updateWeatherViews(
            fragment: WNZYWeatherItemFragment,
            weatherBean: QTWeatherBean
        ) {
            // Cleared first, so ttsText stays empty unless month has at least three entries.
            fragment.ttsText = ""
            val month = weatherBean.month
            // 确保列表中有足够的元素
            if (month != null && month.size > 2) {
                // Example: dto0 with tem2 18, tem1 26, wea 晴 and win 北风 gives 今天18到26度晴北风明天, with
                // tomorrow's values appended the same way, low before high.
                val dto0 = month[0]
                val dto1 = month[1]

                // 构建今天和明天的天气信息
                val todayWeatherInfo =
                    StringBuilder("今天").append(dto0.tem2).append('到').append(dto0.tem1)
                        .append('度').append(dto0.wea).append(dto0.win).append("明天").append(
                            dto1.tem2
                        )
                        .append('到').append(dto1.tem1).append('度').append(dto1.wea)
                        .append(dto1.win).toString()

                // 更新 TTS 文本
                fragment.ttsText = todayWeatherInfo
            }

            // 更新天气视图
            val dayWeatherData = weatherBean.day
            // Each view update is posted to the fragment's handler, so none runs before this
            // method returns.
            fragment.mainHandler.post { WNZYWeatherItemFragment.showWeatherNow(fragment, dayWeatherData) }
            val alarmVoList = weatherBean.day.alarm
            fragment.mainHandler.post { WNZYWeatherItemFragment.showAlarms(fragment, alarmVoList) }
            val aqiDto = weatherBean.day.aqi
            fragment.mainHandler.post { WNZYWeatherItemFragment.updateAirQuality(fragment, aqiDto) }
            val monthData = weatherBean.month
            fragment.mainHandler.post { WNZYWeatherItemFragment.updateDailyForecast(monthData, fragment) }
            val hoursData = weatherBean.day.hours
            fragment.mainHandler.post { WNZYWeatherItemFragment.updateHourlyForecast(hoursData, fragment) }
            // This notify runs right away, before the posted updates above.
            val adapter = fragment.forecast15dAdapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }
        }
    }
}
