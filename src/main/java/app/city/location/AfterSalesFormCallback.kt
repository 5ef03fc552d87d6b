/*
 * Keeps the customer-service activity it was built with and acts on it when a StartupApi request
 * returns. popupView is read at call time, so a popup created later is still dismissed and a null
 * one is skipped.
 */
package app.city.location

import app.util.StartupApi
import com.briberix.tianqi.view.activity.QTContactCustomerServiceActivity

class AfterSalesFormCallback(private val activity: QTContactCustomerServiceActivity) :
    StartupApi.StartupCallback {
    override fun onSuccess(result: Any) {
        // The popup, if present, gets the same call on both paths. Only success also finishes the
        // activity.
        activity.popupView?.dismiss()
        activity.finish()
    }

    override fun onFailure() {
        // On failure the activity stays open, so the user remains on this screen.
        activity.popupView?.dismiss()
    }
}
