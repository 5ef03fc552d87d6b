/*
 * Holds one shared HandlerThread in a static field, null until assigned.
 */
package app.location.net;

import android.os.HandlerThread;

public class WorkerThreadHolder {
    public static HandlerThread handlerThread = null;
}
