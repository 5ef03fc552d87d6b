package app.util

import ad.mediation.fullscreen.ConstellationSwitchManager

/**
 * Records the switch state in AdHelper: 1 when on, 2 when off; load events are ignored.
 */
class AdStateOneSetter : ConstellationSwitchManager.AdLoadListener {
    override fun onStateOn() {
        AdHelper.switchLoadState = 1
    }

    override fun onStateOff() {
        AdHelper.switchLoadState = 2
    }

    override fun onLoadStart() {

    }

    override fun onLoadSuccess() {

    }

    override fun onLoadError() {

    }
}
