/*
 * Runs a five-slot rotation of interstitial ads on tab switches. Each call of showAdCpTurn reads
 * AppConfig.turnIndex, shows the slot due on that turn, preloads the slot due on the next turn,
 * then advances the index. A slot is shown at once if its ad is ready, or from its success
 * callback once a load finishes. Slots 1 to 3 go through GmcpAdUtils, GmcpTwoAdUtils and
 * GmcpThreeAdUtils, slot 4 through InterstitialAdManager2 and slot 5 through
 * InterstitialAdManager. Each slot keeps a load state and a last-load time in this object, and
 * every load request is throttled the same way: it runs only when the ad is not ready and either
 * more than 5000 ms have passed since the last request or the last load failed.
 */
package ad.unit.cache

import ad.mediation.fullscreen.GmcpAdUtils
import ad.mediation.fullscreen.GmcpThreeAdUtils
import ad.mediation.fullscreen.GmcpTwoAdUtils
import ad.mediation.fullscreen.InterstitialAdManager
import ad.mediation.fullscreen.InterstitialAdManager2
import app.ui.helpers.ViewStringHelper
import app.util.AppConfig
import android.app.Activity
import android.util.Log

/**
 * Tab 切换插屏广告的预加载与展示管理
 */
object TabAdPreloader {

    // 插屏1
    var cpLoadState = 0
    /**
     * Each slot has a state and time pair. State 0 means a load was just requested or none has
     * been made, 1 that the success callback ran, and 2 that the error callback ran. The time is
     * the System.currentTimeMillis() of the last load request; it starts at 0, so the first check
     * passes the 5000 ms gap.
     */
    var cpLastLoadTime = 0L

    // 插屏2
    var cp2LoadState = 0
    var cp2LastLoadTime = 0L

    // 插屏3
    var cp3LoadState = 0
    var cp3LastLoadTime = 0L

    // 插屏4
    var cp4LoadState = 0
    var cp4LastLoadTime = 0L

    // 插屏5
    var cp5LoadState = 0
    var cp5LastLoadTime = 0L

