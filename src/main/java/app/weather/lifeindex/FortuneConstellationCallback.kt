/*
 * Applies the constellation picked in the popup, then either shows a switch ad or reloads the
 * fortune for the current time type. In every case it finally closes the popup. When switching is
 * enabled and an ad is ready, the fortune is not reloaded here.
 */
package app.weather.lifeindex

import ad.mediation.fullscreen.ConstellationSwitchManager
import app.util.AppConfig
import common.toast.MessageToaster
import com.briberix.tianqi.view.fragment.WNZYFortuneFragment
import com.briberix.tianqi.widget.FortuneConstellationPopup

/**
 * 星座选择回调 — 切换星座并按需展示广告/刷新运势
 */
class FortuneConstellationCallback(
    val fragment: WNZYFortuneFragment
) : FortuneConstellationPopup.OnConstellationSelectedListener {

    override fun onConstellationSelected(constellation: String?) {
        // A null pick keeps the previous constellation, and that one is used by the reload below.
        if (constellation != null) {
            fragment.constellationName = constellation
        }
        if (AppConfig.isSwitchEnabled) {
            if (ConstellationSwitchManager.isReady()) {
                ConstellationSwitchManager.show(fragment.getActivity()!!)
            } else {
                // With no ad ready, the user sees a waiting toast and the fortune is reloaded
                // directly.
                MessageToaster.show("请稍后，正在切换星座")
                fragment.loadFortune(fragment.constellationName, fragment.getTimeTypeKey(fragment.timeType))
            }
        } else {
            fragment.loadFortune(fragment.constellationName, fragment.getTimeTypeKey(fragment.timeType))
        }
        fragment.constellationPopup?.dismiss()
    }
}
