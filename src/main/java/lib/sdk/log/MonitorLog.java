/*
 * Sends warnings and errors to Android's log under the single tag "MonitorLog"; report logs its
 * throwable at error level with a fixed message.
 */
package lib.sdk.log;

import android.util.Log;

/**
 * The monitor SDK's log.
 */
public final class MonitorLog {
    public static void warn(String message, Throwable t) {
        Log.w("MonitorLog", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("MonitorLog", message, t);
    }

    public static void report(Throwable t) {
        Log.e("MonitorLog", "reported", t);
    }
}
