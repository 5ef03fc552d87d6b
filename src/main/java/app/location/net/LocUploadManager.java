/*
 * start creates the singleton's "LocUploadManager" handler thread once and shares its handler with
 * DeviceInfo. sendGnssNavigationMessage drops events until start has run. After that it packs each
 * event and its time into an Object[] for message 4. UploadHandler handles every message on that
 * one thread in arrival order: 1 and 7 run a LocationRetryTask, 2 and 3 build a record, and 4
 * passes navigation data on.
 */
package app.location.net;

import app.device.probe.MediationUtils;
import app.wifi.scan.WifiCollector;

import android.location.GnssNavigationMessage;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * Worker thread for records and uploads. Messages: 1 a GPS fix arrived, 2 a Wi-Fi scan arrived
 * after the last GPS record, 3 the last GPS record is to be queued, 4 a GNSS navigation message,
 * 7 a result arrived while on Wi-Fi. 1 and 7 start an upload once the network is up.
 */
public class LocUploadManager {
    private static LocUploadManager instance;
    public boolean started = false;
    public Handler handler = null;
    public HandlerThread uploadThread = null;

    public static synchronized LocUploadManager getInstance() {
        if (instance == null) {
            instance = new LocUploadManager();
        }
        return instance;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        uploadThread = new HandlerThread("LocUploadManager");
        // getLooper returns null for a thread that has not started, so the thread is started
        // first.
        uploadThread.start();
        handler = new UploadHandler(uploadThread.getLooper());
        DeviceInfo.Holder.INSTANCE.handler = handler;
        started = true;
    }

    public void sendGnssNavigationMessage(GnssNavigationMessage event, long gnssTimeSeconds) {
        // Read once into a local, so the null check and the send use the same handler.
        Handler h = handler;
        if (started && h != null) {
            // The long is boxed to a Long in the array, and case 4 unboxes it with the matching
            // cast.
            h.obtainMessage(4, new Object[]{event, gnssTimeSeconds}).sendToTarget();
        }
    }

    public static class UploadHandler extends Handler {
        public UploadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes other than 1, 2, 3, 4 and 7 are ignored.
            switch (msg.what) {
                case 1:
                case 7:
                    // Runs synchronously on this thread, so later messages wait until it returns.
                    new LocationRetryTask(DeviceInfo.Holder.INSTANCE).run();
                    break;
                // Message 2 passes the cached Wi-Fi scan and 3 passes null; both use the same last
                // location and ad slot values from MediationUtils.
                case 2:
                case 3:
                    // A record pairs the last GPS fix with the cell and, after a scan, the Wi-Fi list.
                    LocRequester.reportLocation(MediationUtils.adConfigHolder,
                            msg.what == 2 ? WifiCollector.Holder.INSTANCE.getCachedScanResults() : null,
                            MediationUtils.lastLocation, MediationUtils.adSlotId, MediationUtils.adSlotName);
                    break;
                case 4:
                    Object[] nav = (Object[]) msg.obj;
                    // Follows the order sendGnssNavigationMessage packs: the event at index 0, the
                    // time at index 1.
                    GnssMessageCollector.Holder.instance.onNavigationMessage((GnssNavigationMessage) nav[0], (Long) nav[1]);
                    break;
            }
        }
    }
}
