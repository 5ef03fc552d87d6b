package lib.sdk.crash.core.util;

import android.util.Log;

/**
 * The crash SDK's log of failures it recovered from.
 */
public final class AdSizeUtils {
    public static void logThrowable(Throwable t) {
        Log.w("npth", t);
    }
}
