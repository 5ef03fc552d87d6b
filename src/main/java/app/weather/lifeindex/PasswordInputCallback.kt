/*
 * A non-empty password closes the popup and is submitted through StartupApi.submitWhiteList. An
 * empty one only shows a prompt toast and leaves the popup open. Cancelling does nothing.
 */
package app.weather.lifeindex

import android.text.TextUtils
import app.util.StartupApi
import common.toast.MessageToaster
import com.briberix.tianqi.view.dialog.InputPasswordDialogPopup
import com.briberix.tianqi.view.fragment.WNZYMyFragment

/**
 * 密码输入对话框回调 — 确认后关闭弹窗并提交密码
 */
class PasswordInputCallback(
    val fragment: WNZYMyFragment
) : InputPasswordDialogPopup.InputPasswordListener {

    override fun onConfirm(password: String) {
        if (!TextUtils.isEmpty(password)) {
            fragment.passwordPopup?.dismiss()
            StartupApi.submitWhiteList(password)
        } else {
            MessageToaster.show("请输入密码")
        }
    }

    override fun cancel() {
    }
}