    /**
     * 按轮次（0..4 循环）加载并展示一个插屏，同时预加载另一个插屏
     */
    fun showAdCpTurn(activity: Activity, tag: String = activity.javaClass.simpleName) {
        // TAG only labels the logs of the showing calls; the preload calls below use the
        // activity's simple class name, which equals TAG only when the default argument is used.
        val TAG = tag
        val turnIndex = AppConfig.turnIndex
        // Turn 0 shows slot 5 and preloads 4, 1 shows 4 and preloads 3, 2 shows 3 and preloads 2,
        // 3 shows 2 and preloads 1, and 4 shows 1 and preloads 5. An index outside 0..4 matches no
        // branch, so that call only advances the index.
        when (turnIndex) {
            0 -> {
                // 插屏5：已就绪则展示，否则预加载
                if (AppConfig.preloadEnabled) {
                    // This listener shows the ad from onSuccess, so a load started on this turn is
                    // still shown when it completes.
                    val listener = object : InterstitialAdManager.AdStateListener {
                        override fun onSuccess() {
                            ViewStringHelper.logTwoTagPairs(TAG, "tag", "tab cp5 onSuccess", "message", TAG, "tab cp5 onSuccess")
                            cp5LoadState = 1
                            InterstitialAdManager.showAd(activity)
                        }

                        override fun onError() {
                            ViewStringHelper.logTwoTagPairs(TAG, "tag", "tab cp5 onError", "message", TAG, "tab cp5 onError")
                            cp5LoadState = 2
                        }

                        override fun onNotReady() {}
                        override fun onClosed() {}
                    }
                    // activity and listener are assigned before the readiness check and
                    // initPreloading, so any load started here has this turn's activity and
                    // listener set on the manager.
                    InterstitialAdManager.activity = activity
                    InterstitialAdManager.listener = listener
                    if (!InterstitialAdManager.isAdReady()) {
                        // Throttle example: with cp5LastLoadTime at 10,000 and state 0, a call at
                        // 13,000 gives 3,000, which is not above 5000, so no load starts. A call
                        // at 15,001 starts one. At 13,000 with state 2, a load starts at once.
                        if (System.currentTimeMillis() - cp5LastLoadTime > 5000 || cp5LoadState == 2) {
                            InterstitialAdManager.initPreloading()
                            // Resetting to 0 right after the request means a past error forces
                            // only one immediate retry; another retry needs a new onError or the
                            // 5000 ms gap.
                            cp5LoadState = 0
                            cp5LastLoadTime = System.currentTimeMillis()
                        }
                    } else {
                        InterstitialAdManager.showAd(activity)
                    }
                }
                // 预加载插屏4
                preloadCp4(activity, activity.javaClass.simpleName)
            }
            1 -> {
                // 插屏4：已就绪则展示，否则预加载
                preloadCp4WithActivity(activity, TAG)
                // 预加载插屏3
                val pageTag = activity.javaClass.simpleName
                if (AppConfig.preloadEnabled) {
                    // This callback only records the slot 3 result without showing; on turn 2,
                    // preloadCp3WithActivity registers a callback that shows it.
                    GmcpThreeAdUtils.init(activity, object : GmcpThreeAdUtils.Callback2 {
                        override fun onSuccess() {
                            ViewStringHelper.logTwoTagPairs(pageTag, "tag", "tab cp3 onSuccess", "message", pageTag, "tab cp3 onSuccess")
                            cp3LoadState = 1
                        }
                        override fun onError() {
                            ViewStringHelper.logTwoTagPairs(pageTag, "tag", "tab cp3 onError", "message", pageTag, "tab cp3 onError")
                            cp3LoadState = 2
                        }
                        override fun onNotReady() {}
                        override fun onClose() {}
                    })
                    if (!GmcpThreeAdUtils.isAdReady()) {
                        if (System.currentTimeMillis() - cp3LastLoadTime > 5000 || cp3LoadState == 2) {
                            Log.i(pageTag, "预加载插屏3")
                            GmcpThreeAdUtils.preloadAd()
                            cp3LoadState = 0
                            cp3LastLoadTime = System.currentTimeMillis()
                        }
                    }
                }
            }
            // Both steps go through helpers; the slot 2 preload uses preloadCp2, whose callback
            // only records state.
            2 -> {
                // 插屏3：已就绪则展示，否则预加载
                preloadCp3WithActivity(activity, TAG)
                // 预加载插屏2
                preloadCp2(activity, activity.javaClass.simpleName)
            }
            3 -> {
                // 插屏2：已就绪则展示，否则预加载
                preloadCp2WithActivity(activity, TAG)
                // 预加载插屏1
                val pageTag = activity.javaClass.simpleName
                if (AppConfig.preloadEnabled) {
                    // This callback records the slot 1 result without showing; turn 4 shows slot 1
                    // through preloadCp.
                    GmcpAdUtils.init(activity, object : GmcpAdUtils.InterstitialCallback {
                        override fun onSuccess() {
                            ViewStringHelper.logTwoTagPairs(pageTag, "tag", "tab cp onSuccess", "message", pageTag, "tab cp onSuccess")
                            cpLoadState = 1
                        }
                        override fun onError() {
                            ViewStringHelper.logTwoTagPairs(pageTag, "tag", "tab cp onError", "message", pageTag, "tab cp onError")
                            cpLoadState = 2
                        }
                        override fun onNotReady() {}
                        override fun onClose() {}
                    })
                    if (!GmcpAdUtils.isAdReady()) {
                        if (System.currentTimeMillis() - cpLastLoadTime > 5000 || cpLoadState == 2) {
                            Log.i(pageTag, "预加载插屏1")
                            GmcpAdUtils.preloadAd()
                            cpLoadState = 0
                            cpLastLoadTime = System.currentTimeMillis()
                        }
                    }
                }
            }
            4 -> {
                // 插屏1：已就绪则展示，否则预加载
                preloadCp(activity, TAG)
                // 预加载插屏5
                val pageTag = activity.javaClass.simpleName
                if (AppConfig.preloadEnabled) {
                    // Unlike the turn 0 listener, this one only records cp5LoadState and logs
                    // nothing, so a slot 5 load finishing now is not shown. Turn 0 sets a showing
                    // listener again before it checks readiness.
                    val listener = object : InterstitialAdManager.AdStateListener {
                        override fun onSuccess() {
                            cp5LoadState = 1
                        }
                        override fun onError() { cp5LoadState = 2 }
                        override fun onNotReady() {}
                        override fun onClosed() {}
                    }
                    InterstitialAdManager.activity = activity
                    InterstitialAdManager.listener = listener
                    if (!InterstitialAdManager.isAdReady()) {
                        if (System.currentTimeMillis() - cp5LastLoadTime > 5000 || cp5LoadState == 2) {
                            Log.i(pageTag, "预加载插屏5")
                            InterstitialAdManager.initPreloading()
                            cp5LoadState = 0
                            cp5LastLoadTime = System.currentTimeMillis()
                        }
                    }
                }
            }
        }
        // The index advances on every call, whether or not anything was shown or preloaded: 4
        // becomes (4 + 1) % 5 = 0, restarting the rotation.
        AppConfig.turnIndex = (AppConfig.turnIndex + 1) % 5
    }

