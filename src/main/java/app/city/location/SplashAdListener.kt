/*
 * Splash ad callback that updates state flags on QTSplashActivity and keeps a rolling 12-hour list
 * of ad show times in shared preferences under "event_timestamps". onShow marks the ad as shown
 * and rewrites the list with the current time appended. onFailed and onClose set kpLoadIsSuccess
 * to 2 and record the time through AppPrefs. onClose then cancels pending delayHandler work and
 * either goes to the main screen or reveals the ad container and posts DownTimeEvent(true),
 * depending on the ad switch, position, channel and the count of recent shows.
 */
package app.city.location

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.util.SharedPrefsManager
import ad.mediation.fullscreen.SplashAdHolder.SplashCallback
import app.event.DownTimeEvent
import app.util.AppConfig
import app.util.AppPrefs
import com.briberix.tianqi.R
import com.briberix.tianqi.view.activity.QTSplashActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * 开屏广告回调
 */
class SplashAdListener(val activity: QTSplashActivity) : SplashCallback {
    /**
     * 广告展示成功
     */
    override fun onShow() {
        Log.d(activity.TAG, "SplashOneActivity 展示开屏 kpLoadIsSuccess2:${activity.kpLoadIsSuccess2},kpIsShow:${activity.isAdFinished}")
        activity.apply {
            isShowAd = true
            kpLoadIsSuccess = 1
        }

        // 记录事件触发时间戳
        val currentTime = System.currentTimeMillis()
        // The list is pruned and saved again on each show, so it only ever holds times from the
        // last 12 hours (43,200,000 ms). A missing key or null value falls back to an empty array,
        // and entries that aren't numbers read as 0 and fall outside the window.
        val timestamps = JSONArray(SharedPrefsManager.getInstance().prefs.getString("event_timestamps", "[]") ?: "[]").let { existingArray ->
            // 过滤出12小时内的时间戳
            val validTimestamps =
                (0 until existingArray.length()).filter { i ->
                    val timestamp = existingArray.optLong(i, 0L)
                    // Example: a time from 13 hours ago differs by 46,800,000 ms, which exceeds
                    // 43,200,000, so it is dropped.
                    currentTime - timestamp <= 12 * 60 * 60 * 1000
                }.map { existingArray.optLong(it, 0L) }

            // 创建新的JSONArray并添加当前时间戳
            JSONArray(validTimestamps).apply {
                put(currentTime)
            }
        }
        SharedPrefsManager.getInstance().prefs
            .edit()
            .putString("event_timestamps", timestamps.toString())
            .apply()
    }

    /**
     * 广告加载失败
     */
    override fun onFailed() {
        Log.d(activity.TAG, "SplashOneActivity load 报错了 ")

        activity.apply {
            kpLoadIsSuccess = 2
        }
        AppPrefs.setShowKpTime(System.currentTimeMillis())
    }

    /**
     * 开屏广告关闭
     */
    override fun onClose() {
        AppPrefs.setShowKpTime(System.currentTimeMillis())
        activity.apply {
            kpLoadIsSuccess = 2
            isShowAd = true
        }
        Log.d(activity.TAG, "SplashOneActivity load 开屏结束 kpLoadIsSuccess2： ${activity.kpLoadIsSuccess2}")
        // Clearing every callback and message stops any delayed task on the activity's handler
        // from firing after the ad has closed.
        if (activity.delayHandler != null) {
            Log.d(activity.TAG, "SplashOneActivity adHandler 销毁动作 ")
            activity.delayHandler?.removeCallbacksAndMessages(null)
        }
        // 检查广告开关
        if (!AppConfig.adEnabled || activity.position == 1 || AppPrefs.getCurrChannel() == "0") {
            // With ads off, position 1 or channel "0", no count check happens and the activity
            // goes straight to main.
            activity.navigateToMain()
            return
        }
        // 显示广告容器
        activity.apply {
            findViewById<FrameLayout>(R.id.splash_ad_container).apply {
                visibility = View.VISIBLE
                // 检查事件触发次数
                val currentTime = System.currentTimeMillis()
                // This reads the same list onShow writes and prunes it to 12 hours again, but does
                // not save the pruned copy back.
                val timestamps =
                    JSONArray(
                        SharedPrefsManager.getInstance().prefs
                            .getString("event_timestamps", "[]") ?: "[]",
                    ).let { existingArray ->
                        JSONArray().apply {
                            // 过滤并复制12小时内的有效时间戳
                            (0 until existingArray.length())
                                .filter { i ->
                                    val timestamp = existingArray.optLong(i, 0L)
                                    (currentTime - timestamp) <= 12 * 60 * 60 * 1000
                                }.forEach { i ->
                                    put(existingArray.optLong(i, 0L))
                                }
                        }
                    }
                // Example: three shows in the last 12 hours gives length 3, so DownTimeEvent(true)
                // is posted; a fourth show makes 4 and the activity goes to main instead.
                if (timestamps.length() < 4) {
                    EventBus.getDefault().post(DownTimeEvent(true))
                } else {
                    navigateToMain()
                }
            }
        }
    }
}
