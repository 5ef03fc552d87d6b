/*
 * Keys are weak, so views the UI drops leave the map; elapsedRealtime ignores wall-clock changes.
 */
package app.weather.core.util

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Tells a repeated tap on the same view within 500 ms; every call stamps the view's time.
 */
object ClickGuard {
    private val lastClicks = WeakHashMap<View, Long>()

    fun isDoubleClickAndUpdateTime(v: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks.put(v, now)
        // Taps at 0, 400 and 800 ms are all doubles after the first, because each one is compared
        // with the tap just before it.
        return last != null && now - last < 500
    }
}
