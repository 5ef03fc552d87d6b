/*
 * Timer task that, when it fires, removes the held location listener from its LocationManager
 * unless the holder is already finished. It then cancels and purges its own Timer, so the task
 * acts once.
 */
package app.location.net;

import android.location.LocationManager;

import java.util.Timer;
import java.util.TimerTask;

public class ListenerTimeoutTask extends TimerTask {
    public final Timer timer;
    public final ScanScheduler.ListenerHolder listenerHolder;

    public ListenerTimeoutTask(ScanScheduler.ListenerHolder listenerHolder, Timer timer) {
        this.listenerHolder = listenerHolder;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (!listenerHolder.finished && listenerHolder.listener != null) {
            LocationManager locationManager = listenerHolder.locationManager;
            if (locationManager != null) {
                try {
                    // Errors here are swallowed so the timer is still cancelled below.
                    locationManager.removeUpdates(listenerHolder.listener);
                } catch (Exception e) {
                }
            }
        }

        timer.cancel();
        timer.purge();
    }
}
