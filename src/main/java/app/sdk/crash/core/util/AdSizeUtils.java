package app.sdk.crash.core.util;

import android.util.Log;

/**
 * The crash SDK's debug log.
 */
public final class AdSizeUtils {
    public static void log(String message) {
        Log.d("npth", message);
    }
}
