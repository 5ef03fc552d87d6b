package app.city.location

import app.util.StartupApi
import com.lxj.xpopup.core.BasePopupView
import com.briberix.tianqi.view.activity.QTContactCustomerServiceActivity

class AfterSalesFormCallback(private val activity: QTContactCustomerServiceActivity) :
    StartupApi.StartupCallback {
    override fun onSuccess(result: Any) {
        val view: BasePopupView? = activity.popupView
        // The popup, if present, gets the same call on both paths. Only success also finishes the
        // activity.
        view?.dismiss()
        activity.finish()
    }

    override fun onFailure() {
        val view: BasePopupView? = activity.popupView
        // On failure the activity stays open, so the user remains on this screen.
        view?.dismiss()
    }
}
