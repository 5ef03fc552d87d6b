/*
 * Shows the GmcpThreeAdUtils ad on the personal-center activity once loading reports success; the
 * not-ready, close and error callbacks do nothing.
 */
package app.city.location

import ad.mediation.fullscreen.GmcpThreeAdUtils
import com.briberix.tianqi.view.activity.QTPersonalCenterActivity

class PersonalCenterCallback(
    private val activity: QTPersonalCenterActivity
) : GmcpThreeAdUtils.Callback2 {
    override fun onSuccess() {
        GmcpThreeAdUtils.showAd(activity)
    }

    override fun onNotReady() {}
    override fun onClose() {}
    override fun onError() {}
}