    // 插屏2 预加载（不展示）
    fun preloadCp2(activity: Activity, tag: String) {
        // Returns before touching the SDK helper, so with preloading off no callback is registered
        // and the slot's state and time stay as they were.
        if (!AppConfig.preloadEnabled) return
        GmcpTwoAdUtils.init(activity, object : GmcpTwoAdUtils.Callback2 {
            override fun onSuccess() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp2 onSuccess", "message", tag, "tab cp2 onSuccess")
                cp2LoadState = 1
            }
            override fun onError() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp2 onError", "message", tag, "tab cp2 onError")
                cp2LoadState = 2
            }
            override fun onNotReady() {}
            override fun onClose() {}
        })
        // When the ad is already ready, nothing happens here; the show is left to
        // preloadCp2WithActivity on turn 3.
        if (!GmcpTwoAdUtils.isAdReady()) {
            if (System.currentTimeMillis() - cp2LastLoadTime > 5000 || cp2LoadState == 2) {
                Log.i(tag, "预加载插屏2")
                GmcpTwoAdUtils.preloadAd()
                cp2LoadState = 0
                cp2LastLoadTime = System.currentTimeMillis()
            }
        }
    }

    // Slot 4's load result in cp4LoadState (1 success, 2 error); the main screen preloads with it.
    class Cp4Listener(private val tag: String) : InterstitialAdManager2.Callback2 {
        /**
         * Only the state is stored; unlike the callback in preloadCp4WithActivity, success never
         * shows the ad.
         */
        override fun onSuccess() {
            ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp4 onSuccess", "message", tag, "tab cp4 onSuccess")
            cp4LoadState = 1
        }
        override fun onError() {
            ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp4 onError", "message", tag, "tab cp4 onError")
            cp4LoadState = 2
        }
        override fun onNotReady() {}
        override fun onClose() {}
    }

    // 插屏4 预加载（不展示）
    fun preloadCp4(activity: Activity, tag: String) {
        if (!AppConfig.preloadEnabled) return
        // A new Cp4Listener is built on every call, carrying the given tag for its log lines.
        InterstitialAdManager2.init(activity, Cp4Listener(tag))
        // Slot 4 readiness is read from the isReady2 property rather than from an isAdReady()
        // call.
        if (!InterstitialAdManager2.isReady2) {
            if (System.currentTimeMillis() - cp4LastLoadTime > 5000 || cp4LoadState == 2) {
                Log.i(tag, "预加载插屏4")
                InterstitialAdManager2.preload()
                cp4LoadState = 0
                cp4LastLoadTime = System.currentTimeMillis()
            }
        }
    }

    // ================ 带 Activity 展示的版本 ================
    fun preloadCp(activity: Activity, tag: String) {
        // This is the showing version for slot 1: a ready ad is shown at once, otherwise a
        // throttled load starts and the callback shows the ad on success.
        if (!AppConfig.preloadEnabled) return
        GmcpAdUtils.init(activity, object : GmcpAdUtils.InterstitialCallback {
            override fun onSuccess() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp onSuccess", "message", tag, "tab cp onSuccess")
                cpLoadState = 1
                // Showing from the callback means a request started while the ad was not ready
                // still leads to a display when the load succeeds.
                GmcpAdUtils.showAd(activity)
            }
            override fun onError() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp onError", "message", tag, "tab cp onError")
                cpLoadState = 2
            }
            override fun onNotReady() {}
            override fun onClose() {}
        })
        // If a load is pending with state 0 and less than 5000 ms have passed, neither branch acts
        // and this call shows nothing; the pending load's success callback may still show it.
        if (!GmcpAdUtils.isAdReady()) {
            if (System.currentTimeMillis() - cpLastLoadTime > 5000 || cpLoadState == 2) {
                GmcpAdUtils.preloadAd()
                cpLoadState = 0
                cpLastLoadTime = System.currentTimeMillis()
            }
        } else GmcpAdUtils.showAd(activity)
    }

    /**
     * Same flow as preloadCp, but for slot 2; it is used on turn 3.
     */
    fun preloadCp2WithActivity(activity: Activity, tag: String) {
        if (!AppConfig.preloadEnabled) return
        GmcpTwoAdUtils.init(activity, object : GmcpTwoAdUtils.Callback2 {
            override fun onSuccess() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp2 onSuccess", "message", tag, "tab cp2 onSuccess")
                cp2LoadState = 1
                GmcpTwoAdUtils.showAd(activity)
            }
            override fun onError() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp2 onError", "message", tag, "tab cp2 onError")
                cp2LoadState = 2
            }
            override fun onNotReady() {}
            override fun onClose() {}
        })
        if (!GmcpTwoAdUtils.isAdReady()) {
            if (System.currentTimeMillis() - cp2LastLoadTime > 5000 || cp2LoadState == 2) {
                GmcpTwoAdUtils.preloadAd()
                cp2LoadState = 0
                cp2LastLoadTime = System.currentTimeMillis()
            }
        } else GmcpTwoAdUtils.showAd(activity)
    }

    /**
     * Same flow as preloadCp, but for slot 3; it is used on turn 2.
     */
    fun preloadCp3WithActivity(activity: Activity, tag: String) {
        if (!AppConfig.preloadEnabled) return
        GmcpThreeAdUtils.init(activity, object : GmcpThreeAdUtils.Callback2 {
            override fun onSuccess() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp3 onSuccess", "message", tag, "tab cp3 onSuccess")
                cp3LoadState = 1
                GmcpThreeAdUtils.showAd(activity)
            }
            override fun onError() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp3 onError", "message", tag, "tab cp3 onError")
                cp3LoadState = 2
            }
            override fun onNotReady() {}
            override fun onClose() {}
        })
        if (!GmcpThreeAdUtils.isAdReady()) {
            if (System.currentTimeMillis() - cp3LastLoadTime > 5000 || cp3LoadState == 2) {
                GmcpThreeAdUtils.preloadAd()
                cp3LoadState = 0
                cp3LastLoadTime = System.currentTimeMillis()
            }
        } else GmcpThreeAdUtils.showAd(activity)
    }

    /**
     * Same flow for slot 4 through InterstitialAdManager2, used on turn 1. It builds an inline
     * callback that shows the ad on success instead of reusing Cp4Listener, which only records
     * state.
     */
    fun preloadCp4WithActivity(activity: Activity, tag: String) {
        if (!AppConfig.preloadEnabled) return
        InterstitialAdManager2.init(activity, object : InterstitialAdManager2.Callback2 {
            override fun onSuccess() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp4 onSuccess", "message", tag, "tab cp4 onSuccess")
                cp4LoadState = 1
                InterstitialAdManager2.show(activity)
            }
            override fun onError() {
                ViewStringHelper.logTwoTagPairs(tag, "tag", "tab cp4 onError", "message", tag, "tab cp4 onError")
                cp4LoadState = 2
            }
            override fun onNotReady() {}
            override fun onClose() {}
        })
        // If isReady2 is true, the ad is shown with show(activity); otherwise the same throttle as
        // the other slots applies.
        if (!InterstitialAdManager2.isReady2) {
            if (System.currentTimeMillis() - cp4LastLoadTime > 5000 || cp4LoadState == 2) {
                InterstitialAdManager2.preload()
                cp4LoadState = 0
                cp4LastLoadTime = System.currentTimeMillis()
            }
        } else InterstitialAdManager2.show(activity)
    }
}
