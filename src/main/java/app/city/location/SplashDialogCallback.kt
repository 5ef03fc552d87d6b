package app.city.location

import app.ui.dialog.PrivacyDialogListener
import app.util.AppPrefs
import com.briberix.tianqi.view.activity.QTSplashActivity

/**
 * Privacy dialog listener whose back action shows the cancel-privacy dialog instead of closing.
 */
class SplashDialogCallback(
    private val activity: QTSplashActivity
) : PrivacyDialogListener {

    override fun onGoHome() {
        // 执行跳转逻辑
        AppPrefs.setFirstNormal(false)
        QTSplashActivity.checkFirstLaunchStatic(activity)
    }

    override fun onBack() {
        // 逻辑回退
        QTSplashActivity.showCancelPrivacyDialog(activity)
    }
}
