/*
 * Watches bus events for a home tab change of type 2 and, after 500 ms, asks the fortune fragment
 * to load its ad if enabled.
 */
package app.weather.lifeindex

import android.os.Handler
import app.event.ChangeHomeTabEvent
import com.briberix.tianqi.view.fragment.WNZYFortuneFragment
import io.reactivex.observers.DisposableObserver

class FortuneEventObserver(private val fragment: WNZYFortuneFragment) : DisposableObserver<Any>() {
    override fun onNext(o: Any) {
        try {
            if (o is ChangeHomeTabEvent && o.type == 2) {
                // Handler() binds to the calling thread's Looper, and any exception from this
                // block is swallowed.
                Handler().postDelayed({ refreshFortune(fragment) }, 500)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}

    companion object {
        @JvmStatic
        fun refreshFortune(fragment: WNZYFortuneFragment) {
            WNZYFortuneFragment.loadAdIfEnabled(fragment)
        }
    }
}
