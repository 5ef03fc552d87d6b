/*
 * Two start-up steps: preload makes sure the shared preferences handle exists and then restores
 * saved ad units, and initAdSdk configures the ad SDK with mediation on and starts it.
 */
package lib.weather.core.ad

import ad.mediation.fullscreen.AdInitCallback
import ad.unit.cache.AdUnitCache
import android.content.Context
import app.util.AppConfig
import app.util.PrefsHolder
import app.util.SharedPrefsManager
import com.briberix.tianqi.App
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Ad start-up: the splash opens the preferences that count interstitial shows and restores the
 * saved ad units (app id and code ids) before any ad loads, and initialises the ad SDK with that
 * app id when ads may be shown.
 */
object SdkPreloader {
    fun preload() {
        // The handle is opened only once; later calls keep the existing one.
        if (PrefsHolder.prefs == null) {
            PrefsHolder.prefs = App.getAppContext().getSharedPreferences(SharedPrefsManager.getInstance().prefsName, Context.MODE_PRIVATE)
        }
        AdUnitCache.loadSavedAdUnits()
    }

    fun initAdSdk(context: Context) {
        TTAdSdk.init(context, TTAdConfig.Builder().appId(AppConfig.appId).appName("天气").useMediation(true).build())
        // start runs after init so the SDK already holds the app id; AdInitCallback receives the
        // outcome.
        TTAdSdk.start(AdInitCallback())
    }
}
