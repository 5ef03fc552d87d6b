/*
 * Runs as a java.util.Timer task: except on first launch, each run requests startup info and, when
 * the stored day stamp is not today, saves the current time and resets the daily ad show total to
 * zero.
 */
package app.ui.ad

import android.util.Log
import app.util.ObjectUtils
import app.util.SharedPrefsManager
import app.util.StartupApi
import app.util.AppPrefs
import java.util.TimerTask

/**
 * 倒计时任务
 */
class CountdownTimerTask : TimerTask() {

    override fun run() {
        Log.e("ZYX", "CountdownTimeTask调用了")
        if (!AppPrefs.isFirstTime()) {
            StartupApi.requestStartInfo()
            // 记录的日期不是今天时，更新日期并重置当天广告展示次数
            if (!ObjectUtils.isToday(SharedPrefsManager.getInstance().getLong2("to_day_time"))) {
                SharedPrefsManager.getInstance().putLong("to_day_time", System.currentTimeMillis())
                SharedPrefsManager.getInstance().putLong("is_to_day_ad_show_total", 0L)
            }
        }
    }
}
