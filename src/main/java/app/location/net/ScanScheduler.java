/*
 * Takes one sample of nearby Wi-Fi and one GPS fix for a caller. schedule copies the last Wi-Fi
 * scan into results, sorts them, registers a one-shot GPS listener on the main looper and waits on
 * this object's monitor. The listener stores the fix and wakes the waiting thread with notifyAll.
 * holder points at the current listener, so cancel and the timer task can remove it.
 */
package app.location.net;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * A client's one-off sample: the access points in sight, strongest first, and one GPS fix.
 * schedule blocks its thread until the fix arrives or the timeout passes; ListenerTimeoutTask
 * drops a listener that got none, and cancel drops it at once.
 */
public class ScanScheduler {
    public final Context context;
    /**
     * Cleared and refilled by each schedule call under the object lock.
     */
    public final List<ScanResult> results = new ArrayList<>();
    public ListenerHolder holder = null;
    /**
     * Still holds an earlier call's fix when the latest call times out without one.
     */
    public Location lastLocation = null;

    public ScanScheduler(Context context) {
        this.context = context;
    }

    public static class ScanResult {
        public final String bssid;
        /**
         * The signal level from the platform scan, in dBm.
         */
        public final int strength;

        public ScanResult(String bssid, int strength) {
            this.bssid = bssid;
            this.strength = strength;
        }
    }

    public static class ListenerHolder {
        /**
         * Set once a fix arrives or cancel removes the listener, so cancel does not remove the
         * same listener twice.
         */
        public boolean finished = false;
        public LocationListener listener = null;
        public LocationManager locationManager = null;
    }

    /**
     * Must run off the main thread. The fix is delivered on the main looper, so waiting on that
     * thread would hold back the callback until the timeout.
     */
    @SuppressWarnings("unchecked")
    public void schedule(int timeoutSeconds) throws InterruptedException {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        synchronized (this) {
            results.clear();
            // Reads the last scan the system holds; no new scan is started here.
            for (android.net.wifi.ScanResult r : wifi.getScanResults()) {
                results.add(new ScanResult(r.BSSID, r.level));
            }
            Collections.sort(results, new StrengthComparator(this));
            // Each call gets a fresh holder that the listener captures, so a late fix marks its
            // own holder and not a newer one.
            final ListenerHolder h = holder = new ListenerHolder();
            h.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            h.listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // This is the same monitor that schedule waits on. Its wait releases the
                    // monitor so this block can run.
                    synchronized (ScanScheduler.this) {
                        lastLocation = location;
                        h.finished = true;
                        ScanScheduler.this.notifyAll();
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            h.locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, h.listener, Looper.getMainLooper());
            Timer timer = new Timer();
            // The timeout is given in seconds; 5 becomes a 5000 ms timer delay and the same bound
            // for wait.
            timer.schedule(new ListenerTimeoutTask(h, timer), timeoutSeconds * 1000L);
            if (!h.finished) {
                // Returns on notifyAll or after the timeout. An interrupt throws
                // InterruptedException to the caller.
                wait(timeoutSeconds * 1000L);
            }
        }
    }

    public synchronized void cancel() {
        ListenerHolder h = holder;
        // Does nothing once a fix has come or an earlier cancel has run.
        if (h != null && !h.finished && h.listener != null) {
            h.locationManager.removeUpdates(h.listener);
            h.finished = true;
        }
    }
}
