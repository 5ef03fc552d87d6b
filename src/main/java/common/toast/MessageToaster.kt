/*
 * Shows short toasts using the application instance as context, so no activity is needed.
 */
package common.toast

import android.widget.Toast
import com.briberix.tianqi.App

/** Short toasts from anywhere in the app. */
object MessageToaster {
    @JvmStatic
    fun show(message: String) {
        Toast.makeText(App.instance, message, Toast.LENGTH_SHORT).show()
    }
}
