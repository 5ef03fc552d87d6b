/*
 * Timer task that, when it fires, stops the tracker's location listening and cancels its timer.
 */
package app.wifi.scan;

import java.util.TimerTask;

public class ScanTimerTask extends TimerTask {

    public final LocationTracker tracker;

    public ScanTimerTask(LocationTracker tracker) {
        this.tracker = tracker;
    }
    @Override
    public void run() {
        this.tracker.stopListening();
    }
}
