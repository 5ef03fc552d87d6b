/*
 * Holds only a nested callback type that is handed an Activity.
 */
package ad.kuaishou.wrapper;

import android.app.Activity;

public class CallbackHolder {
    public interface ActivityCallback {
        void onActivity(Activity activity);
    }
}
