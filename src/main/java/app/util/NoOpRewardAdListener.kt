/*
 * Holds no state, so one instance can be shared; its five callbacks neither log nor rethrow
 * anything.
 */
package app.util

import ad.mediation.fullscreen.RewardAdManager

/**
 * Reward listener that ignores every event, for callers that need a listener but no reaction.
 */
class NoOpRewardAdListener : RewardAdManager.AdListener {
    override fun onLoadError() {
    }

    override fun onVideoClosed() {
    }

    override fun onLoadSuccess() {
    }

    override fun onStart() {
    }

    override fun onFinish() {
    }
}
