/*
 * Reacts to the second splash ad's lifecycle by updating the splash activity's load flags. A shown
 * ad also appends the current time to a JSON list of timestamps in shared preferences, pruning
 * entries older than twelve hours. Failure and close both record the show time, and close also
 * clears pending handler work and moves on to the main screen.
 */
package app.city.location

import ad.mediation.fullscreen.SecondSplashAdHolder
import android.util.Log
import app.util.SharedPrefsManager
import app.util.AppPrefs
import com.briberix.tianqi.view.activity.QTSplashActivity
import org.json.JSONArray

class SplashAdCallback(val activity: QTSplashActivity) : SecondSplashAdHolder.SecondSplashCallback {

    override fun onShow() {
        Log.d(
            activity.TAG,
            "SplashTwoActivity 展示开屏:kpLoadIsSuccess:" + activity.kpLoadIsSuccess + ",kpIsShow:" + activity.isAdFinished
        )
        activity.isFirstLoadDone = true
        activity.kpLoadIsSuccess2 = 1
        val now = System.currentTimeMillis()
        val prefs = SharedPrefsManager.getInstance().prefs
        val array = JSONArray(prefs.getString("event_timestamps", "[]") ?: "[]")
        val updated = JSONArray()
        // 只保留最近 12 小时内的时间戳
        for (i in 0..<array.length()) {
            // optLong gives 0 for a non-numeric entry, so that entry falls outside the window and
            // is dropped.
            val stored = array.optLong(i, 0L)
            // The age limit is inclusive: an entry exactly 43200000 ms old is kept, and one a
            // millisecond older is dropped.
            if (now - stored <= 43200000L) {
                updated.put(stored)
            }
        }
        updated.put(now)
        prefs.edit().putString("event_timestamps", updated.toString()).apply()
    }

    override fun onFailed() {
        Log.d(activity.TAG, "SplashTwoActivity load 报错了 ")
        activity.kpLoadIsSuccess2 = 2
        AppPrefs.setShowKpTime(System.currentTimeMillis())
    }

    override fun onClose() {
        activity.isFirstLoadDone = true
        activity.kpLoadIsSuccess2 = 2
        Log.d(activity.TAG, "SplashTwoActivity load 开屏结束 ")
        if (activity.delayHandler != null) {
            Log.d(activity.TAG, "SplashTwoActivity adHandler 销毁动作 ")
            activity.delayHandler?.removeCallbacksAndMessages(null)
        }
        AppPrefs.setShowKpTime(System.currentTimeMillis())
        activity.navigateToMain()
    }
}
