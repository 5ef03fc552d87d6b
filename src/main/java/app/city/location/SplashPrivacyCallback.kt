/*
 * Handles the splash privacy dialog. Going home writes setFirstNormal(false) to AppPrefs before
 * rerunning the launch check, while going back finishes the activity.
 */
package app.city.location

import app.ui.dialog.PrivacyDialogListener
import app.util.AppPrefs
import com.briberix.tianqi.view.activity.QTSplashActivity

class SplashPrivacyCallback (
    private val activity: QTSplashActivity
) : PrivacyDialogListener {
    override fun onGoHome() {
        // 执行跳转逻辑
        AppPrefs.setFirstNormal(false)
        QTSplashActivity.checkFirstLaunchStatic(activity)
    }

    override fun onBack() {
        // 如果用户点击返回，直接关闭 App
        activity.finish()
    }
}
