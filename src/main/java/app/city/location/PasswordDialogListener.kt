/*
 * Handles the password dialog's buttons: a non-empty password closes the activity's popup and is
 * passed to StartupApi.submitWhiteList, while cancel does nothing.
 */
package app.city.location

import android.text.TextUtils
import common.toast.MessageToaster
import app.util.StartupApi
import com.briberix.tianqi.view.activity.QTPersonalCenterActivity
import com.briberix.tianqi.view.dialog.InputPasswordDialogPopup

class PasswordDialogListener(private val activity: QTPersonalCenterActivity) : InputPasswordDialogPopup.InputPasswordListener {
    override fun onConfirm(password: String) {
        // An empty string shows a toast and leaves the popup open so the user can type again.
        if (!TextUtils.isEmpty(password)) {
            activity.popupView?.dismiss()
            StartupApi.submitWhiteList(password)
        } else {
            MessageToaster.show("请输入密码")
        }
    }

    override fun cancel() {
    }
}
