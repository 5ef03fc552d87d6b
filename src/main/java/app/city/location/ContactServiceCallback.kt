/*
 * Fills the contact screen's email, QQ and phone views from config entries delivered by the
 * startup API.
 */
package app.city.location

import app.util.StartupApi
import com.briberix.tianqi.bean.QTCommonConfigBean
import com.briberix.tianqi.view.activity.QTContactCustomerServiceActivity

class ContactServiceCallback(val activity: QTContactCustomerServiceActivity) : StartupApi.StartupCallback {
    override fun onSuccess(data: Any) {
        // The untyped result is cast and stored on the activity, replacing any previous config
        // list.
        activity.configs = data as ArrayList<QTCommonConfigBean>

        if (activity.configs.size > 0) {
            // Keys must match exactly; other keys are skipped, and if a key repeats, the last
            // value wins.
            for (item in activity.configs) {
                if (item.configKey.equals("vip_service_email")) {
                    activity.emailView.text = item.configValue
                } else if (item.configKey.equals("vip_service_qq")) {
                    activity.qqView.text = item.configValue
                } else if (item.configKey.equals("vip_service_phone")) {
                    activity.mobileView.text = item.configValue
                }
            }
        }
    }

    override fun onError() {
    }
}
