/*
 * Dialog listener that, on going home, shows a loading dialog and passes it with the activity to
 * AdHelper.showAd. On back, it asks the activity to load an ad.
 */
package app.ui.callback

import app.dialog.LoadingDialog
import app.ui.dialog.PrivacyDialogListener
import app.util.AdHelper
import app.util.AppPrefs
import com.briberix.tianqi.view.QTMainActivity

class LoadingDialogCallback(private val activity: QTMainActivity) : PrivacyDialogListener{
    override fun onGoHome() {
        val dialog = LoadingDialog(activity, "加载中...")
        dialog.show()
        // This block runs when showAd calls back, and the first-run popup appears only while the
        // first-normal pref is still true.
        AdHelper.showAd(dialog, activity) {
            if (AppPrefs.isFirstNormal()) {
                QTMainActivity.showFirstRunPopup(activity)
            }
        }
    }
    override fun onBack() {
        QTMainActivity.loadAdBeforeShow(activity)
    }
}
