/*
 * On going home, clears the first-normal pref and then starts the tab ad turn. On back, shows the
 * activity's ad popup.
 */
package app.ui.callback

import ad.unit.cache.TabAdPreloader
import app.ui.dialog.PrivacyDialogListener
import app.util.AppPrefs
import com.briberix.tianqi.view.QTMainActivity

class PrivacyDialogCallback(private val activity: QTMainActivity) : PrivacyDialogListener{
    override fun onGoHome() {
        AppPrefs.setFirstNormal(false)
        TabAdPreloader.showAdCpTurn(activity)
    }
    override fun onBack() {
        QTMainActivity.showAdPopup(activity)
    }
}
