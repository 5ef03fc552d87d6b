/*
 * Goes home the same way as the privacy callback, clearing the first-normal pref and starting the
 * tab ad turn, but back just finishes the activity.
 */
package app.ui.callback

import ad.unit.cache.TabAdPreloader
import app.ui.dialog.PrivacyDialogListener
import app.util.AppPrefs
import com.briberix.tianqi.view.QTMainActivity

class SettingsDialogCallback(private val activity: QTMainActivity) : PrivacyDialogListener{
    override fun onGoHome() {
        AppPrefs.setFirstNormal(false)
        TabAdPreloader.showAdCpTurn(activity)
    }
    override fun onBack() {
        activity.finish()
    }
}
