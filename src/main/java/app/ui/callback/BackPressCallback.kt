/*
 * Ad callback for the main activity. When the ad closes or is not ready, it moves the task to the
 * back only if minimizeOnBack is set, and success and error do nothing.
 */
package app.ui.callback

import ad.mediation.fullscreen.GmcpTwoAdUtils
import com.briberix.tianqi.view.QTMainActivity

class BackPressCallback(private val activity: QTMainActivity) : GmcpTwoAdUtils.Callback2{
    override fun onSuccess() {

    }
    override fun onClose() {
        if (activity.minimizeOnBack) {
            activity.moveTaskToBack(true)
        }
    }
    override fun onNotReady() {
        if (activity.minimizeOnBack) {
            activity.moveTaskToBack(true)
        }
    }
    override fun onError() {

    }
}
