/*
 * Watches bus events for a home tab change of type 4, logs it, and after 500 ms triggers one of
 * the item fragment's four feed ad loaders, picked at random.
 */
package app.weather.lifeindex

import android.os.Handler
import android.util.Log
import app.event.ChangeHomeTabEvent
import com.briberix.tianqi.view.fragment.WNZYWeatherItemFragment
import io.reactivex.observers.DisposableObserver
import java.util.Random

internal class HomeTabChangeObserver(private val fragment: WNZYWeatherItemFragment) : DisposableObserver<Any>() {
    override fun onNext(o: Any) {
        try {
            if (o is ChangeHomeTabEvent && o.type == 4) {
                Log.i(fragment.TAG, "ChangeHomeTabEvent.FOUR_PAGE4")
                // nextInt(5) returns 0 to 4, so loaders one, two and three are each picked with
                // chance 1/5, and loader four is picked with chance 2/5.
                val random = Random().nextInt(5)
                // The random pick is made now, and the loader runs on the calling thread's Looper
                // after the delay.
                Handler().postDelayed({ dispatchTabAction(random, fragment) }, 500)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}

    companion object {
        // Values 3 and 4 both fall through to the last loader
        @JvmStatic
        fun dispatchTabAction(random: Int, fragment: WNZYWeatherItemFragment) {
            when (random) {
                0 -> WNZYWeatherItemFragment.loadFeedAdStatic(fragment)
                1 -> WNZYWeatherItemFragment.loadFeedAdTwo(fragment)
                2 -> WNZYWeatherItemFragment.loadFeedAdThree(fragment)
                else -> WNZYWeatherItemFragment.loadFeedAdFour(fragment)
            }
        }
    }

}
