/*
 * Runs the countdown for the second splash screen. On the tick whose value is 8, it decides
 * whether to request a splash ad and resets or sets the load flags on QTSplashActivity. On later
 * ticks it decides when to call showKaiPingAd, and when the countdown finishes it navigates to
 * main if the first load is not done. The activity and listener are stored in SecondSplashAdHolder
 * before the ad request is made.
 */
package app.city.location

import ad.mediation.fullscreen.SecondSplashAdHolder
import ad.mediation.fullscreen.SplashListenerPrimary
import android.util.Log
import app.core.AdSizeUtils
import app.ui.helpers.ViewStringHelper as StringUtils
import app.util.AppConfig
import app.util.AppPrefs
import app.util.CountdownTimer
import app.util.StartupApi
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.briberix.tianqi.view.activity.QTSplashActivity

class SplashCountdownTask(private val activity: QTSplashActivity) : CountdownTimer(8L) {
    override fun onTick(millisUntilFinished: Long) {
        // Each tick adds 3 to progressMax, so four ticks raise it by 12; the new value is pushed
        // to the view by setProgress2 at the end of onTick.
        activity.progressMax += 3
        Log.e(activity.TAG, "当前倒计时  开屏2：second：${millisUntilFinished}")
        // Only the tick with value 8 decides about loading; every other tick just goes on to the
        // show check below.
        if (millisUntilFinished == 8L) {
            AppConfig.isShowAd = StringUtils.checkFlagAndLog("getIsShowAd()")
            // Setting kpLoadIsSuccess2 to 2 means no ad will load, so the non-zero check below
            // lets showKaiPingAd run once the tick value is 6 or lower.
            if (!AppConfig.isShowAd || AppPrefs.getCurrChannel() == "0") {
                activity.kpLoadIsSuccess2 = 2
            } else {
                // The flags are zeroed so later ticks treat the outcome as unknown until something
                // else changes kpLoadIsSuccess2.
                activity.isAdFinished = false
                activity.kpLoadIsSuccess = 0
                activity.kpLoadIsSuccess2 = 0
                Log.d(activity.TAG, "SplashTwoActivity 加载开屏: ")
                val listener = SplashAdCallback(activity)
                // The request below reads the activity back from SecondSplashAdHolder, so it must
                // be set first or the !! calls on it would throw.
                SecondSplashAdHolder.activity = activity
                SecondSplashAdHolder.listener = listener
                if (AppConfig.isShowAd) {
                    // The ad slot is sized to the full screen, carries the holder's mediation
                    // request info and is given a load timeout of 3500 ms.
                    TTAdSdk.getAdManager().createAdNative(SecondSplashAdHolder.activity)
                        .loadSplashAd(
                            AdSlot.Builder()
                                .setCodeId(SecondSplashAdHolder.adSlotId)
                                .setImageAcceptedSize(
                                    AdSizeUtils.getScreenWidth(SecondSplashAdHolder.activity!!),
                                    AdSizeUtils.getScreenHeight(SecondSplashAdHolder.activity!!)
                                )
                                .setMediationAdSlot(
                                    MediationAdSlot.Builder()
                                        .setMediationSplashRequestInfo(SecondSplashAdHolder.requestInfo)
                                        .setBidNotify(true)
                                        .build()
                                )
                                .build(),
                            SplashListenerPrimary(),
                            // load timeout in milliseconds
                            3500
                        )
                    // The request is reported with the holder's slot id and channel only on the
                    // branch where a load was actually issued.
                    StartupApi.reportAdAction(
                        2,
                        "GroMore",
                        "",
                        SecondSplashAdHolder.adSlotId,
                        SecondSplashAdHolder.channel,
                        "",
                        "iapp"
                    )
                }
            }
        }
        // While a splash ad is showing, no further show attempt is made.
        if (!activity.isShowingKp) {
            if (millisUntilFinished <= 6) {
                if (AppPrefs.getCurrChannel() != "0") {
                    // A known outcome (non-zero) shows at tick value 6 or lower; with 0 it waits,
                    // so value 5 does nothing and value 1 shows as a last fallback.
                    if (activity.kpLoadIsSuccess2 != 0) {
                        activity.showKaiPingAd()
                    } else {
                        if (millisUntilFinished == 1L) {
                            activity.showKaiPingAd()
                        }
                    }
                }
            }
        }
        activity.setProgress2(activity.progressMax)
    }

    override fun onFinish() {
        StringUtils.logBoolWithFormat(
            activity.isFirstLoadDone,
            "开屏2 finishTime:",
            activity.TAG
        )
        // Navigation to main happens only when the first load is not done, and progress is then
        // forced to 100.
        if (!activity.isFirstLoadDone) {
            activity.navigateToMain()
            activity.setProgress2(100)
        }
        // secondCountDown is stopped in every case, and the call does nothing if it is null.
        activity.secondCountDown?.stop()
    }
}
