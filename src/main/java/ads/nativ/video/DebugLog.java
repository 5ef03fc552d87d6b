/*
 * Writes info-level log lines that include the current thread name, but only while the static
 * debugEnabled flag is set.
 */
package ads.nativ.video;

import android.util.Log;

import app.ui.helpers.ViewStringHelper;

public class DebugLog {
    /**
     * Static and false by default, so nothing is logged until some caller sets it to true.
     */
    public static boolean debugEnabled;

    public static void log(String str) {
        if (debugEnabled) {
            Log.i("GDT_ADN",
                    ViewStringHelper.newBuilderWithString("Thread name is\uff1a")
                    .append(Thread.currentThread().getName()).append("\nContent is\uff1a").append(str).toString());
        }
    }
}
