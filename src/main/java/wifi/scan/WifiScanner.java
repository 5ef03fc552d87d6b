/*
 * Process-wide Wi-Fi scan helper reached through getInstance. start registers a receiver for
 * scan-result and network-state broadcasts. When results arrive, a task posted to the main thread
 * reads them, replaces lastSnapshot under snapshotLock if the BSSID order changed, and calls
 * notifyAll on waitLock. scanAndWait requests a scan and blocks on waitLock for up to waitMillis,
 * so it returns early on that notification. The remaining methods read the gateway address and
 * connection info, throttle BSSID lookups, compare snapshots and clean up SSID and capability
 * strings.
 */
package wifi.scan;

import app.location.core.wifi.DebugSupport;
import app.wifi.scan.WifiScanSnapshot;
import sys.util.DebugFlags;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class WifiScanner implements DebugFlags
{
    /**
     * Set once start has registered the receiver; later start calls return early.
     */
    public boolean enabled;
    public Context context;
    public WifiManager wifiManager;
    public ScanReceiver scanReceiver;
    public WifiScanSnapshot lastSnapshot;
    /**
     * Maximum wait in milliseconds for scanAndWait; 0, the default, means it does not wait at all.
     */
    public AtomicInteger waitMillis;
    /**
     * Time of the last scan-results broadcast, in seconds rather than milliseconds.
     */
    public long lastScanTimeSec;
    /**
     * Set by scanAndWait in milliseconds, just before it starts waiting.
     */
    public long scanStartMillis;
    public long lastSeenMillis;
    /**
     * Time of the last accepted updateBssid refresh, used for its one-second throttle.
     */
    public long lastBssidUpdate;
    public String currentBssid;
    /**
     * Monitor that scanAndWait waits on and that the posted result task notifies.
     */
    public final Object waitLock;
    /**
     * Guards the check-and-replace of lastSnapshot in the result task.
     */
    public final Object snapshotLock;
    /**
     * Main-looper handler created in start; scan-result handling is posted to it.
     */
    public Handler handler;
    public String lastSsid;
    
    public WifiScanner() {
        super();
        this.enabled = false;
        this.wifiManager = null;
        this.scanReceiver = null;
        this.lastSnapshot = null;
        this.waitMillis = new AtomicInteger(0);
        this.lastScanTimeSec = 0L;
        this.scanStartMillis = 0L;
        this.lastSeenMillis = 0L;
        this.lastBssidUpdate = 0L;
        this.currentBssid = null;
        this.waitLock = new Object();
        this.snapshotLock = new Object();
        this.handler = null;
        this.lastSsid = null;
    }
    
    /**
     * Registers the receiver for scan results and Wi-Fi state; WifiCollector.stop undoes it.
     * Results are read on the main thread, so scanAndWait can wait on any other.
     */
    public synchronized void start(final Context context) {
        if (this.enabled) {
            return;
        }
        this.context = context;
        // The application context supplies the Wi-Fi service, while the receiver is registered on
        // the given context.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());
        this.scanReceiver = new ScanReceiver();
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        context.registerReceiver(this.scanReceiver, filter);
        this.enabled = true;
    }

    /**
     * InstanceHolder is initialized on the first call, so JVM class initialization creates the
     * single instance lazily.
     */
    public static WifiScanner getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    public final String getGatewayIp() {
        String s = null;
        if (this.wifiManager != null) {
            final DhcpInfo dhcpInfo = this.wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                final long n = dhcpInfo.gateway;
                s = new StringBuffer().append(String.valueOf((int)(n & 0xFFL))).append('.').append(String.valueOf((int)(n >> 8 & 0xFFL))).append('.').append(String.valueOf((int)(n >> 16 & 0xFFL))).append('.').append(String.valueOf((int)(n >> 24 & 0xFFL))).toString();
            }
        }
        return s;
    }
    
    public final void scanAndWait() {
        try {
            // A scan is requested only when Wi-Fi is on or scanning is always available. Failures,
            // including a null wifiManager before start, are printed, and the wait below still
            // happens.
            if (this.wifiManager.isWifiEnabled() || this.wifiManager.isScanAlwaysAvailable()) {
                this.wifiManager.startScan();
                if (DebugFlags.debugEnabled && DebugFlags.loggingEnabled) {
                    DebugSupport.logger.log("wifimanager start scan ...");
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.scanStartMillis = System.currentTimeMillis();
        synchronized (this.waitLock) {
            try {
                final int value = this.waitMillis.get();
                // wait(0) would block with no timeout, so a zero setting skips waiting. Otherwise
                // this returns on the result task's notifyAll or after value milliseconds,
                // whichever comes first.
                if (value != 0) {
                    this.waitLock.wait(value);
                }
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
    }
    
    /**
     * Returns true when at least a fraction n of the first snapshot's entries have a BSSID also
     * present in the second. For example, 10 results with n = 0.8 need 8 matches. A null first
     * snapshot gives false. The same list object, or two empty lists, gives true, while one null
     * or one empty list gives false.
     */
    public static boolean isSimilarSnapshot(final WifiScanSnapshot wifiScanSnapshot, final WifiScanSnapshot wifiScanSnapshot2, final float n) {
        boolean b = false;
        if (wifiScanSnapshot == null) {
            return false;
        }
        final List<ScanResult> results = wifiScanSnapshot.results;
        final List<ScanResult> results2 = wifiScanSnapshot2.results;
        boolean b2;
        if (results == results2) {
            b2 = true;
        }
        else {
            if (results == null || results2 == null) {
                return false;
            }
            final int size = results.size();
            final int size2 = results2.size();
            if (size == 0 && size2 == 0) {
                b2 = true;
            }
            else {
                if (size == 0 || size2 == 0) {
                    return false;
                }
                int i = 0;
                int n2 = 0;
                while (i < size) {
                    String bssid;
                    if (results.get(i) != null) {
                        bssid = results.get(i).BSSID;
                    }
                    else {
                        bssid = null;
                    }
                    // Entries with a null BSSID never match but still count in size, so they lower
                    // the ratio. Duplicate BSSIDs in the first list each count as a separate
                    // match.
                    if (bssid != null) {
                        for (int j = 0; j < size2; ++j) {
                            String bssid2;
                            if (results2.get(j) != null) {
                                bssid2 = results2.get(j).BSSID;
                            }
                            else {
                                bssid2 = null;
                            }
                            if (bssid2 != null) {
                                if (bssid.equals(bssid2)) {
                                    ++n2;
                                    break;
                                }
                            }
                        }
                    }
                    ++i;
                }
                // Compared as float: 7 matches of 10 with n = 0.8 tests 7 >= 8.0, which is false.
                if (n2 >= size * n) {
                    b = true;
                }
                b2 = b;
            }
        }
        return b2;
    }
    
    /**
     * Refreshes currentBssid at most once per second; within 1000 ms of the last refresh the
     * cached value is returned whatever is passed in. wifiInfo wins over s when both are given,
     * and two nulls return null without touching the cache.
     */
    public synchronized String updateBssid(final WifiInfo wifiInfo, final String s) {
        String bssid = null;
        if (wifiInfo == null && s == null) {
            return bssid;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastBssidUpdate <= 1000L) {
            return this.currentBssid;
        }
        if (wifiInfo != null) {
            this.currentBssid = wifiInfo.getBSSID();
        }
        else {
            this.currentBssid = s;
        }
        bssid = this.currentBssid;
        this.lastBssidUpdate = currentTimeMillis;
        return bssid;
    }
    
    public boolean hasSameBssids(final WifiScanSnapshot wifiScanSnapshot, final WifiScanSnapshot wifiScanSnapshot2) {
        final boolean b = false;
        // A null list in either snapshot, or a null second snapshot, gives false.
        if (wifiScanSnapshot.results == null || wifiScanSnapshot2 == null || wifiScanSnapshot2.results == null) {
            return b;
        }
        // Only the common prefix is compared, position by position, so order matters. Lists of
        // different length that agree on that prefix, or an empty list, count as the same.
        final int min = Math.min(wifiScanSnapshot.results.size(), wifiScanSnapshot2.results.size());
        int i = 0;
        while (i < min) {
            try {
                String bssid = null;
                if (wifiScanSnapshot.results.get(i) != null) {
                    bssid = wifiScanSnapshot.results.get(i).BSSID;
                    final String bssid2 = wifiScanSnapshot2.results.get(i).BSSID;
                    // A null entry or an empty BSSID in the first list is skipped. An exception,
                    // such as a null entry in the second list, gives false.
                    if (!TextUtils.isEmpty(bssid) && !bssid.equals(bssid2)) {
                        return b;
                    }
                }
                ++i;
                continue;
            }
            catch (Exception ex) {
                return b;
            }
        }
        return true;
    }
    
    /**
     * Null passes through unchanged; each '&' and ';' becomes '_', so "a&b;c" becomes "a_b_c".
     */
    public final String sanitizeSsid(final String s) {
        String replace = s;
        if (s != null) {
            replace = s;
            if (s.contains("&")) {
                replace = s.replace("&", "_");
            }
            String replace2 = replace;
            if (replace.contains(";")) {
                replace2 = replace.replace(";", "_");
            }
            replace = replace2;
        }
        return replace;
    }
    
    public final boolean isSecure(final String input) {
        // Case-insensitive substring search, so "[WPA2-PSK]" or "wep" matches; null or empty input
        // gives false.
        return !TextUtils.isEmpty(input) && Pattern.compile("wpa|wep", Pattern.CASE_INSENSITIVE).matcher(input).find();
    }
    
    /**
     * Returns the current connection info only if it passes the checks below. It returns null
     * otherwise, or on any Exception or Error.
     */
    public WifiInfo getConnectedInfo() {
        try {
            WifiInfo wifiInfo;
            if (this.wifiManager != null) {
                wifiInfo = this.wifiManager.getConnectionInfo();
            }
            else {
                wifiInfo = null;
            }
            final String updateBssid = this.updateBssid(wifiInfo, null);
            // The BSSID comes through updateBssid, so it may be up to a second old. An RSSI at or
            // below -100 also gives null.
            if (wifiInfo == null || updateBssid == null || wifiInfo.getRssi() <= -100) {
                return null;
            }
            final String replace = updateBssid.replace(":", "");
            // After the colons are removed, a BSSID of all zeros, an empty one, or the fixed value
            // checked below gives null.
            if ("000000000000".equals(replace)) {
                return null;
            }
            if ("".equals(replace)) {
                return null;
            }
            if ("020000000000".equals(replace)) {
                return null;
            }
            return wifiInfo;
        }
        catch (Exception ex) {}
        catch (Error error) {}
        return null;
    }
    
    public static class InstanceHolder
    {
        public static WifiScanner INSTANCE;
        
        static {
            InstanceHolder.INSTANCE = new WifiScanner();
        }
    }
    
    public class ScanReceiver extends BroadcastReceiver
    {
        private ScanReceiver() {
            super();
        }
        
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Broadcasts are dropped when context is null, or, while logging is on, when the
            // logger's checkIntent rejects them. Every other broadcast goes to the status
            // listener, if one is set.
            if (context == null) {
                return;
            }
            if (DebugFlags.loggingEnabled && !DebugSupport.logger.checkIntent(intent)) {
                return;
            }
            if (CollectConfig.statusListener != null) {
                CollectConfig.statusListener.onBroadcast(intent);
            }
            // Only scan-result broadcasts go further; network-state changes reach just the
            // listener.
            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                WifiScanner.this.lastScanTimeSec = System.currentTimeMillis() / 1000L;
                // Reading results is posted to the main thread, so waiters are woken from there
                // rather than from this callback.
                WifiScanner.this.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        final WifiManager manager = wifiManager;
                        if (manager != null) {
                            List<ScanResult> scanResults;
                            try {
                                scanResults = manager.getScanResults();
                            } catch (Exception e) {
                                scanResults = null;
                            }
                            // Results that are null, or whose read threw, are skipped without
                            // touching lastSnapshot.
                            if (scanResults != null) {
                                WifiScanSnapshot wssNew = new WifiScanSnapshot(scanResults,
                                        System.currentTimeMillis());
                                synchronized (snapshotLock) {
                                    // only replace the stored snapshot when the BSSID order changed
                                    if (lastSnapshot == null
                                            || !hasSameBssids(wssNew,
                                                    lastSnapshot)) {
                                        lastSnapshot = wssNew;
                                    }
                                }
                            }
                        }

                        // This runs even when wifiManager was null or no snapshot was stored, so
                        // callers blocked in scanAndWait are released in those cases too.
                        synchronized (waitLock) {
                            waitLock.notifyAll();
                        }
                    }
                });
            }
        }
    }
}
