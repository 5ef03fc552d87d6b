/*
 * Rotates interstitials over four mediation slots using a counter shared by every instance, so the
 * rotation carries on across pages. Each turn registers a listener built on this helper with two
 * slots: the one it shows and the one the next turn will show. It shows the first slot when ready,
 * else preloads it, and preloads the second slot if that one is not ready. The two reward methods
 * share one pattern. With ads off or no activity they dismiss the dialog and call onDone at once;
 * otherwise they register a listener and then show or preload.
 */
package app.util

import ad.mediation.fullscreen.ConstellationSwitchManager
import ad.mediation.fullscreen.GmcpThreeAdUtils
import ad.mediation.fullscreen.GmcpTwoAdUtils
import ad.mediation.fullscreen.InterstitialAdManager2
import ad.mediation.fullscreen.InterstitialAdManager3
import ad.mediation.fullscreen.RewardAdManager
import android.app.Activity
import app.dialog.LoadingDialog

/**
 * Shows an interstitial when a page opens: each show() takes the next of four slots, shows it (at
 * once when ready, else when loaded) and preloads the slot of the following turn. Its listeners log
 * under [tag]; [rewardAd] is the activity that hosts the reward video preloaded after a close.
 */
class AdDisplayHelper(val tag: String, val activity: Activity?) {
    /**
     * All three return tag unchanged; rewardAd returns the activity.
     */
    val logTag get() = tag
    val simpleTag get() = tag
    val simpleAdTag get() = tag
    val rewardAd: Activity? get() = activity

    fun show() {
        // Without an activity, or with ads off, nothing runs and the turn does not advance.
        val activity = activity ?: return
        if (!AppConfig.adEnabled) return
        // Turn 0 shows GmcpTwo and readies InterstitialAdManager3. Turn 1 shows that and readies
        // GmcpThree. Turn 2 shows GmcpThree and readies InterstitialAdManager2. Turn 3 shows that
        // and readies GmcpTwo again.
        when (turn) {
            0 -> {
                GmcpTwoAdUtils.init(activity, TabCp2ListenerTwo(this))
                if (GmcpTwoAdUtils.isAdReady()) GmcpTwoAdUtils.showAd(activity) else GmcpTwoAdUtils.preloadAd()
                InterstitialAdManager3.init(activity, TabCpListener(this))
                if (!InterstitialAdManager3.isReady3()) InterstitialAdManager3.preload()
            }
            1 -> {
                // This slot is registered again here, with a different listener from the one turn
                // 0 gave it when preloading.
                InterstitialAdManager3.init(activity, TabPromoRewardListener(this))
                if (InterstitialAdManager3.isReady3()) InterstitialAdManager3.show(activity) else InterstitialAdManager3.preload()
                GmcpThreeAdUtils.init(activity, PromoAdListenerTwo(this))
                if (!GmcpThreeAdUtils.isAdReady()) GmcpThreeAdUtils.preloadAd()
            }
            2 -> {
                GmcpThreeAdUtils.init(activity, TabCp2ListenerThree(this))
                if (GmcpThreeAdUtils.isAdReady()) GmcpThreeAdUtils.showAd(activity) else GmcpThreeAdUtils.preloadAd()
                InterstitialAdManager2.init(activity, TabCpCallback(this))
                if (!InterstitialAdManager2.isReady2) InterstitialAdManager2.preload()
            }
            else -> {
                InterstitialAdManager2.init(activity, ResultProvider(this))
                if (InterstitialAdManager2.isReady2) InterstitialAdManager2.show(activity) else InterstitialAdManager2.preload()
                GmcpTwoAdUtils.init(activity, TabPromoListener(this))
                if (!GmcpTwoAdUtils.isAdReady()) GmcpTwoAdUtils.preloadAd()
            }
        }
        // Five calls give the turns 0, 1, 2, 3, 0.
        turn = (turn + 1) % 4
    }

    /**
     * A reward video behind [dialog]: [onDone] runs once it is closed (or fails to load or show);
     * with ads off it runs at once. MainJlLoadListener drives it.
     */
    fun showAd(dialog: LoadingDialog, onDone: () -> Unit) {
        val activity = activity
        if (!AppConfig.adEnabled || activity == null) {
            dialog.dismiss()
            onDone()
            return
        }
        RewardAdManager.loadAd(MainJlLoadListener(this, dialog, onDone), activity)
        if (RewardAdManager.isReady()) RewardAdManager.show(activity) else RewardAdManager.preload("")
    }

    /** The same on the other reward slot, driven by MainVideoListener. */
    fun showRewardAd(dialog: LoadingDialog, onDone: () -> Unit) {
        val activity = activity
        if (!AppConfig.adEnabled || activity == null) {
            dialog.dismiss()
            onDone()
            return
        }
        ConstellationSwitchManager.init(MainVideoListener(this, dialog, onDone), activity)
        if (ConstellationSwitchManager.isReady()) ConstellationSwitchManager.show(activity) else ConstellationSwitchManager.preload("")
    }

    companion object {
        private var turn = 0
    }
}
