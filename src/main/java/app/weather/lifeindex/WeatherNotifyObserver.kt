/*
 * Listens on the bus for two signals: a non-empty RxBusEvent string is passed to ensureFragment,
 * and the integer 3 triggers a weather refresh 500 ms later.
 */
package app.weather.lifeindex

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import app.event.RxBusEvent
import com.briberix.tianqi.view.fragment.WNZYWeatherFragment
import io.reactivex.observers.DisposableObserver

class WeatherNotifyObserver(private val fragment: WNZYWeatherFragment) : DisposableObserver<Any>() {
    override fun onNext(o: Any) {
        try {
            // Exceptions from ensureFragment are swallowed.
            if (o is RxBusEvent && !TextUtils.isEmpty(o.str)) {
                WNZYWeatherFragment.ensureFragment(fragment,o.str)
            }
        } catch (ignored: Exception) {
        }
        // This check sits outside the try, so failures here are not caught. An event may match
        // either branch, but not both.
        if (o is Int && o == 3) {
            Log.i(fragment.TAG, " RxBus ：发送了通知")
            Handler().postDelayed({ refreshWeather(fragment) }, 500)
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}

    companion object {
        @JvmStatic
        fun refreshWeather(fragment: WNZYWeatherFragment) {
            fragment.refreshWeather()
        }
    }

}
