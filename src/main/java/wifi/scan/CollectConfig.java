/*
 * Sets which collectors run, starts them on one shared handler thread, and lets a caller wait
 * briefly for a fresh serving cell. setRequestType has to run before start, since start launches
 * only the collectors enabled at that moment.
 */
package wifi.scan;

import app.wifi.scan.CellRecord;
import app.wifi.scan.ScanListener;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;

/**
 * What the collectors gather and their start. Wi-Fi and cell events are passed on to
 * statusListener. collectCells serves the serving cell, refreshing it on the collector thread
 * when it is older than allowed.
 */
public class CollectConfig {
    public enum RequestType {
        GET_ALL_DATA,
        GET_CELL_DATA,
        GET_WIFI_DATA
    }

    /**
     * Static, so one listener is shared by every instance and read by CellScanner's callback.
     */
    public static ScanListener statusListener = null;
    public boolean wifiEnabled = false;
    public boolean scanEnabled = false;
    public boolean cellEnabled = false;
    public final Object collectLock = new Object();
    public static HandlerThread collectThread = null;
    public Handler handler = null;

    public void setRequestType(RequestType type) {
        // GET_ALL_DATA enables everything, GET_CELL_DATA only cells, GET_WIFI_DATA only Wi-Fi and
        // scanning.
        cellEnabled = type != RequestType.GET_WIFI_DATA;
        wifiEnabled = scanEnabled = type != RequestType.GET_CELL_DATA;
    }

    /** Starts the enabled collectors; the list is not read. */
    public void start(Context context, List<String> ignored) {
        // The class lock makes concurrent first starts create a single thread.
        synchronized (CollectConfig.class) {
            if (collectThread == null) {
                collectThread = new HandlerThread("CollectConfig");
                collectThread.start();
            }
        }
        // collectCells posts to this handler, so start must run first whenever cells are enabled.
        handler = new Handler(collectThread.getLooper());
        if (cellEnabled) {
            CellScanner.getInstance().start(context);
        }
        if (scanEnabled) {
            WifiScanner.getInstance().start(context);
        }
    }

    public void collectOnce() {
        CellScanner.getInstance().refreshCells();
    }

    public CellRecord collectCells(long maxAgeMillis) {
        CellScanner scanner = CellScanner.getInstance();
        CellRecord cell = scanner.currentCell;
        // For example, with maxAgeMillis 5000 a cell captured 6000 ms ago is refreshed, while one
        // 3000 ms old is returned as is.
        if (cellEnabled && (cell == null || System.currentTimeMillis() - cell.capturedAt > maxAgeMillis)) {
            // The caller waits at most a second for the refresh.
            synchronized (collectLock) {
                // Posting inside the lock means a task that notifies under the same lock can't do
                // so before wait has begun.
                handler.post(new ScanNotifyTask(this));
                try {
                    collectLock.wait(1000L);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the caller.
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Read again after waiting, so the result may still be stale or null if the wait timed
        // out.
        return scanner.currentCell;
    }
}
