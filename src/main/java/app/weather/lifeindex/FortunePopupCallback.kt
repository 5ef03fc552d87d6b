/*
 * Reloads the fortune for the fragment's current constellation and time type when the
 * constellation-switch ad's video is closed or its show is cancelled. Load success, load errors
 * and the ad being shown change nothing.
 */
package app.weather.lifeindex

import ad.mediation.fullscreen.ConstellationSwitchManager
import com.briberix.tianqi.view.fragment.WNZYFortuneFragment

/**
 * 星座弹窗广告回调 — 关闭/消失时重新加载运势
 */
class FortunePopupCallback(
    val fragment: WNZYFortuneFragment
) : ConstellationSwitchManager.AdLoadListener {

    override fun onVideoClosed() {
        fragment.loadFortune(fragment.constellationName, fragment.getTimeTypeKey(fragment.timeType))
    }

    override fun onLoadSuccess() {
    }

    override fun onLoadError() {
    }

    override fun onAdShow() {
    }

    /**
     * A show that could not happen (no ad ready) also reloads.
     */
    override fun onCancel() {
        fragment.loadFortune(fragment.constellationName, fragment.getTimeTypeKey(fragment.timeType))
    }
}
