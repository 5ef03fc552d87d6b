package app.util

import ad.mediation.fullscreen.ConstellationSwitchManager

/**
 * Records the reward ad state in AdHelper: 1 when shown, 2 when it could not be shown; load events
 * are ignored.
 */
class AdStateOneSetter : ConstellationSwitchManager.AdLoadListener {
    override fun onAdShow() {
        AdHelper.adLoadState = 1
    }

    override fun onCancel() {
        AdHelper.adLoadState = 2
    }

    override fun onVideoClosed() {

    }

    override fun onLoadSuccess() {

    }

    override fun onLoadError() {

    }
}
