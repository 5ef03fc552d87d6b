/*
 * One eager instance records the type, cause, message and time of the latest failure; report
 * overwrites all four under the lock and logs them joined by "|", for example "62|7|" followed by
 * the message.
 */
package app.location.net;

import android.util.Log;

/**
 * Keeps the reason of the last failed location, for example type 62 with cause 7 for airplane
 * mode, and logs it.
 */
public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();
    public int type;
    public int cause;
    public String message;
    public long time;

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void report(int type, int cause, String message) {
        this.type = type;
        this.cause = cause;
        this.message = message;
        this.time = System.currentTimeMillis();
        Log.d("baidu_location_service", type + "|" + cause + "|" + message);
    }
}
