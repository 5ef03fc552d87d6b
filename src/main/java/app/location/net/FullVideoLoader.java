/*
 * Decides when the device's location must be requested from the server, builds that request from
 * cell, WiFi, GPS and permission state, and dispatches the results. checkWifiAndLocate starts a
 * pass, either directly or through scheduleLocate, which may wait 3.5 s for a WiFi scan. doLocate
 * then compares fresh radio data with the baselines of the previous request and either
 * re-dispatches the cached result or sends a query through the shared Response. The reply comes
 * back through flush as message 21 to WorkHandler, which keeps 161 and 62 results, dispatches them
 * and calls resetState to clear the requesting flag. publishLocation separately dispatches GPS
 * fixes, borrowing address data from the last network result when the fix is within 100 m and
 * otherwise forcing a new network pass; all of this state lives on one lazily created singleton.
 */
package app.location.net;

import app.location.net2.LocationConstants;
import app.location.net2.LocationUtils;
import app.location.net2.RequestExtras;
import app.wifi.scan.CellRecord;
import app.wifi.scan.GpsDataManager;
import app.wifi.scan.LocationTracker;
import app.wifi.scan.WifiCollector;
import app.wifi.scan.WifiScanSnapshot;
import location.client.LocationAddress;
import location.client.auth.AuthManager;
import wifi.scan.CellScanner;
import wifi.scan.WifiScanner;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.baidu.location.f;

import android.content.pm.PackageManager;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.telephony.CellInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Location network task，负责构建定位请求并分发定位结果。
 * <p>
 * 核心流程：collect WiFi/GPS/cell → build request → send to server → dispatch result。
 */
public class FullVideoLoader extends NetTask {
    public static boolean isRunning = false;

    /**
     * Singleton created lazily by getInstance; every caller shares the snapshots and flags below.
     */
    public static FullVideoLoader instance;

    /**
     * True when the last doLocate pass judged the serving cell, or the neighbour-cell key set,
     * different from the previous request's baseline.
     */
    public boolean cellChanged;
    /**
     * Request object reused for every query: doLocate overwrites its body, request time and scan
     * age before each execution.
     */
    public NetTask.Response response;
    /**
     * One-shot query suffix appended to the next request and then cleared.
     */
    public String extraParams;
    /**
     * Result that the cache-hit path can re-dispatch; set by the reply handler for codes 161 and
     * 62 and by publishLocation for GPS fixes.
     */
    public BDLocation lastLocation;
    /**
     * Promoted to lastLocation on a cache hit once lastPendingTime is more than 30 s old;
     * publishLocation clears it.
     */
    public BDLocation pendingLocation;
    /**
     * Coarse system location from the previous approximate-permission request; doLocate measures
     * the next one against it to decide whether the region changed.
     */
    public Location lastSystemLocation;
    /**
     * Coordinates of the last 161 result, which publishLocation measures GPS fixes against; both
     * start at 0,0.
     */
    public double lastLatitude;
    public double lastLongitude;
    /**
     * WiFi scan, serving cell and neighbour-cell keys of the previous network request; doLocate
     * compares fresh data with these and replaces them after each send.
     */
    public WifiScanSnapshot lastWifiScan;
    public CellRecord lastCellSnapshot;
    /**
     * Each key is a neighbour's cell id, prefixed by its mcc and a bar when that mcc differs from
     * the serving cell's.
     */
    public HashSet<String> lastCellKeys;
    /**
     * Cleared by the first network request; while set, checkWifiAndLocate may locate without delay
     * and doLocate may register the caller's reply messenger.
     */
    public boolean firstRequest;
    /**
     * Set when doLocate sends and cleared only by resetState, normally after the reply; doLocate
     * ignores it once 12 s have passed. Volatile, so a write on one thread is seen by reads on
     * others.
     */
    public volatile boolean requesting;
    /**
     * Marks that a delayed locate is still owed; DelayedLocateTask runs doLocate only while it is
     * set.
     */
    public boolean delayedPending;
    /**
     * Wall-clock time of the last network request, the origin of the 1 s and 12 s windows in
     * doLocate.
     */
    public long lastRequestTime;
    public long lastPendingTime;
    /**
     * Address and POI data of the last 161 result, copied onto GPS fixes lying within 100 m of it.
     */
    public LocationAddress cachedAddressInfo;
    public String cachedAddressText;
    public List<Poi> cachedPois;
    public PoiRegion cachedPoiRegion;
    /**
     * Set when a GPS fix is 100 m or more from the last network result; it blocks the cache-hit
     * path until resetState clears it.
     */
    public boolean locationMoved;
    /**
     * Advanced at most once per 60 s by fallback requests.
     */
    public long lastFallbackTime;
    public IdleTask idleTask;
    public boolean waitingForFix;
    public boolean handlingMessage;
    public boolean firstQuery;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the singleton; that thread needs a looper or the constructor throws.
     */
    public final Handler handler = new WorkHandler();
    public boolean scanPending;
    public boolean usingFallback;
    /**
     * The pending delayed-locate runnable and whether it is currently posted, so a new post first
     * removes the old one.
     */
    public DelayedLocateTask delayedLocate;
    public boolean delayedScheduled;
    /**
     * Set to 1 by checkWifiAndLocate for the first request and reset to 0 after each network
     * request; a value of 2 makes doLocate ask for another WiFi scan.
     */
    public int requestType;
    /**
     * Time of the last fallback (no position data) request; a cached code-62 result is only
     * re-dispatched within 15 s of it.
     */
    public long lastNoFixTime;

