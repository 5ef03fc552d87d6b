/*
 * Implements every AdLoadListener callback as an empty body, for calls that need a listener but no
 * reaction.
 */
package app.util

import ad.mediation.fullscreen.ConstellationSwitchManager

class NoOpAdListener : ConstellationSwitchManager.AdLoadListener {
    override fun onLoadSuccess() {}
    override fun onLoadError() {}
    override fun onCancel() {}
    override fun onVideoClosed() {}
    override fun onAdShow() {}
}
