/*
 * Writes a state marker to AdHelper.adFailCount: 1 once the reward ad loads, 2 when it finishes;
 * other events do nothing.
 */
package app.util

import ad.mediation.fullscreen.RewardAdManager

class AdStateTwoSetter : RewardAdManager.AdListener {
    override fun onLoadSuccess() {
        AdHelper.adFailCount = 1
    }

    override fun onFinish() {
        AdHelper.adFailCount = 2
    }

    override fun onLoadError() {

    }

    override fun onVideoClosed() {

    }

    override fun onStart() {

    }
}
