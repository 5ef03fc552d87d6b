/*
 * Keeps one shared tracker that records the latest location handed to its listener, and tears that
 * listener down along with an optional timer. The listener writes lastLocation and lastFixTime.
 * stopListening unregisters the listener from the shared LocationMonitor, switches off the
 * monitor's GPS updates when it was the last listener, and then always cancels the timer;
 * ScanTimerTask triggers this when it fires.
 */
package app.wifi.scan;

import app.location.net.LocationMonitor;

import android.location.Location;
import android.location.LocationManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 位置追踪
 */
public class LocationTracker {

    public static class TrackerHolder {
        /**
         * Created once, when TrackerHolder is first used.
         */
        public static LocationTracker instance = new LocationTracker();
    }

    public class TrackerListener implements LocationMonitor.LocationCallback {
        @Override
        public void onLocation(Location location) {
            lastLocation = location;
            // Wall-clock milliseconds of the latest location, set alongside it.
            lastFixTime = System.currentTimeMillis();
        }

        public TrackerListener(ScanTimerTask tracker) {
        }
    }

    public TrackerListener listener = null;
    public Location lastLocation = null;
    public Location pendingLocation = null;
    public long startTime = 0L;
    public long lastFixTime = 0L;

    public Timer timer = null;
    public TimerTask timerTask = null;
    
    public synchronized void stopListening() {
        if (this.listener != null) {
            LocationMonitor monitor = LocationMonitor.Holder.instance;
            TrackerListener current = this.listener;
            if (current != null) {
                monitor.listeners.remove(current);
                // 没有回调时停止位置更新
                if (monitor.listeners.size() == 0 && monitor.listening) {
                    LocationMonitor.GpsListener updateListener = monitor.gpsListener;
                    if (updateListener != null) {
                        LocationManager manager = monitor.locationManager;
                        if (manager != null) {
                            manager.removeUpdates(updateListener);
                            monitor.gpsListener = null;
                        }
                    }
                    monitor.listening = false;
                }
            }
            this.listener = null;
        }
        this.cancelTimer();
    }

    // 取消定时任务
    public final synchronized void cancelTimer() {
        // Each field is nulled after it is cancelled, so repeat calls do nothing. purge drops
        // cancelled tasks from the timer's queue.
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
    }
}
