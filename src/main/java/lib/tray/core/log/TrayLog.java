/*
 * Logs under the tag "Tray", with verbose output only when loggable (read once at class load) and
 * warnings always, turning a null message into an empty string.
 */
package lib.tray.core.log;

import android.util.Log;

public class TrayLog {
    public static boolean loggable = Log.isLoggable("Tray", Log.VERBOSE);

    public static void logVerbose(String message) {
        if (loggable) {
            message = message == null ? "" : message;
            Log.v("Tray", message);
        }
    }

    public static void logWarning(String message) {
        message = message == null ? "" : message;
        Log.w("Tray", message);
    }
}
