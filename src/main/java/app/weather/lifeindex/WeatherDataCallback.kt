package app.weather.lifeindex

import android.os.Handler
import app.util.StartupApi.StartupCallback
import com.briberix.tianqi.bean.QTWeatherBean
import com.briberix.tianqi.view.fragment.WNZY40DayWeatherFragment

class WeatherDataCallback(fragment: WNZY40DayWeatherFragment) : StartupCallback {
    val fragment = fragment

    override fun onSuccess(data: Any) {
        val weatherBean = data as QTWeatherBean
        // The data is dropped when the fragment is no longer attached; the dialog is then left for
        // hideLoading.
        if (fragment.isAdded) {
            fragment.loadingDialog?.dismiss()
            // The no-arg Handler binds to the calling thread's Looper, so this callback must run
            // on a thread that has one.
            // The air quality update waits 500 ms after the dialog is dismissed.
            Handler().postDelayed({
                updateAqi(fragment, weatherBean)
            }, 500L)
        }
    }

    override fun hideLoading() {
        fragment.loadingDialog?.dismiss()
    }

    companion object {
        /**
         * 更新空气质量
         *
         * @param weatherBean 天气数据
         */
        fun updateAqi(
            fragment: WNZY40DayWeatherFragment,
            weatherBean: QTWeatherBean

        ) {
            val aqi: QTWeatherBean.DayDTO.AqiDTO = weatherBean.day.aqi
            // This is posted again to the fragment's own handler, so the view update runs on that
            // handler's thread.
            fragment.handler.post {
                WNZY40DayWeatherFragment.updateAirQuality(fragment, aqi)
            }
        }
    }
}
