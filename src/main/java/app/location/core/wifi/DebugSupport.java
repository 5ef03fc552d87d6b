/*
 * The one static hook lets the scanner both log messages and reject intents through checkIntent.
 */
package app.location.core.wifi;

import android.content.Intent;

/**
 * Optional debug logger of the Wi-Fi scanner; while it is null, logging is off.
 */
public class DebugSupport {
    public static Logger logger = null;

    public interface Logger {
        void log(String message);

        /** Returns false to drop the intent. */
        boolean checkIntent(Intent intent);
    }
}