    public boolean wifiRequested = false;
    public boolean gpsRequested = false;

    public long lastServiceTime;
    public LocationAddress pendingFix;

    public boolean firstRun;

    public FullVideoLoader() {
        super();
        this.cellChanged = true;
        this.response = null;
        this.extraParams = null;
        this.lastLocation = null;
        this.pendingLocation = null;
        this.lastSystemLocation = null;
        this.lastWifiScan = null;
        this.lastCellSnapshot = null;
        this.lastCellKeys = null;
        this.firstRequest = true;
        this.requesting = false;
        this.delayedPending = false;
        this.lastRequestTime = 0L;
        this.lastPendingTime = 0L;
        this.cachedAddressInfo = null;
        this.cachedAddressText = null;
        this.cachedPois = null;
        this.cachedPoiRegion = null;
        this.locationMoved = false;
        this.lastFallbackTime = 0L;
        this.idleTask = null;
        this.waitingForFix = false;
        this.handlingMessage = false;
        this.firstQuery = true;
        this.scanPending = false;
        this.usingFallback = false;
        this.delayedLocate = null;
        this.delayedScheduled = false;
        this.requestType = 0;
        this.lastNoFixTime = 0L;
        this.wifiRequested = false;
        this.gpsRequested = false;
        this.lastServiceTime = 0L;
        this.pendingFix = null;
        this.firstRun = true;
        this.response = new NetTask.Response();
        new HashMap();
    }

    /**
     * Turns the latest GPS data into a BDLocation and dispatches it, borrowing address and POI
     * data from the last network result when the fix is near it.
     */
    public final void publishLocation() {
        // The fix is parsed from the GPS manager's upload JSON, then given the raw fix's provider
        // tag and extras.
        String json = GpsDataManager.getInstance().buildUploadJson();
        BDLocation location = new BDLocation(json);
        Location gpsLocation = GpsDataManager.getInstance().getLastGpsLocation();
        if (gpsLocation != null && "bd_beidou".equals(gpsLocation.getProvider())) {
            location.o00o0O = "bd_beidou";
        }
        if (gpsLocation != null) {
            location.OooO0oO(gpsLocation.getExtras());
        }
        // The proximity check runs only when one of these flags is set; otherwise the fix goes out
        // without cached address data and locationMoved is left alone.
        if (LocationUtils.defaultTag.equals("all") || LocationUtils.debugEnabled || LocationUtils.gpsEnabled) {
            float[] results = new float[2];
            // Measures from the last 161 result to this fix, whose OooO0oO and OooO0oo are passed
            // as latitude and longitude. Before any 161 result the origin is 0,0, so a fix far
            // from there takes the else branch.
            Location.distanceBetween(this.lastLatitude, this.lastLongitude,
                    location.OooO0oO, location.OooO0oo, results);
            if (results[0] < 100.0f) {
                if (this.cachedAddressInfo != null) {
                    location.OooO0O0(this.cachedAddressInfo);
                }
                if (this.cachedAddressText != null) {
                    location.OooOoO0 = this.cachedAddressText;
                }
                if (this.cachedPois != null) {
                    location.o000oOoO = this.cachedPois;
                }
                if (this.cachedPoiRegion != null) {
                    location.OoooooO = this.cachedPoiRegion;
                }
            } else {
                // Moving 100 m or more makes the next doLocate skip its cache-hit path, and a
                // network locate starts at once, whose 161 reply refreshes the address cache.
                this.locationMoved = true;
                checkWifiAndLocate(null);
            }
        }
        // The GPS fix becomes the result the cache-hit path can re-dispatch.
        this.lastLocation = location;
        this.pendingLocation = null;
        // Dispatched immediately when cellEnabled is set or ooOO is not positive, otherwise
        // through the dispatcher's delayed path.
        if (LocationUtils.cellEnabled || location.ooOO <= 0) {
            LocationDispatcher.DispatchTarget.dispatcher.dispatch(location);
        } else {
            LocationDispatcher.DispatchTarget.dispatcher.dispatchDelayed(location);
        }
    }

    /**
     * When the collector reports that a WiFi scan should be requested, the locate waits 3.5 s,
     * giving the scan time to finish. Repeated calls within that window remove the queued task and
     * post it again, so the wait restarts from the latest call. The delayed path calls doLocate
     * with a null message, so no reply messenger is registered from it.
     */
    public final void scheduleLocate(Message message) {
        if (WifiCollector.Holder.INSTANCE.shouldRequestWifiScan()) {
            this.delayedPending = true;
            if (this.delayedLocate == null) {
                this.delayedLocate = new DelayedLocateTask(null);
            }
            if (this.delayedScheduled && this.delayedLocate != null) {
                this.handler.removeCallbacks(this.delayedLocate);
            }
            this.handler.postDelayed(this.delayedLocate, 3500L);
            this.delayedScheduled = true;
        } else {
            doLocate(message);
        }
    }

