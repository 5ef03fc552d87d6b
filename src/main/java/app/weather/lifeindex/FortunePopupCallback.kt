package app.weather.lifeindex

import ad.mediation.fullscreen.ConstellationSwitchManager
import com.briberix.tianqi.view.fragment.WNZYFortuneFragment

/**
 * 星座弹窗广告回调 — 关闭/消失时重新加载运势
 */
class FortunePopupCallback(
    val fragment: WNZYFortuneFragment
) : ConstellationSwitchManager.AdLoadListener {

    /**
     * Reloads with the current constellation and time type once the ad is closed.
     */
    override fun onAdClosed() {
        fragment.loadFortune(fragment.constellationName, fragment.getTimeTypeKey(fragment.timeType))
    }

    override fun onAdLoaded() {
    }

    override fun onAdFailed() {
    }

    override fun onAdShown() {
    }

    /**
     * Dismissal also reloads, so the fortune can load twice if both close and dismiss fire.
     */
    override fun onAdDismissed() {
        fragment.loadFortune(fragment.constellationName, fragment.getTimeTypeKey(fragment.timeType))
    }
}
