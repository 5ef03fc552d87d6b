/*
 * Exit dialog listener that sets the activity's minimizeOnBack flag before acting. Confirm clears
 * the flag and cancel sets it, and both then call exitApp, while ok only clears the flag.
 */
package app.ui.callback

import com.briberix.tianqi.view.QTMainActivity
import com.briberix.tianqi.view.dialog.RTExitDialogPopup

class ExitDialogCallback(private val activity: QTMainActivity) : RTExitDialogPopup.RTExitListener{
    override fun confirm() {
        activity.minimizeOnBack = false
        activity.exitApp()
    }

    override fun cancel() {
        activity.minimizeOnBack = true
        activity.exitApp()
    }

    override fun ok() {
        activity.minimizeOnBack = false
    }
}