    /**
     * Decides between re-dispatching the cached result and sending a new request. Fresh cell and
     * WiFi data, and under approximate-only permission the system location, are compared with the
     * previous request's baselines; if nothing changed and the cached code allows it, lastLocation
     * is dispatched. Otherwise the query is built and sent and the fresh data become the new
     * baselines.
     */
    public final void doLocate(Message message) {
        // Proceeds when no request is running or the last one started more than 12 s ago, so a
        // lost reply cannot block locating for good; a call during a younger running request does
        // nothing.
        if (System.currentTimeMillis() - this.lastRequestTime > 12000L || !this.requesting) {
            // A call less than 1 s after the previous request only re-dispatches lastLocation
            // (else branch); a zero or negative gap, as when the wall clock moved back, is let
            // through. Example: gap 400 ms gives a re-dispatch, gap 1500 ms a new request.
            if (System.currentTimeMillis() - this.lastRequestTime <= 0L || System.currentTimeMillis() - this.lastRequestTime >= 1000L) {
                this.requesting = true;
                // Detect cell changes
                CellRecord cachedCell = this.lastCellSnapshot;
                HashSet<String> cachedCellKeys = this.lastCellKeys;
                boolean changed = true;
                // Same object or sameCell means unchanged; exactly one side null means changed;
                // any other difference leaves changed true.
                CellRecord freshCell = WifiCollector.Holder.INSTANCE.collectCellInfo();
                this.currentCellRecord = freshCell;
                if (freshCell == cachedCell) {
                    changed = false;
                } else if (freshCell == null || cachedCell == null) {
                    changed = true;
                } else if (cachedCell.sameCell(freshCell)) {
                    changed = false;
                }
                // With a non-zero lastSource the neighbour cells are compared too, so a change can
                // be found while the serving cell stays the same.
                if (LocationUtils.lastSource != 0) {
                    boolean cellChangedFlag = false;
                    if (!changed) {
                        CellRecord currRecord = this.currentCellRecord;
                        WifiCollector wc = WifiCollector.Holder.INSTANCE;
                        if (wc.config != null && CellScanner.getInstance().isCellChanged(cachedCell, currRecord)) {
                            cellChangedFlag = true;
                        }
                    } else {
                        cellChangedFlag = true;
                    }
                    CellRecord record = this.currentCellRecord;
                    HashSet<String> scanKeys = null;
                    WifiCollector collector = WifiCollector.Holder.INSTANCE;
                    if (collector.config != null) {
                        CellScanner scanner = CellScanner.getInstance();
                        if (scanner == null) {
                            throw null;
                        }
                        scanKeys = new HashSet<>();
                        try {
                            // Only neighbour cells are keyed: registered entries are skipped.
                            List<CellInfo> cells = scanner.telephony.getAllCellInfo();
                            if (cells != null && cells.size() > 0) {
                                for (CellInfo info : cells) {
                                    if (info.isRegistered()) {
                                        continue;
                                    }
                                    CellRecord cellRecord = scanner.buildCellRecord(info, scanner.simSlot, scanner.telephony);
                                    if (cellRecord == null) {
                                        continue;
                                    }
                                    String key = "";
                                    // A neighbour with an unknown mcc or cell id (-1) still adds
                                    // an empty-string key, so all such cells collapse into one
                                    // entry.
                                    if (cellRecord.mcc != -1 && cellRecord.cellId != -1L) {
                                        if (record.mcc != cellRecord.mcc) {
                                            key = cellRecord.mcc + "|" + cellRecord.cellId;
                                        } else {
                                            key = cellRecord.cellId + "";
                                        }
                                    }
                                    scanKeys.add(key);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodError e2) {
                            e2.printStackTrace();
                        }
                    }
                    // currentCellKeys is only refreshed in this branch; with lastSource 0 the
                    // previous keys carry over into the next baseline.
                    this.currentCellKeys = scanKeys;
                    // If nothing changed yet: both key sets empty keeps it unchanged, exactly one
                    // empty marks a change, otherwise a change is marked when fewer cached keys
                    // reappear than fuseWeight times their count. Example with weight 0.5 and 8
                    // cached keys: 3 matches (below 4) mark a change, 4 do not.
                    if (!cellChangedFlag) {
                        boolean found = true;
                        if (cachedCellKeys == null || cachedCellKeys.isEmpty()) {
                            if (scanKeys == null || scanKeys.isEmpty()) {
                                found = false;
                            }
                        }
                        if (found) {
                            if (cachedCellKeys == null || cachedCellKeys.isEmpty() || scanKeys == null || scanKeys.isEmpty()) {
                                cellChangedFlag = true;
                            } else {
                                int total = cachedCellKeys.size();
                                int matches = 0;
                                for (String key : cachedCellKeys) {
                                    if (scanKeys.contains(key)) {
                                        matches++;
                                    }
                                }
                                if (matches < total * LocationUtils.fuseWeight) {
                                    cellChangedFlag = true;
                                }
                            }
                        }
                    }
                    changed = cellChangedFlag;
                }
                this.cellChanged = changed;

                // Detect WiFi changes
                WifiScanSnapshot cachedWifi = this.lastWifiScan;
                // Unchanged when the snapshot is the same object, or both exist and are similar by
                // confidenceRatio, unless a dispatch came within the last 30 s and the cached
                // scan's average age exceeds the fresh one's by more than 30; exactly one side
                // null counts as changed.
                WifiScanSnapshot freshWifi = WifiCollector.Holder.INSTANCE.getCachedScanResults();
                this.currentWifiScan = freshWifi;
                boolean wifiChanged = true;
                if (cachedWifi == freshWifi) {
                    wifiChanged = false;
                } else if (freshWifi != null && cachedWifi != null) {
                    WifiCollector wifiCollector = WifiCollector.Holder.INSTANCE;
                    boolean similar = WifiScanner.isSimilarSnapshot(freshWifi, cachedWifi, LocationUtils.confidenceRatio);
                    long sinceDispatch = System.currentTimeMillis() - LocationDispatcher.lastDispatchTime;
                    if (similar && !(sinceDispatch > 0L && sinceDispatch < 30000L
                            && wifiCollector.getAverageScanAge(cachedWifi) - wifiCollector.getAverageScanAge(freshWifi) > 30L)) {
                        wifiChanged = false;
                    }
                }

                // With approximate-only permission the system location also counts: the tracker's
                // last fix if under 30 s old, replaced by its pending location if the tracker
                // started under 30 s ago.
                boolean permission = LocationUtils.isApproximateLocationOnly();
                int regionChange = 0;
                Location cachedLocation = null;
                if (permission) {
                    LocationTracker tracker = LocationTracker.TrackerHolder.instance;
                    if (System.currentTimeMillis() - tracker.lastFixTime < 30000L) {
                        cachedLocation = tracker.lastLocation;
                    }
                    if (System.currentTimeMillis() - tracker.startTime < 30000L) {
                        cachedLocation = tracker.pendingLocation;
                    }
                    // regionChange becomes 1 when there is a location but none to compare with,
                    // when the two are 100 m or more apart, or when the distance cannot be
                    // computed; with no location it stays 0.
                    Location lastSystem = this.lastSystemLocation;
                    if (cachedLocation != null) {
                        if (lastSystem != null) {
                            float[] results = new float[2];
                            try {
                                Location.distanceBetween(lastSystem.getLatitude(), lastSystem.getLongitude(),
                                        cachedLocation.getLatitude(), cachedLocation.getLongitude(), results);
                                if (results[0] < 100.0f) {
                                    regionChange = 0;
                                } else {
                                    regionChange = 1;
                                }
                            } catch (Exception e4) {
                                regionChange = 1;
                            }
                        } else {
                            regionChange = 1;
                        }
                    }
                }

                // Cache-hit path: besides unchanged radio data it needs a previous result and no
                // GPS move flagged by publishLocation.
                if (!wifiChanged && !this.cellChanged && this.lastLocation != null && !this.locationMoved && regionChange == 0) {
                    // Cache hit path: reuse cached results
                    if (this.pendingLocation != null && System.currentTimeMillis() - this.lastPendingTime > 30000L) {
                        this.lastLocation = this.pendingLocation;
                        this.pendingLocation = null;
                    }
                    HeadingSensor sensor = HeadingSensor.Holder.instance;
                    if (sensor.wantsUpdates) {
                        this.lastLocation.OooOo0 = sensor.heading;
                    }
                    // noFixDuration is the time since the last fallback request, or 0 when that
                    // gap is not positive.
                    long noFixDuration = 0L;
                    if (this.lastLocation.OooO0o0 == 62) {
                        long duration = System.currentTimeMillis() - this.lastNoFixTime;
                        if (duration > 0) noFixDuration = duration;
                    }
                    // Codes 61, 161 and 160 are always re-dispatched, 62 only within 15 s of the
                    // last fallback request; e.g. a 62 result with the fallback 20 s ago falls
                    // through to a new request, as does any other code.
                    int cacheHitError = this.lastLocation.OooO0o0;
                    if (cacheHitError == 61
                            || cacheHitError == 161
                            || cacheHitError == 160
                            || (cacheHitError == 62 && noFixDuration < 15000L)) {
                        LocationDispatcher.DispatchTarget.dispatcher.dispatch(this.lastLocation);
                        // resetState clears requesting, since no reply will come for this pass.
                        resetState();
                        return;
                    }
                }

                // Send network request
                this.lastRequestTime = System.currentTimeMillis();
                if (this.apiKey == null) {
                    this.apiKey = AuthManager.getApiKey(f.OooO0oo);
                }
                if (this.cuid == null) {
                    this.cuid = AuthManager.getCuid(f.OooO0oo);
                }

                // The cell record is collected again unless the current one is registered, and
                // WiFi results are fetched again unless the snapshot is fresh.
                if (this.currentCellRecord == null || !this.currentCellRecord.isRegistered()) {
                    this.currentCellRecord = WifiCollector.Holder.INSTANCE.collectCellInfo();
                }
                if (this.currentWifiScan == null || !this.currentWifiScan.isFresh()) {
                    this.currentWifiScan = WifiCollector.Holder.INSTANCE.getCachedScanResults();
                }
                Location gpsLocation = null;
                if (GpsDataManager.getInstance().isLocationValid()) {
                    gpsLocation = GpsDataManager.getInstance().getLastGpsLocation();
                }
                String params = null;
                boolean hasData = true;
                CellRecord currentCell = this.currentCellRecord;
                // hasData is false only when the cell record is missing, partial or unknown and
                // there are neither WiFi results nor a valid GPS fix; params then stays null and
                // the fallback query is sent.
                if (currentCell == null || currentCell.isPartial() || this.currentCellRecord.isUnknown()) {
                    WifiScanSnapshot wifiScanSnapshot = this.currentWifiScan;
                    if ((wifiScanSnapshot == null || wifiScanSnapshot.resultCount() == 0) && gpsLocation == null) {
                        hasData = false;
                    }
                }
                if (hasData) {
                    String baseUrl = buildBaseUrl();
                    if (LocationUtils.getLocationPermissionLevel(f.OooO0oo) == -2) {
                        baseUrl = baseUrl + "&imo=1";
                    }
                    int locationMode = LocationUtils.getLocationMode(f.OooO0oo);
                    if (locationMode >= 0) {
                        baseUrl = baseUrl + "&lmd=" + locationMode;
                        // rttChecked is set before the feature check, so the rtt flag is probed at
                        // most once per instance, even if the check throws.
                        if (Build.VERSION.SDK_INT >= 28 && !this.rttChecked) {
                            this.rttChecked = true;
                            try {
                                if (f.OooO0oo.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_RTT)) {
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append(baseUrl);
                                    sb3.append("&rtt=1");
                                    baseUrl = sb3.toString();
                                }
                            } catch (Throwable t2) {
                                t2.printStackTrace();
                            }
                        }
                    }
                    WifiScanSnapshot wifiScanSnapshot2 = this.currentWifiScan;
                    // Without scan results, the connected WiFi's string goes in front of the base
                    // query.
                    if (wifiScanSnapshot2 == null || wifiScanSnapshot2.resultCount() == 0) {
                        String connectedWifiString = WifiCollector.Holder.INSTANCE.getConnectedWifiString();
                        if (connectedWifiString != null) {
                            baseUrl = connectedWifiString + baseUrl;
                        }
                    }
                    if (this.firstLocate) {
                        this.firstLocate = false;
                        params = LocationUtils.buildLocationParams(this.currentCellRecord, this.currentWifiScan, gpsLocation, baseUrl, 0);
                    } else {
                        params = LocationUtils.buildLocationParams(this.currentCellRecord, this.currentWifiScan, gpsLocation, baseUrl, 0);
                    }
                }

                // Fallback for no usable position data or a null from buildLocationParams; the
                // lastNoFixTime stamped here bounds the cache-hit window for code 62.
                this.usingFallback = false;
                String requestParams;
                if (params == null) {
                    this.usingFallback = true;
                    this.lastNoFixTime = System.currentTimeMillis();
                    String[] locateArgs = new String[2];
                    try {
                        // Only the diagnostic query in element 0 is used here; buildLocateParams
                        // also reports the failure reason.
                        locateArgs = buildLocateParams();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    long now = System.currentTimeMillis();
                    if (now - this.lastFallbackTime > 60000L) {
                        this.lastFallbackTime = now;
                    }
                    String connectedWifiString3 = WifiCollector.Holder.INSTANCE.getConnectedWifiString();
                    if (connectedWifiString3 != null) {
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append(connectedWifiString3);
                        sb8.append(buildBaseUrl());
                        sb8.append(locateArgs[0]);
                        requestParams = sb8.toString();
                    } else {
                        StringBuilder sb9 = new StringBuilder();
                        sb9.append(buildBaseUrl());
                        sb9.append(locateArgs[0]);
                        requestParams = sb9.toString();
                    }
                    // A non-null cell query goes in front of the whole fallback query.
                    if (this.currentCellRecord != null && WifiCollector.Holder.INSTANCE.buildCellQuery(this.currentCellRecord) != null) {
                        requestParams = WifiCollector.Holder.INSTANCE.buildCellQuery(this.currentCellRecord) + requestParams;
                    }
                    String extras = RequestExtras.Holder.INSTANCE.buildExtras(true);
                    if (extras != null) {
                        requestParams = requestParams + extras;
                    }
                } else {
                    StringBuilder sb13 = new StringBuilder();
                    sb13.append(params);
                    sb13.append(LocationUtils.buildPermissionParams(f.OooO0oo));
                    requestParams = sb13.toString();
                }

                // The auth token, when present, is appended as ak along with a fixed aks value.
                String authToken = AuthManager.getInstance().token;
                if (authToken != null) {
                    StringBuilder sb14 = new StringBuilder();
                    sb14.append(requestParams);
                    sb14.append("&ak");
                    sb14.append("=");
                    sb14.append(authToken);
                    sb14.append("&aks=lbs_locsdk");
                    requestParams = sb14.toString();
                }

                // The coarse location is sent as longitude|latitude with five decimals, speed
                // converted from m/s to km/h (10 m/s gives s=36.0), bearing, fix time in seconds
                // and accuracy in whole metres or -1; Locale.CHINA keeps a dot as decimal
                // separator.
                if (permission) {
                    String locStr = null;
                    if (cachedLocation != null) {
                        int accuracy = (int) (cachedLocation.hasAccuracy() ? cachedLocation.getAccuracy() : -1.0f);
                        locStr = String.format(Locale.CHINA, "&ll=%.5f|%.5f&s=%.1f&d=%.1f&ll_n=%d&ll_t=%d&ll_r=%d",
                                cachedLocation.getLongitude(), cachedLocation.getLatitude(),
                                (float) (cachedLocation.getSpeed() * 3.6), cachedLocation.getBearing(), 0,
                                cachedLocation.getTime() / 1000L, accuracy);
                    }
                    if (locStr != null) {
                        requestParams = requestParams + locStr + "&per_c=1";
                    }
                    // Stored even when null; a null here makes the next pass treat any available
                    // location as a region change.
                    this.lastSystemLocation = cachedLocation;
                }
                String eParams = this.extraParams;
                if (eParams != null) {
                    StringBuilder sb16 = new StringBuilder();
                    sb16.append(requestParams);
                    sb16.append(eParams);
                    requestParams = sb16.toString();
                    this.extraParams = null;
                }

                StringBuilder sb17 = new StringBuilder();
                sb17.append(requestParams);
                sb17.append(LocationHistory.Holder.instance.getParams());
                StringBuilder sb18 = new StringBuilder();
                sb18.append(sb17.toString());
                sb18.append("&cnloc=");
                sb18.append(DnsProvider.Holder.instance.enabled ? 1 : 0);
                requestParams = sb18.toString();

                // Age of the freshest WiFi scan result, in seconds
                WifiScanSnapshot wifiSnapshot = this.currentWifiScan;
                // Smallest age over the first 16 results with a non-zero level; timestamps are
                // taken as microseconds since boot, like elapsedRealtimeNanos / 1000, so now
                // 500,000,000 and a timestamp of 497,000,000 give 3 s.
                long minAge = 0L;
                if (wifiSnapshot != null && wifiSnapshot.results != null && wifiSnapshot.results.size() != 0) {
                    long minAge2 = 2147483647L;
                    long elapsedRealtimeUs = 0L;
                    try {
                        elapsedRealtimeUs = SystemClock.elapsedRealtimeNanos() / 1000L;
                    } catch (Error e5) {
                    } catch (Exception e6) {
                    }
                    boolean hasRealtime = elapsedRealtimeUs > 0;
                    if (hasRealtime) {
                        int maxLevels = wifiSnapshot.results.size();
                        if (maxLevels > 16) {
                            maxLevels = 16;
                        }
                        for (int i = 0; i < maxLevels; i++) {
                            if (wifiSnapshot.results.get(i) != null && wifiSnapshot.results.get(i).level != 0 && hasRealtime) {
                                long resultAge = 0L;
                                try {
                                    resultAge = (elapsedRealtimeUs - wifiSnapshot.results.get(i).timestamp) / 1000000L;
                                } catch (Exception e7) {
                                } catch (Error e8) {
                                }
                                if (resultAge < minAge2) {
                                    minAge2 = resultAge;
                                }
                            }
                        }
                    }
                    // A failed clock read gives 0, and a negative minimum (timestamp ahead of now)
                    // leaves minAge 0; if no result has a non-zero level, minAge keeps 2147483647.
                    if (!hasRealtime) {
                        minAge2 = 0L;
                    }
                    if (minAge2 >= 0) {
                        minAge = minAge2;
                    }
                }

                // An over-long query loses the value of cl_list, which becomes null while later
                // parameters stay: a=1&cl_list=xyz&b=2 becomes a=1&cl_list=null&b=2. With no
                // cl_list, or more than one, it is sent as is.
                if (requestParams.length() > LocationUtils.maxCacheSize) {
                    String[] parsed = requestParams.split("&cl_list=");
                    if (parsed.length == 2) {
                        String[] parsedTwo = parsed[1].split("&", 2);
                        if (parsedTwo.length == 2) {
                            requestParams = parsed[0] + "&cl_list=null&" + parsedTwo[1];
                        } else {
                            StringBuilder sb19 = new StringBuilder();
                            sb19.append(parsed[0]);
                            sb19.append("&cl_list=null");
                            requestParams = sb19.toString();
                        }
                    }
                }

                // ageMillis receives the age in seconds computed above.
                this.response.body = requestParams;
                this.response.requestTime = System.currentTimeMillis();
                this.response.ageMillis = minAge;

                // Execute
                ExecutorHolder manager = ExecutorHolder.Holder.instance;
                ExecutorService exec;
                // The executor is read under the holder's lock; without one, execute is used
                // instead of executeWith.
                synchronized (manager) {
                    exec = manager.executor;
                }
                if (exec != null) {
                    this.response.executeWith(exec, LocationConstants.ENDPOINT);
                } else {
                    this.response.execute(LocationConstants.ENDPOINT);
                }

                // The data just sent becomes the baseline for the next change check, before the
                // reply arrives.
                this.lastCellSnapshot = this.currentCellRecord;
                this.lastCellKeys = this.currentCellKeys;
                this.lastWifiScan = this.currentWifiScan;
                // Register the reply messenger on the first request
                if (this.firstRequest) {
                    this.firstRequest = false;
                    // firstRequest is cleared even if nothing is added; a reply target is
                    // registered only when WiFi is connected and the message carries a replyTo.
                    if (WifiCollector.Holder.INSTANCE.isWifiConnected() && message != null) {
                        LocationDispatcher dispatcher = LocationDispatcher.DispatchTarget.dispatcher;
                        if (dispatcher == null) throw null;
                        Messenger replyTo = message.replyTo;
                        if (replyTo != null) {
                            dispatcher.addTarget(replyTo);
                        }
                    }
                }
                // Type 2 asks the collector for another WiFi scan; any positive type is then
                // reset.
                if (this.requestType > 0) {
                    if (this.requestType == 2) {
                        WifiCollector.Holder.INSTANCE.shouldRequestWifiScan();
                    }
                    this.requestType = 0;
                }
            } else {
                // Within 1 s of the previous request the last result, if any, is re-dispatched and
                // state reset without a new request.
                if (this.lastLocation != null) {
                    LocationDispatcher.DispatchTarget.dispatcher.dispatch(this.lastLocation);
                }
                resetState();
            }
        }
    }

    public final void checkWifiAndLocate(Message message) {
        this.requestType = 0;
        // Only the first request may skip the delay. It locates immediately unless WiFi is idle
        // but available and the cached scan is stale (`isScanStale`), in which case it waits for a
        // scan.
        if (this.firstRequest) {
            this.requestType = 1;
            SystemClock.uptimeMillis();
            WifiCollector collector = WifiCollector.Holder.INSTANCE;
            // isScanStale judges the cached scan against bestAccuracy.
            long bestAge = LocationUtils.bestAccuracy;

            boolean requestFresh = false;

            try {
                if (collector.wifiManager.isWifiEnabled() || collector.wifiManager.isScanAlwaysAvailable()) {
                    if (!collector.isWifiConnected()) {
                        WifiScanSnapshot cached = collector.getCachedScanResults();
                        if (cached != null && collector.isScanStale(cached, bestAge)) {
                            requestFresh = true;
                        }
                    }
                }
            } catch (NoSuchMethodError e) {
            } catch (Exception e2) {
            }

            // Any failure above, including NoSuchMethodError from a call the platform lacks,
            // leaves requestFresh false, so the first request then locates at once.
            if (requestFresh) {
                scheduleLocate(message);
            } else {
                doLocate(message);
            }
        } else {
            scheduleLocate(message);
            SystemClock.uptimeMillis();
        }
    }

    /**
     * Builds the query for a request without position data, listing airplane mode, permission
     * parameters, location mode, WiFi flag, SIM state and network type, with a failure message in
     * element 1.
     */
    public final String[] buildLocateParams() {
        String[] result = {"", ""};

        result[1] = "Location failed beacuse we can not get any loc information!";
        StringBuffer sb = new StringBuffer();
        sb.append("&apl=");
        int airplane = LocationUtils.getAirplaneMode(f.OooO0oo);
        boolean airplaneOn = false;
        // Element 1 is overwritten by each later matching condition, so with airplane mode and
        // location mode both off it holds the location-mode message, while the report below gives
        // airplane mode priority.
        if (airplane == 1) {
            airplaneOn = true;
            result[1] = "Location failed beacuse we can not get any loc information in airplane mode, you can turn it off and try again!!";
        }
        sb.append(airplane);
        String perm = LocationUtils.buildPermissionParams(f.OooO0oo);
        boolean permDenied = false;
        // A permission string containing per=0|0| counts as having no location permission.
        if (perm.contains("per=0|0|")) {
            permDenied = true;
            result[1] = "Location failed beacuse we can not get any loc information without any location permission!";
        }
        sb.append(perm);
        sb.append("&loc=");
        int locationMode = LocationUtils.getLocationMode(f.OooO0oo);
        boolean locDisabled = false;
        if (locationMode == 0) {
            locDisabled = true;
            result[1] = "Location failed beacuse we can not get any loc information with the phone loc mode is off, you can turn it on and try again!";
        }
        sb.append(locationMode);
        sb.append("&lmd=");
        int lmdCode = LocationUtils.getLocationMode(f.OooO0oo);
        // A negative mode leaves lmd= without a value.
        if (lmdCode >= 0) {
            sb.append(lmdCode);
        }
        WifiCollector wc = WifiCollector.Holder.INSTANCE;
        // SIM state stays -1 when there is no telephony manager or the query throws.
        int simState = -1;
        try {
            if (wc.telephonyManager != null) {
                simState = wc.telephonyManager.getSimState();
            }
        } catch (Exception e) {
        }
        String simParam = "&sim=" + simState;

        String wifiOnParam = WifiCollector.Holder.INSTANCE.getWifiOnFlag();

        sb.append(wifiOnParam);
        sb.append(simParam);
        sb.append(LocationUtils.getNetworkTypeParam(f.OooO0oo));

        // At most one failure is reported, first match wins: airplane (7), no permission (4),
        // location mode off (5), SIM state 1 (TelephonyManager's SIM_STATE_ABSENT) with a WiFi
        // flag other than &wifio=1 (6), else 9 unless only approximate location is granted.
        if (airplaneOn) {
            ErrorReporter.getInstance().report(62, 7, "Location failed beacuse we can not get any loc information in airplane mode, you can turn it off and try again!!");
        } else if (permDenied) {
            ErrorReporter.getInstance().report(62, 4, "Location failed beacuse we can not get any loc information without any location permission!");
        } else if (locDisabled) {
            ErrorReporter.getInstance().report(62, 5, "Location failed beacuse we can not get any loc information with the phone loc mode is off, you can turn it on and try again!");
        } else {
            if (simParam != null && simParam.equals("&sim=1") && !wifiOnParam.equals("&wifio=1")) {
                ErrorReporter.getInstance().report(62, 6, "Location failed beacuse we can not get any loc information , you can insert a sim card or open wifi and try again!");
            } else if (!LocationUtils.isApproximateLocationOnly()) {
                ErrorReporter.getInstance().report(62, 9, "Location failed beacuse we can not get any loc information!");
            }
        }

        result[0] = sb.toString();
        return result;
    }

    /**
     * Ends a locate pass, clearing the request and movement flags so the next doLocate can start
     * and use the cache again. With a result and a connected WiFi it also sends message 7 to the
     * upload manager's handler, if that manager has started.
     */
    public final void resetState() {
        this.requesting = false;
        this.handlingMessage = false;
        this.firstQuery = false;
        this.locationMoved = false;
        if (this.lastLocation != null && WifiCollector.Holder.INSTANCE.isWifiConnected()) {
            LocUploadManager scheduler = LocUploadManager.getInstance();
            if (scheduler.started) {
                try {
                    if (scheduler.handler != null) {
                        scheduler.handler.obtainMessage(7).sendToTarget();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (this.firstRun) {
            this.firstRun = false;
        }
    }

    /**
     * The static synchronized method and the block lock the same class monitor, so concurrent
     * first calls get one instance; the first caller's thread supplies the handler's looper.
     */
    public static synchronized FullVideoLoader getInstance() {
        FullVideoLoader loader;
        synchronized (FullVideoLoader.class) {
            if (instance == null) {
                instance = new FullVideoLoader();
            }
            loader = instance;
        }
        return loader;
    }

    /** Hands a reply of the location server (null: no reply) to the work handler's thread. */
    @Override
    public void flush(Message message) {
        this.handler.sendMessage(message != null ? message : Message.obtain(null, 21));
    }

    /**
     * Message 21 carries the server's result. A missing or unreadable one becomes code 63. A
     * network result's address and POIs are kept for GPS fixes within 100 m of it.
     */
    public class WorkHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 21) {
                return;
            }
            BDLocation location = (BDLocation) msg.obj;
            // Code 0 is treated like a missing result.
            if (location == null || location.OooO0o0 == 0) {
                location = new BDLocation();
                location.OooOOOo(63);
            }
            // Only a 161 result refreshes the coordinates and address data that publishLocation
            // reuses.
            if (location.OooO0o0 == 161) {
                FullVideoLoader.this.lastLatitude = location.OooO0oO;
                FullVideoLoader.this.lastLongitude = location.OooO0oo;
                FullVideoLoader.this.cachedAddressInfo = location.OooOoOO;
                FullVideoLoader.this.cachedAddressText = location.OooOoO0;
                FullVideoLoader.this.cachedPois = location.o000oOoO;
                FullVideoLoader.this.cachedPoiRegion = location.OoooooO;
            }
            // 161 and 62 results become lastLocation for the cache-hit path; other codes are
            // dispatched but not kept.
            if (location.OooO0o0 == 161 || location.OooO0o0 == 62) {
                FullVideoLoader.this.lastLocation = location;
            }
            LocationDispatcher.DispatchTarget.dispatcher.dispatch(location);
            // resetState clears requesting, letting the next doLocate send a new request.
            resetState();
        }
    }

    public class IdleTask implements Runnable {
        @Override
        public void run() {
        }
    }

    /**
     * Runs when the 3.5 s wait posted by scheduleLocate ends.
     */
    public class DelayedLocateTask implements Runnable {
        public DelayedLocateTask(FlushTask ignored) {
        }

        @Override
        public void run() {
            if (FullVideoLoader.this.delayedScheduled) {
                FullVideoLoader.this.delayedScheduled = false;
            }
            // delayedPending is cleared before the call, so one posting yields at most one locate.
            if (FullVideoLoader.this.delayedPending) {
                FullVideoLoader.this.delayedPending = false;
                FullVideoLoader.this.doLocate(null);
            }
        }
    }
}
