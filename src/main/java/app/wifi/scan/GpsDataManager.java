/*
 * Collects GNSS fixes, satellite status, NMEA sentences and navigation messages from Android's
 * LocationManager, and turns them into location results and query strings for other parts of the
 * app. A caller takes the shared instance from getInstance and must set locationManager and
 * handler before startLocating; without them startLocating returns without registering anything.
 * Listener callbacks are delivered on the handler's looper. GpsLocationListener posts message 1
 * and PassiveLocationListener posts message 4, and LocationHandler routes these to processLocation
 * or saveLocation; message 5 carries an NMEA string for handleNmeaString. The satellite callbacks
 * rebuild the per-constellation lists and the static counters that buildLocationParams,
 * getSatelliteCountParam and getNmeaSummaryParam read. Timestamps shared by the listeners decide
 * freshness windows of 3, 10 and 60 seconds.
 */
package app.wifi.scan;

import app.device.probe.MediationUtils;
import app.location.net.DebugInfo;
import app.location.net.DeviceInfo;
import app.location.net.LocUploadManager;
import app.location.net.LocationDispatcher;
import app.location.net.FullVideoLoader;
import app.location.net.LocationHistory;
import app.location.net.NetUtils;
import app.location.net.LocRequester;
import app.location.net2.GpsTracker;
import app.location.net2.LocationUtils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.location.GnssMeasurementsEvent;
import android.location.GnssNavigationMessage;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.location.OnNmeaMessageListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.Jni;
import com.baidu.location.f;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Manages GPS data collection.
 */
public class GpsDataManager {
    /**
     * Shared instance, created lazily by getInstance. The constructor is public, so other
     * instances can still be made directly.
     */
    public static GpsDataManager instance;
    /**
     * Must be assigned from outside before startLocating. While it is null, startLocating returns
     * at once and stopLocating skips every unregistration.
     */
    public LocationManager locationManager = null;
    public GpsLocationListener gpsListener = null;
    public PassiveLocationListener passiveListener = null;
    /**
     * Set once in the constructor by probing for the GnssStatus class. It gates registering and
     * unregistering gnssStatusCallback.
     */
    public boolean gnssSupported = false;
    public Context context;
    public SatelliteStatusListener satelliteListener = null;
    /**
     * When true, processLocation may replace a zero speed with fallbackSpeed, provided
     * speedTimestamp is less than 2 s old.
     */
    public boolean moveFlag = false;
    public GnssStatusCallback gnssStatusCallback;
    /**
     * Buffer for the legacy getGpsStatus call. It is created on the first satellite event and
     * refilled in place afterwards.
     */
    public GpsStatus gpsStatus;
    public GpsStatus.NmeaListener legacyNmeaListener = null;
    public OnNmeaMessageListener nmeaMessageListener = null;
    /**
     * Holds the latitude and longitude parsed from the last GGA or RMC sentence. It is null when
     * that sentence had no usable coordinates, and getLocationRiskLevel tests whether it is null.
     */
    public BDLocation bdLocation;
    /**
     * Set when the GPS provider reports TEMPORARILY_UNAVAILABLE. Together with networkAvailable it
     * gives isLocationValid a 3 s grace window.
     */
    public long lastAvailableTime = 0L;
    public boolean networkAvailable = false;

    /**
     * True only after the GPS listener has been registered. startLocating will not run twice while
     * it is set, and stopLocating does nothing while it is clear.
     */
    public boolean gnssRunning = false;
    /**
     * Written only through setLocationFlag. isLocationValid falls back to it when no grace window
     * applies.
     */
    public boolean locationReady = false;

    /**
     * Time at which processLocation last stored a non-null fix. isLocationValid rejects fixes once
     * more than 10 s have passed.
     */
    public long lastGpsFixTime = 0L;
    /**
     * A value of -1 means no pressure reading. buildLocationParams appends ll_bp only when the
     * value is -0.01 or higher, and both setLocationFlag and stopLocating reset it to -1.
     */
    public static float barometer = -1.0f;
    /**
     * Last fix stored by processLocation. Its time is overwritten with the receipt time, so
     * getLastGpsLocation's one-minute limit counts from when the fix arrived.
     */
    public Location lastLocation;
    /**
     * Speed in m/s that processLocation substitutes for a zero reported speed. speedTimestamp is
     * compared against milliseconds from System.currentTimeMillis.
     */
    public double fallbackSpeed = 0.0d;
    public double speedTimestamp = 0.0d;
    public long lastGnssTime = 0L;
    /**
     * Fix time in whole seconds from the last accepted GPS location. NavMessageCallback uses it as
     * the message time when it is not zero.
     */
    public long gnssTimeSeconds = 0L;
    /**
     * Satellite strings rebuilt on each status event: snrDetail covers every listed satellite, and
     * snrSummary covers only GPS satellites used in the fix.
     */
    public static String snrDetail = "";
    public LocationHandler handler = null;
    public static String snrSummary = "";

    /**
     * The Count fields hold the satellites used in the fix per constellation (filterSnr with
     * usedOnly true). The FixCount fields hold every listed satellite of that constellation
     * (usedOnly false).
     */
    public static int gpsUsedCount;
    public static int glonassCount;
    public static int galileoCount;
    public static int beidouCount;
    public static int gpsFixCount;
    public static int glonassFixCount;
    public static int galileoFixCount;
    public static int beidouFixCount;
    /**
     * Time of the last satellite status update. getSatelliteCountParam reports counts only within
     * 3 s of it.
     */
    public static long lastSatelliteTime;

    public long satelliteTime = 0L;
    /**
     * satelliteCount is the total number of satellites in the last GnssStatus. usedSatelliteCount
     * is the number of them used in the fix.
     */
    public static int satelliteCount;
    public static int usedSatelliteCount;

    public GnssMeasurementCallback measurementCallback = null;
    public NavMessageCallback navCallback = null;

    /**
     * buildLocationParams appends this location's details only when fakeType is 2. onStopped
     * resets both fields to null and -1.
     */
    public static android.location.Location mockLocation;
    public static int fakeType = -1;

    static {
        new ReentrantLock();
    }

    /**
     * Synchronized on the class, so concurrent first calls cannot create two instances.
     */
    public static synchronized GpsDataManager getInstance() {
        if(instance == null) {
            instance = new GpsDataManager();
        }
        return instance;
    }

    public GpsDataManager() {
        new ArrayList<>();
        // The satellite and SNR lists start empty, so the status callbacks can clear them and
        // buildSnrList can read them before any event arrives.
        gpsSnrList = new ArrayList<>();
        new ArrayList<>();
        filteredSnrList = new ArrayList<>();
        gpsSatellites = new ArrayList<>();
        beidouSatellites = new ArrayList<>();
        glonassSatellites = new ArrayList<>();
        galileoSatellites = new ArrayList<>();
        new ArrayList<>();
        new LinkedHashMap<>();
        // Probes for the GnssStatus class by reflection instead of checking the SDK level. A
        // ClassNotFoundException selects the path without it.
        try {
            Class.forName("android.location.GnssStatus");
            this.gnssSupported = true;
        } catch (ClassNotFoundException e) {
            this.gnssSupported = false;
        }
        this.moveFlag = false;
    }

    /**
     * Starts the GPS, passive, satellite status, NMEA and navigation message listeners, which
     * report on the handler's thread; stopLocating undoes it.
     */
    @SuppressLint("MissingPermission")
    public synchronized void startLocating() {
        // A start is skipped when already running or when either required collaborator is missing.
        // A later call can then succeed once they are set.
        if (this.gnssRunning || this.locationManager == null || this.handler == null) {
            return;
        }
        // Passing the handler's looper and handler to every registration makes the callbacks run
        // on the same thread as LocationHandler.handleMessage. The shared fields are therefore
        // touched from one thread.
        Looper looper = this.handler.getLooper();
        try {
            this.gpsListener = new GpsLocationListener();
            // Requests updates at least every 1000 ms with no minimum distance, so every fix the
            // provider produces at that rate is delivered.
            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0f, this.gpsListener, looper);
            this.gpsRegistered = true;
            this.passiveListener = new PassiveLocationListener();
            this.locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 1000L, 0.0f, this.passiveListener, looper);
            // The GnssStatus callback is added only where the class exists. On other devices
            // satellite lists are filled only if satelliteListener is registered elsewhere.
            if (this.gnssSupported) {
                this.gnssStatusCallback = new GnssStatusCallback();
                this.locationManager.registerGnssStatusCallback(this.gnssStatusCallback, this.handler);
            }
            this.nmeaMessageListener = new NmeaListener(this);
            // Records whether the NMEA registration was accepted. stopLocating clears this flag
            // after removal.
            this.nmeaRegistered = this.locationManager.addNmeaListener(this.nmeaMessageListener, this.handler);
            this.navCallback = new NavMessageCallback();
            this.gnssNavRegistered = this.locationManager.registerGnssNavigationMessageCallback(this.navCallback, this.handler);
        } catch (Exception e) {
            // Any exception stops the remaining registrations. Whatever was registered before the
            // failure stays active, and gpsRegistered shows whether the GPS listener got in.
            e.printStackTrace();
        }
        // Running once the GPS listener is in; a start refused before it (no permission yet) is
        // tried again on the next call.
        this.gnssRunning = this.gpsRegistered;
    }

    /**
     * Stops the location and satellite listeners.
     */
    public void stopLocating() {
        // Nothing is removed unless startLocating has completed at least the GPS registration.
        if (!this.gnssRunning) {
            return;
        }
        // Removal is split into two try blocks, so a failure while removing the status listeners
        // does not stop the GPS, NMEA and navigation listeners from being removed.
        if(this.locationManager != null) {
            try {
                // startLocating does not create satelliteListener. It is removed here only when it
                // has been set.
                if(this.satelliteListener != null) {
                    this.locationManager.removeGpsStatusListener(this.satelliteListener);
                    this.satelliteListener = null;
                }
                if (this.gnssSupported && this.gnssStatusCallback != null) {
                    this.locationManager.unregisterGnssStatusCallback(this.gnssStatusCallback);
                    this.gnssStatusCallback = null;
                }
                if (this.passiveListener != null) {
                    this.locationManager.removeUpdates(this.passiveListener);
                    this.passiveListener = null;
                }
            } catch (Exception e) {
            }
            try {
                if(this.gpsListener!=null) {
                    this.locationManager.removeUpdates(this.gpsListener);
                    this.gpsRegistered = false;
                }
                if (this.nmeaMessageListener != null) {
                    this.locationManager.removeNmeaListener(this.nmeaMessageListener);
                }
                if (this.legacyNmeaListener != null) {
                    // Removes a legacy GpsStatus.NmeaListener through reflection on
                    // LocationManager's removeNmeaListener overload that takes that type.
                    Class<?> cls = Class.forName("android.location.LocationManager");
                    cls.getMethod("removeNmeaListener", new Class[]{GpsStatus.NmeaListener.class}).invoke(this.locationManager, new Object[]{this.legacyNmeaListener});
                }
                if (this.navCallback != null) {
                    this.locationManager.unregisterGnssNavigationMessageCallback(this.navCallback);
                }
                nmeaRegistered = false;
                gnssNavRegistered = false;
            } catch (Exception e) {
            }
        }
        // Clears the shared LocationUtils mode and sample counter that isLocationChanged and other
        // callers read.
        LocationUtils.locationMode = 0;
        LocationUtils.sampleCount = 0;
        // Only gpsListener, satelliteListener, gnssStatusCallback and passiveListener are cleared
        // here. nmeaMessageListener and navCallback keep their references until startLocating
        // replaces them.
        gpsListener = null;
        this.gnssRunning = false;
        this.locationReady = false;
        barometer = -1.0f;
	}

    public boolean isLocationValid() {
        Bundle extras;
        boolean isValid = false;
        try {
            System.currentTimeMillis();
            int usedSatelliteCount = GpsDataManager.usedSatelliteCount;
            if(usedSatelliteCount == 0) {
                try {
                    extras = this.lastLocation.getExtras();
                    usedSatelliteCount = extras.getInt("satellites");
                } catch (Exception e) {
                }
            }
            // A fix counts only when both latitude and longitude are non-zero. The catch block
            // repeats the same test, so an exception earlier in the block does not change the
            // outcome.
            if (this.lastLocation != null && this.lastLocation.getLatitude() != 0.0d && this.lastLocation.getLongitude() != 0.0d) {
                isValid = true;
            }
        } catch (Exception e2) {
            if (this.lastLocation != null && this.lastLocation.getLatitude() != 0.0d && this.lastLocation.getLongitude() != 0.0d) {
                isValid = true;
            }
        }
        if (! isValid) {
            return false;
        }
        // A location is reported as valid only with a non-zero lat/lon, isApproximateLocationOnly()
        // returning false, and a fix within the last 10 s. Then it is valid if the provider became
        // available less than 3 s ago, or else if locationReady is set.
        if (LocationUtils.isApproximateLocationOnly()) {
            return false;
        }
        if(System.currentTimeMillis() - this.lastGpsFixTime > 10000) {
            return false;
        }
        long now3 = System.currentTimeMillis();
        if(this.networkAvailable && now3 - this.lastAvailableTime < 3000) {
            return true;
        }
        // Reached when no grace window applies. The result is whatever the last setLocationFlag
        // call stored.
        return this.locationReady;
    }

    /**
     * Returns null for a null location. Otherwise it formats the location as a query fragment.
     * Speed is converted from m/s to km/h, so 10 m/s gives s=36.0. Accuracy is truncated to an
     * integer radius, altitude defaults to 555, and bearing defaults to -1.
     */
    public static String buildLocationParams(Location loc) {
        if (loc == null) {
            return null;
        }
        float speed = -1.0f;
        if (loc.hasSpeed()) {
            speed = (float) (loc.getSpeed() * 3.6d);
        }
        float acc = -1.0f;
        if (loc.hasAccuracy()) {
            acc = loc.getAccuracy();
        }
        int nRadius = (int) acc;
        double dHeigth = 555.0d;
        if (loc.hasAltitude()) {
            dHeigth = loc.getAltitude();
        }
        float direction = -1.0f;
        if (loc.hasBearing()) {
            direction = loc.getBearing();
        }
        String ll_param = null;
        // With no barometer reading, the ll_bp field is left out. The format always writes ll_snr
        // as 100.0, and the first slot of ll_sn repeats usedSatelliteCount. For example, longitude
        // 116.404 and latitude 39.915 start the result with &ll=116.40400|39.91500.
        if (barometer < -0.01f) {
            ll_param = String.format(Locale.CHINA, "&ll=%.5f|%.5f&s=%.1f&d=%.1f&ll_r=%d&ll_n=%d&ll_h=%.2f&ll_t=%d&ll_sn=%d|%d|%d|%d|%d&ll_asn=%d|%d|%d|%d|%d&ll_snr=%.1f", loc.getLongitude(), loc.getLatitude(), speed, direction, Integer.valueOf(nRadius), Integer.valueOf(usedSatelliteCount), Double.valueOf(dHeigth), loc.getTime() / 1000L,usedSatelliteCount,gpsUsedCount,glonassCount,galileoCount,beidouCount,satelliteCount,gpsFixCount,glonassFixCount,galileoFixCount,beidouFixCount, 100.0d);
        } else {
            ll_param = String.format(Locale.CHINA, "&ll=%.5f|%.5f&s=%.1f&d=%.1f&ll_r=%d&ll_n=%d&ll_h=%.2f&ll_t=%d&ll_sn=%d|%d|%d|%d|%d&ll_asn=%d|%d|%d|%d|%d&ll_snr=%.1f&ll_bp=%.2f", loc.getLongitude(), loc.getLatitude(), speed, direction, Integer.valueOf(nRadius), Integer.valueOf(usedSatelliteCount), Double.valueOf(dHeigth), loc.getTime() / 1000L,usedSatelliteCount,gpsUsedCount,glonassCount,galileoCount,beidouCount,satelliteCount,gpsFixCount,glonassFixCount,galileoFixCount,beidouFixCount, 100.0d, barometer);
        }
        try {
            // Only fakeType 2 with a mock location adds that location's longitude, latitude and
            // time in seconds. Any other state appends just the type, for example &ll_fake=-1.
            if(fakeType == 2 && mockLocation != null) {
                ll_param += String.format(Locale.CHINA, "&ll_fake=%d|%.5f|%.5f|%d", fakeType, mockLocation.getLongitude(), mockLocation.getLatitude(), mockLocation.getTime() / 1000L);
            } else {
                ll_param += "&ll_fake="+fakeType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ll_param;
    }

    /**
     * Whether the new location is far enough from the old one for its speed.
     */
    public static boolean isLocationChanged(Location location, Location newLocation, boolean checkRegion) {
        // The result is false when both arguments are the same object. It is true when either is
        // null.
        boolean changed = false;
        if (location == newLocation) {
            return false;
        }
        if (location != null && newLocation != null) {
            float speed = newLocation.getSpeed();
            // With checkRegion set, a slow fix (speed under 5 m/s) counts as changed without any
            // distance test. This applies when sampleCount is 3 or when GpsTracker says the new
            // point is outside its region.
            if (checkRegion && (LocationUtils.sampleCount == 3
                    || !GpsTracker.getInstance().isInsideChina(newLocation.getLongitude(), newLocation.getLatitude()))
                    && speed < 5.0f) {
                return true;
            }
            float distance = newLocation.distanceTo(location);
            // The distance cut-off grows with speed: more than 200 m when speed is above 10, more
            // than 50 m above 2, otherwise more than 5 m. Speed is in m/s as Location reports it.
            if (speed > 10.0f) {
                // Here changed is still false, so the result is just the distance test. For
                // example, at 12 m/s a 150 m move returns false and a 250 m move returns true. At
                // 3 m/s, 40 m returns false.
                return distance > 200.0f ? true : changed;
            }
            if (speed > 2.0f) {
                return distance > 50.0f ? true : changed;
            }
            return distance > 5.0f ? true : changed;
        }
        return true;
    }

    /**
     * Checks the NMEA checksum. The string needs a '$' that appears before a '*'. The checksum is
     * the XOR of the bytes from index 1 up to the byte before '*', so the code assumes '$' sits at
     * index 0.
     */
    public final boolean isNmeaChecksumValid(String nmea) {
        if(nmea.indexOf("*") == -1) {
            return false;
        }
        if(nmea.indexOf("$") == -1) {
            return false;
        }
        if(nmea.indexOf("$") > nmea.indexOf("*")) {
            return false;
        }
        if(nmea.length() >= nmea.indexOf("*")) {
            String body = nmea.substring(0, nmea.indexOf("*"));
            byte[] msg = body.getBytes();
            int checksum = (int) msg[1];
            for(int i=2;i<msg.length;i++) {
                checksum = checksum ^ (int) msg[i];
            }
            // The checksum is formatted as two lowercase hex digits, and the comparison ignores
            // case, so a sentence ending in *4A matches a computed 4a.
            String rcs = String.format("%02x", checksum);
            int idx = nmea.indexOf("*");
            if(idx != -1) {
                // At least two characters must follow '*'. A shorter tail fails the check.
                if(nmea.length() >= idx + 3) {
                    if(rcs.equalsIgnoreCase(nmea.substring(idx + 1, idx + 3))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * gnssTs is the time the GPS listener last accepted a fix. nmeaTs is the time parseNmea last
     * finished a sentence, and -1 means no sentence since the last reset. getLocationRiskLevel
     * compares the two.
     */
    public long gnssTs = -1L;
    public long nmeaTs = -1L;
    /**
     * nmeaOkFlag comes from the status field of the last sentence. nmeaErrorFlag is set when a
     * coordinate field fails to parse and is cleared once coordinates parse.
     */
    public boolean nmeaOkFlag = false;
    public boolean nmeaErrorFlag = false;

    /**
     * Rates how likely the location is faked: 0 means no sign, higher codes name the failed check.
     */
    public final int getLocationRiskLevel(Location loc) {
        // A null location gives 0. A location from a mock provider gives 100 before any NMEA
        // check.
        if(loc == null) {
            return 0;
        }
        try {
            if(loc.isFromMockProvider()) {
                return 100;
            }
            // When the last fix and the last NMEA sentence are under 3 s apart, the codes depend
            // on the parsed sentence. Missing coordinates with a not-OK status give 200. Missing
            // coordinates after a parse error give 300. Coordinates present, with no error and an
            // OK status, give 400.
            if(Math.abs(gnssTs-nmeaTs)<3000){
                if(bdLocation==null) {
                    if(!nmeaOkFlag) {
                        return 200;
                    }
                    if(nmeaErrorFlag) {
                        return 300;
                    }
                } else if(!nmeaErrorFlag&& nmeaOkFlag){
                    return 400;
                }
            } else {
                // Reset
                nmeaTs = -1;
                // Clearing bdLocation here also makes getLastBdLocation return null until the next
                // sentence parses.
                nmeaErrorFlag = false;
                nmeaOkFlag = false;
                bdLocation = null;
            }

            // After a reset, nmeaTs is -1, so any location seen once a fix has been recorded gives
            // 500. For example, gnssTs=10000 and nmeaTs=5000 differ by 5000 ms, which resets and
            // returns 500.
            if(gnssTs > 0 && nmeaTs == -1) {
                return 500;
            }
        } catch (Exception e) {
        } catch (Error e2) {
        }

        return 0;
    }

    /**
     * Builds a JSON text for lastLocation, or returns null when there is none. The template's %f
     * and %d placeholders are filled in one String.format call once the coordinates are chosen.
     */
    public String buildUploadJson() {
        String upload_gps_query = null;
        if (this.lastLocation != null) {
            upload_gps_query = "{\"result\":{\"time\":\"" + LocationUtils.getTimestamp() + "\",\"error\":\"61\"},\"content\":{\"point\":{\"x\":\"%f\",\"y\":\"%f\"},\"radius\":\"%d\",\"d\":\"%f\",\"s\":\"%f\",\"n\":\"%d\"";
            // Missing accuracy defaults the radius to 10. Missing speed is reported as -1, and
            // otherwise speed is in km/h.
            int nRadius = (int) (this.lastLocation.hasAccuracy() ? this.lastLocation.getAccuracy() : 10.0f);
            float speed = (float) (this.lastLocation.getSpeed() * 3.6d);
            if (! this.lastLocation.hasSpeed()) {
                speed = -1.0f;
            }
            boolean inChina = false;
            double[] dGps = new double[2];
            if (GpsTracker.getInstance().isInsideChina(this.lastLocation.getLongitude(), this.lastLocation.getLatitude())) {
                // Inside the region reported by GpsTracker, the coordinates go through Jni.OooO00o
                // with "gps2gcj". If neither returned value is positive, the raw coordinates are
                // used instead.
                dGps = Jni.OooO00o(this.lastLocation.getLongitude(), this.lastLocation.getLatitude(), "gps2gcj");
                if (!(dGps[0] > 0.0d) && !(dGps[1] > 0.0d)) {
                    dGps[0] = this.lastLocation.getLongitude();
                    dGps[1] = this.lastLocation.getLatitude();
                }
                inChina = true;
            } else {
                dGps[0] = this.lastLocation.getLongitude();
                dGps[1] = this.lastLocation.getLatitude();
                if (!(dGps[0] > 0.0d) && !(dGps[1] > 0.0d)) {
                    dGps[0] = this.lastLocation.getLongitude();
                    dGps[1] = this.lastLocation.getLatitude();
                }
                inChina = false;
            }
            upload_gps_query = String.format(Locale.CHINA, upload_gps_query, dGps[0], dGps[1], nRadius, this.lastLocation.getBearing(), speed, usedSatelliteCount);
            // in_cn is written only for points outside the region. Inside, the field is absent.
            if (! inChina) {
                upload_gps_query = upload_gps_query + ",\"in_cn\":\"0\"";
            }
            // The is_mock field carries the getLocationRiskLevel code and is added only when
            // cellEnabled is false.
            if (!LocationUtils.cellEnabled) {
                upload_gps_query = upload_gps_query + String.format(Locale.CHINA, ",\"is_mock\":%d", getLocationRiskLevel(this.lastLocation));
            }
            // The closing braces of both objects are appended last, with an altitude field h
            // placed before them when the fix has one.
            upload_gps_query += this.lastLocation.hasAltitude() ? String.format(Locale.CHINA, ",\"h\":%.2f}}", this.lastLocation.getAltitude()) : "}}";
        }
        return upload_gps_query;
    }

    /**
     * Returns the last location, or null if there is none
     * or it is older than a minute.
     */
    public Location getLastGpsLocation() {
        if (this.lastLocation==null) {
            return null;
        }
        // The absolute difference also rejects a fix whose time lies more than a minute in the
        // future.
        if (Math.abs(System.currentTimeMillis() - this.lastLocation.getTime()) > 60000) {
            return null;
        }
        else {
            return this.lastLocation;
        }
    }

    /**
     * Returns the NMEA-parsed location only while the last sentence is under 3 s old. Otherwise it
     * returns null and leaves the field as it is.
     */
    public BDLocation getLastBdLocation() {
        if (this.bdLocation==null) {
            return null;
        }
        if (Math.abs(System.currentTimeMillis() - this.nmeaTs) > 3000) {
            return null;
        } else {
            return this.bdLocation;
        }
    }

    /**
     * Listens to location updates and forwards them to the handler.
     */
    public class GpsLocationListener implements LocationListener {
        public GpsLocationListener() {
        }

        @Override
        public void onLocationChanged(Location location) {
            // A null location passes this guard unless precisionLevel is 4.
            if(location == null && LocationUtils.precisionLevel==4) {
                return;
            }
            // When isApproximateLocationOnly() is true, the raw location is only stored in
            // LocationTracker and none of the processing below runs.
            if(LocationUtils.isApproximateLocationOnly()) {
                LocationTracker tracker = LocationTracker.TrackerHolder.instance;
                tracker.pendingLocation = location;
                tracker.startTime = System.currentTimeMillis();
                return;
            }
            // On devices whose manufacturer is huawei, fixes whose SourceType extra has bit 128
            // set are dropped before any state changes.
            boolean isHuaweiCellLoc = false;
            if(location!=null) {
                String manufacturer = LocationUtils.deviceManufacturer;
                if(manufacturer!=null&&"huawei".equalsIgnoreCase(manufacturer)) {
                    try {
                        Bundle extras = location.getExtras();
                        if(extras!=null) {
                            int sourceType = extras.getInt("SourceType");
                            if((sourceType&128)==128) {
                                isHuaweiCellLoc = true;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            if(isHuaweiCellLoc) {
                return;
            }
            // Coordinates whose magnitude is over 360 degrees are discarded before any timestamp
            // is updated.
            if(Math.abs(location.getLatitude())>360) return;
            if(Math.abs(location.getLongitude())>360) return;

            // gnssTimeSeconds feeds NavMessageCallback. gnssTs is paired with nmeaTs in
            // getLocationRiskLevel.
            gnssTimeSeconds = location.getTime()/1000;
            gnssTs = System.currentTimeMillis();
            lastGnssTime = System.currentTimeMillis();

            int usedSatelliteCount = GpsDataManager.usedSatelliteCount;
            if(usedSatelliteCount == 0) {
                try {
                    Bundle extras = location.getExtras();
                    usedSatelliteCount = extras.getInt("satellites");
                } catch (Exception e) {
                }
            }
            if (usedSatelliteCount==0 || FullVideoLoader.getInstance().rttChecked) {
                long now = System.currentTimeMillis();
                long elapsedSeconds = now - satelliteTime;
            }
            // The ready flag is set before the fix is queued. sendLocationMessage posts message 1
            // only when more than 3000 ms have passed since lastSendTime.
            GpsDataManager.setLocationFlag(GpsDataManager.this, true);
            GpsDataManager.sendLocationMessage(GpsDataManager.this, location);
            // Clearing this ends the 3 s grace window that isLocationValid grants after a
            // TEMPORARILY_UNAVAILABLE status.
            networkAvailable = false;

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            switch (status) {
                case LocationProvider.OUT_OF_SERVICE:
                    // A queued null makes processLocation clear lastLocation, and locationReady
                    // drops to false.
                    GpsDataManager.sendLocationMessage(GpsDataManager.this, null);
                    GpsDataManager.setLocationFlag(GpsDataManager.this, false);
                    return;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    // Starts the 3 s grace window in isLocationValid while clearing locationReady.
                    lastAvailableTime = System.currentTimeMillis();
                    networkAvailable = true;
                    GpsDataManager.setLocationFlag(GpsDataManager.this, false);
                    return;
                case LocationProvider.AVAILABLE:
                    networkAvailable = false;
                    return;
                default:
                    return;
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Handled like OUT_OF_SERVICE: lastLocation is cleared through message 1 and
            // locationReady is cleared.
            GpsDataManager.sendLocationMessage(GpsDataManager.this, null);
            GpsDataManager.setLocationFlag(GpsDataManager.this, false);
        }

        @Override
        public void onProviderEnabled(String provider) {
        }
    }

    /**
     * Receives fixes through the passive provider and forwards only those whose provider is gps,
     * as message 4.
     */
    public class PassiveLocationListener implements LocationListener {
        public long lastNetworkFix=0L;

        public PassiveLocationListener(){

        }

        @Override
        public void onLocationChanged(Location location) {
            // Passive fixes are ignored while the GPS listener is running and precisionLevel is 4.
            if(gnssRunning && LocationUtils.precisionLevel==4) {
                return;
            }
            if(location!=null&&TextUtils.equals(location.getProvider(), "gps")) {
                long current = System.currentTimeMillis();
                long elapsedSeconds = current - lastNetworkFix;
                // Passive fixes are throttled to at most one every 10 s and must pass
                // LocRequester.shouldReport before they are sent to the handler as message 4.
                if (elapsedSeconds < 10000) {
                    return;
                }
                if(Math.abs(location.getLatitude())>360) return;
                if(Math.abs(location.getLongitude())>360) return;
                if (! LocRequester.shouldReport(location, false)) {
                    return;
                }
                // The timer restarts only for fixes that pass every check. For example, if a fix
                // is accepted at 0 s, one at 4 s is dropped and one at 12 s is accepted.
                lastNetworkFix  = System.currentTimeMillis();
                if(handler!=null) {
                    Message message = handler.obtainMessage(4, location);
                    handler.sendMessage(message);
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    }

    /**
     * Each entry holds six floats: azimuth, elevation, SNR or C/N0, used flag (1 or 0), satellite
     * id, and constellation code (1 GPS, 2 BeiDou, 3 GLONASS, 4 Galileo). Entries of any other
     * size are skipped.
     */
    public final ArrayList<ArrayList<Float>> filterSnr(ArrayList<ArrayList<Float>> satellites, boolean usedOnly, float minSnr) {
        ArrayList<ArrayList<Float>> result = new ArrayList<>();
        // Lists longer than 40 entries yield an empty result, and so does an empty list.
        if (satellites.size() > 40) {
            return result;
        }
        if (satellites.size() == 0) {
            return result;
        }
        Iterator it2 = satellites.iterator();
        while (it2.hasNext()) {
            ArrayList<Float> entry = (ArrayList)it2.next();
            if (entry.size() != 6) {

            } else {
                float usedFlag = entry.get(3).floatValue();
                float csnr = entry.get(2).floatValue();
                // With usedOnly, entries whose flag is below 1 are dropped. A minSnr of zero or
                // less turns off the signal test. For example, with minSnr 20, a used satellite at
                // 25 is kept and one at 15 is dropped.
                if (usedOnly && usedFlag < 1.0f) {

                } else if (minSnr <= 0.0f || csnr >= minSnr) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    /**
     * Joins entries with '|' and their six fields with ';'. For example, [120, 45, 33.5, 1, 7, 1]
     * becomes 120.0;45.0;33.5;1;7;1. An empty list gives an empty string.
     */
    public static String buildSnrString(GpsDataManager manager, ArrayList<ArrayList<Float>> satellites) {
        StringBuilder parm = new StringBuilder();
        if (satellites.size() != 0) {

            boolean first = true;
            Iterator it = satellites.iterator();
            while (it.hasNext()) {
                ArrayList<Float> entry = (ArrayList)it.next();
                if (entry.size() != 6) {

                } else {
                    if (first) {
                        first = false;
                    } else {
                        parm.append("|");
                    }
                    parm.append(String.format(Locale.CHINA, "%.1f;", entry.get(0)));
                    parm.append(String.format(Locale.CHINA, "%.1f;", entry.get(1)));
                    parm.append(String.format(Locale.CHINA, "%.1f;", entry.get(2)));
                    parm.append(String.format(Locale.CHINA, "%.0f;", entry.get(3)));
                    parm.append(String.format(Locale.CHINA, "%.0f;", entry.get(4)));
                    parm.append(String.format(Locale.CHINA, "%.0f", entry.get(5)));
                }
            }
        }
        return parm.toString();
    }

    /**
     * Concatenates the filtered lists in the order GPS, BeiDou, GLONASS, Galileo. filterSnr
     * applies its 40-entry limit to each constellation separately.
     */
    public static ArrayList<ArrayList<Float>> buildSnrList(GpsDataManager manager, boolean inclGps, boolean inclBeidou, boolean inclGlonass, boolean inclGalileo, boolean usedOnly, float minSnr) {
        ArrayList<ArrayList<Float>> result = new ArrayList<>();
        if (inclGps) {
            result.addAll(manager.filterSnr(manager.gpsSatellites, usedOnly, minSnr));
        }
        if (inclBeidou) {
            result.addAll(manager.filterSnr(manager.beidouSatellites, usedOnly, minSnr));
        }
        if (inclGlonass) {
            result.addAll(manager.filterSnr(manager.glonassSatellites, usedOnly, minSnr));
        }
        if (inclGalileo) {
            result.addAll(manager.filterSnr(manager.galileoSatellites, usedOnly, minSnr));
        }
        return result;
    }

    @TargetApi(24)
    public class GnssStatusCallback extends GnssStatus.Callback {

        public GnssStatusCallback() {
        }

        /**
         * Rebuilds every satellite list from scratch on each status event, then derives the SNR
         * strings and the static counters from them.
         */
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            if(locationManager == null) return;
            if(status == null) {
                return;
            }
            satelliteTime = System.currentTimeMillis();
            int satelliteCount = status.getSatelliteCount();
            GpsDataManager.this.gpsSatellites.clear();
            GpsDataManager.this.beidouSatellites.clear();
            GpsDataManager.this.glonassSatellites.clear();
            GpsDataManager.this.galileoSatellites.clear();
            int total = 0;
            int usedCount = 0;
            int gpsUsedCount = 0;
            // Satellites of other constellation types count toward total and usedCount but join no
            // list.
            for (int i = 0; i < satelliteCount; i++) {
                total++;
                ArrayList<Float> sat = new ArrayList<>();
                int constellationType = status.getConstellationType(i);
                sat.add(Float.valueOf(status.getAzimuthDegrees(i)));
                sat.add(Float.valueOf(status.getElevationDegrees(i)));
                sat.add(Float.valueOf(status.getCn0DbHz(i)));
                if (status.usedInFix(i)) {
                    usedCount++;
                    sat.add(Float.valueOf(1.0f));
                    if (constellationType == GnssStatus.CONSTELLATION_GPS) {
                        gpsUsedCount++;
                    }
                } else {
                    sat.add(Float.valueOf(0.0f));
                }
                sat.add(Float.valueOf((float) status.getSvid(i)));
                if (constellationType == GnssStatus.CONSTELLATION_GPS) {
                    sat.add(Float.valueOf(1f));
                    GpsDataManager.this.gpsSatellites.add(sat);
                } else {
                    if (constellationType == GnssStatus.CONSTELLATION_BEIDOU) {
                        sat.add(Float.valueOf(2f));
                        GpsDataManager.this.beidouSatellites.add(sat);
                        // processLocation marks is_support_beidou true while this time is less
                        // than 3 s old.
                        GpsDataManager.this.lastBeidouTime = System.currentTimeMillis();
                    } else if (constellationType == GnssStatus.CONSTELLATION_GLONASS) {
                        sat.add(Float.valueOf(3f));
                        GpsDataManager.this.glonassSatellites.add(sat);
                    } else if (constellationType == GnssStatus.CONSTELLATION_GALILEO) {
                        sat.add(Float.valueOf(4f));
                        GpsDataManager.this.galileoSatellites.add(sat);
                    }
                }
            }
            ArrayList<ArrayList<Float>> snrList = new ArrayList<>();
            snrList.addAll(GpsDataManager.this.gpsSatellites);
            snrList.addAll(GpsDataManager.this.beidouSatellites);
            snrList.addAll(GpsDataManager.this.glonassSatellites);
            snrList.addAll(GpsDataManager.this.galileoSatellites);
            // The combined list only decides whether a summary is built. updateSatelliteStats
            // reads gpsSatellites itself.
            GpsDataManager.updateSatelliteStats(GpsDataManager.this, snrList);
            // gpsSnrList and snrSummary cover used GPS satellites. allSnrList covers used
            // satellites of every constellation. filteredSnrList and snrDetail cover every listed
            // satellite, used or not.
            GpsDataManager.this.gpsSnrList = GpsDataManager.buildSnrList(GpsDataManager.this, true, false, false, false, true, -1.0f);
            GpsDataManager.snrSummary = GpsDataManager.buildSnrString(GpsDataManager.this, GpsDataManager.this.gpsSnrList);
            GpsDataManager.this.allSnrList = GpsDataManager.buildSnrList(GpsDataManager.this, true, true, true, true, true, -1.0f);
            GpsDataManager.this.filteredSnrList = GpsDataManager.buildSnrList(GpsDataManager.this, true, true, true, true, false, -1.0f);
            GpsDataManager.snrDetail = GpsDataManager.buildSnrString(GpsDataManager.this, GpsDataManager.this.filteredSnrList);
            String lastLine;
            // In log mode 1, DebugInfo.lastMessage becomes "snr,used" pairs joined by ';', or NULL
            // when no satellites are listed.
            if (DeviceInfo.Holder.INSTANCE.satelliteLogMode == 1) {
                ArrayList<ArrayList<Float>> filteredSnrList = GpsDataManager.this.filteredSnrList;
                StringBuilder parm2 = new StringBuilder();
                if (filteredSnrList.size() == 0) {
                    lastLine = "NULL";
                } else {
                    boolean first2 = true;
                    for (ArrayList<Float> entry : filteredSnrList) {
                        if (entry.size() != 6) {
                        } else {
                            if (first2) {
                                first2 = false;
                            } else {
                                parm2.append(";");
                            }
                            parm2.append(String.format(Locale.CHINA, "%.1f,", entry.get(2)));
                            parm2.append(String.format(Locale.CHINA, "%.0f", entry.get(3)));
                        }
                    }
                    lastLine = parm2.toString();
                }
                DebugInfo.lastMessage = lastLine;
            }
            // The static counters are published only after the lists and strings are rebuilt, so
            // readers see counts that match the current lists.
            GpsDataManager.usedSatelliteCount = usedCount;
            GpsDataManager.gpsUsedCount = gpsUsedCount;
            GpsDataManager.satelliteCount = total;
            GpsDataManager.lastSatelliteTime = System.currentTimeMillis();
            GpsDataManager.glonassCount = GpsDataManager.this.filterSnr(GpsDataManager.this.glonassSatellites, true, -1.0f).size();
            GpsDataManager.galileoCount = GpsDataManager.this.filterSnr(GpsDataManager.this.galileoSatellites, true, -1.0f).size();
            GpsDataManager.beidouCount = GpsDataManager.this.filterSnr(GpsDataManager.this.beidouSatellites, true, -1.0f).size();
            GpsDataManager.gpsFixCount = GpsDataManager.this.filterSnr(GpsDataManager.this.gpsSatellites, false, -1.0f).size();
            GpsDataManager.glonassFixCount = GpsDataManager.this.filterSnr(GpsDataManager.this.glonassSatellites, false, -1.0f).size();
            GpsDataManager.galileoFixCount = GpsDataManager.this.filterSnr(GpsDataManager.this.galileoSatellites, false, -1.0f).size();
            GpsDataManager.beidouFixCount = GpsDataManager.this.filterSnr(GpsDataManager.this.beidouSatellites, false, -1.0f).size();
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onStopped() {
            // Clears the fix state as GPS_EVENT_STOPPED does, and also zeroes the fix counts, the
            // total and the fake-location data.
            GpsDataManager.sendLocationMessage(GpsDataManager.this, null);
            GpsDataManager.setLocationFlag(GpsDataManager.this, false);
            GpsDataManager.usedSatelliteCount = 0;
            GpsDataManager.gpsUsedCount = 0;
            GpsDataManager.glonassCount = 0;
            GpsDataManager.galileoCount = 0;
            GpsDataManager.beidouCount = 0;
            GpsDataManager.gpsFixCount = 0;
            GpsDataManager.glonassFixCount = 0;
            GpsDataManager.galileoFixCount = 0;
            GpsDataManager.beidouFixCount = 0;
            GpsDataManager.satelliteCount = 0;
            GpsDataManager.fakeType = -1;
            GpsDataManager.mockLocation = null;
        }

        @Override
        public void onFirstFix(int ttffMillis) {
        }
    }

    @TargetApi(24)
    public class GnssMeasurementCallback extends GnssMeasurementsEvent.Callback {}

    @TargetApi(24)
    public class NavMessageCallback extends GnssNavigationMessage.Callback {
        public NavMessageCallback() {
        }

        @Override
        public void onGnssNavigationMessageReceived(GnssNavigationMessage event) {
            // Tags each navigation message with the last fix time in seconds. Before any fix it
            // uses the current wall-clock seconds.
            if(gnssTimeSeconds != 0) {
                LocUploadManager.getInstance().sendGnssNavigationMessage(event, gnssTimeSeconds);
            } else {
                LocUploadManager.getInstance().sendGnssNavigationMessage(event, System.currentTimeMillis()/1000);
            }
        }

        @Override
        public void onStatusChanged(int status) {

        }
    }

    /**
     * Listens to GPS status events.
     */
    public class SatelliteStatusListener implements GpsStatus.Listener {
        public long lastUpdateTime = 0L;

        public SatelliteStatusListener() {
        }

        /**
         * Legacy path that reads GpsSatellite objects. It needs locationManager and, for status
         * events, a running GPS listener.
         */
        @Override
        public void onGpsStatusChanged(int event) {
            if(locationManager==null) return;
            switch (event) {
                case GpsStatus.GPS_EVENT_STOPPED:
                    GpsDataManager.sendLocationMessage(GpsDataManager.this, null);
                    GpsDataManager.setLocationFlag(GpsDataManager.this, false);
                    // Unlike onStopped, this leaves the FixCount fields, satelliteCount and the
                    // fake-location data untouched.
                    GpsDataManager.usedSatelliteCount = 0;
                    GpsDataManager.gpsUsedCount = 0;
                    GpsDataManager.glonassCount = 0;
                    GpsDataManager.galileoCount = 0;
                    GpsDataManager.beidouCount = 0;
                    return;
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    if (! GpsDataManager.this.gnssRunning) {
                        return;
                    }
                    try {
                        // The first event fetches a new GpsStatus. Later events refill the same
                        // object.
                        if (GpsDataManager.this.gpsStatus == null) {
                            GpsDataManager.this.gpsStatus = GpsDataManager.this.locationManager.getGpsStatus(null);
                        } else {
                            GpsDataManager.this.locationManager.getGpsStatus(GpsDataManager.this.gpsStatus);
                        }
                        int used = 0;
                        int usedCount2 = 0;
                        Iterator<GpsSatellite> it = GpsDataManager.this.gpsStatus.getSatellites().iterator();
                        GpsDataManager.this.satelliteTime = System.currentTimeMillis();
                        GpsDataManager.this.gpsSatellites.clear();
                        GpsDataManager.this.beidouSatellites.clear();
                        GpsDataManager.this.glonassSatellites.clear();
                        GpsDataManager.this.galileoSatellites.clear();
                        while (it.hasNext()) {
                            GpsSatellite sat = it.next();
                            ArrayList<Float> sat2 = new ArrayList<>();
                            int prn = sat.getPrn();
                            sat2.add(Float.valueOf(sat.getAzimuth()));
                            sat2.add(Float.valueOf(sat.getElevation()));
                            sat2.add(Float.valueOf(sat.getSnr()));
                            if (sat.usedInFix()) {
                                usedCount2++;
                                sat2.add(1f);
                                if (prn >= 1 && prn <= 32) {
                                    used++;
                                }
                            } else {
                                sat2.add(0f);
                            }
                            sat2.add(prn+.0f);
                            // Constellations are assigned by PRN range: 1–32 GPS, 201–261 BeiDou,
                            // 65–96 GLONASS and 301–336 Galileo. Other PRNs still count in
                            // usedCount2 but join no list.
                            if (prn >= 1 && prn <= 32) {
                                sat2.add(1f);
                                GpsDataManager.this.gpsSatellites.add(sat2);
                            } else if (prn >= 201 && prn <= 261) {
                                sat2.add(2f);
                                GpsDataManager.this.beidouSatellites.add(sat2);
                            } else if (prn >= 65 && prn <= 96) {
                                sat2.add(3f);
                                GpsDataManager.this.glonassSatellites.add(sat2);
                            } else if (prn >= 301 && prn <= 336) {
                                sat2.add(4f);
                                GpsDataManager.this.galileoSatellites.add(sat2);
                            }
                        }

                        ArrayList<ArrayList<Float>> snrList2 = new ArrayList<>();
                        snrList2.addAll(GpsDataManager.this.gpsSatellites);
                        snrList2.addAll(GpsDataManager.this.beidouSatellites);
                        snrList2.addAll(GpsDataManager.this.glonassSatellites);
                        snrList2.addAll(GpsDataManager.this.galileoSatellites);
                        GpsDataManager.updateSatelliteStats(GpsDataManager.this, snrList2);
                        GpsDataManager.this.gpsSnrList = GpsDataManager.buildSnrList(GpsDataManager.this, true, false, false, false, true, -1.0f);
                        GpsDataManager.snrSummary = GpsDataManager.buildSnrString(GpsDataManager.this, GpsDataManager.this.gpsSnrList);
                        GpsDataManager.this.allSnrList = GpsDataManager.buildSnrList(GpsDataManager.this, true, true, true, true, true, -1.0f);
                        GpsDataManager.this.filteredSnrList = GpsDataManager.buildSnrList(GpsDataManager.this, true, true, true, true, false, -1.0f);
                        GpsDataManager.snrDetail = GpsDataManager.buildSnrString(GpsDataManager.this, GpsDataManager.this.filteredSnrList);
                        String lastLine2 = "";
                        if (DeviceInfo.Holder.INSTANCE.satelliteLogMode == 1) {
                            ArrayList<ArrayList<Float>> filteredSnrList2 = GpsDataManager.this.filteredSnrList;
                            StringBuilder parm3 = new StringBuilder();
                            if (filteredSnrList2.size() == 0) {
                                lastLine2 = "NULL";
                            } else {
                                boolean first3 = true;
                                Iterator<ArrayList<Float>> it2 = filteredSnrList2.iterator();
                                while (it2.hasNext()) {
                                    ArrayList<Float> entry2 = it2.next();
                                    if (entry2.size() != 6) {
                                        continue;
                                    }
                                    if (first3) {
                                        first3 = false;
                                    } else {
                                        parm3.append(";");
                                    }
                                    parm3.append(String.format(Locale.CHINA, "%.1f,", entry2.get(2)));
                                    parm3.append(String.format(Locale.CHINA, "%.0f", entry2.get(3)));
                                }
                                lastLine2 = parm3.toString();
                            }
                            DebugInfo.lastMessage = lastLine2;
                        }
                        // A zero count of used GPS satellites keeps the previous gpsUsedCount.
                        // This path does not update satelliteCount or the per-constellation
                        // counts.
                        if (used > 0) {
                            GpsDataManager.gpsUsedCount = used;
                        }
                        // A non-zero count is published at once. A zero count is published only
                        // when over 100 ms have passed since the last published update.
                        if (usedCount2 > 0 || System.currentTimeMillis() - this.lastUpdateTime > 100) {
                            this.lastUpdateTime = System.currentTimeMillis();
                            GpsDataManager.usedSatelliteCount = usedCount2;
                        }
                        GpsDataManager.lastSatelliteTime = System.currentTimeMillis();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                default:
                    return;
            }
        }
    }

    /**
     * Reports the total and used satellite counts only within 3 s of the last status update, for
     * example &gsvn=12&gsfn=8. A negative elapsed time also gives null.
     */
    public static String getSatelliteCountParam() {
        long now = System.currentTimeMillis();
        long elapsedSeconds = now - lastSatelliteTime;
        if(elapsedSeconds >= 0 && elapsedSeconds < 3000) {
            return String.format(Locale.US, "&gsvn=%d&gsfn=%d", satelliteCount, usedSatelliteCount);
        }
        return null;
    }

    /**
     * Pipe-separated statistics built by updateSatelliteStats from the GPS satellite list.
     * lastNmeaSummaryTime dates them for getNmeaSummaryParam.
     */
    public String nmeaSummary = null;
    public long lastNmeaSummaryTime = 0L;

    /**
     * An empty snrList leaves the summary null. The time is still refreshed, so
     * getNmeaSummaryParam then reports 0.
     */
    public static void updateSatelliteStats(GpsDataManager manager, ArrayList<ArrayList<Float>> snrList) {
        String summary = null;
        if (snrList.size() > 0) {
            StringBuilder parm = new StringBuilder(100);
            ArrayList<ArrayList<Float>> gpsSnrList = new ArrayList<>();
            gpsSnrList.addAll(manager.gpsSatellites);
            int positiveCount = MediationUtils.countPositiveWeights(gpsSnrList);
            // The first three fields are the rounded ratio of MediationUtils.weightedSum to
            // countPositiveWeights, then those two values themselves.
            parm.append(Math.round(((float) MediationUtils.weightedSum(gpsSnrList)) / positiveCount)).append("|").append(MediationUtils.weightedSum(gpsSnrList)).append("|").append(MediationUtils.countPositiveWeights(gpsSnrList)).append("|");
            int[] degree = new int[37];
            float value;
            try
            {
                // azimuth coverage in 10-degree sectors
                Iterator<ArrayList<Float>> it = gpsSnrList.iterator();
                while (true) {
                    if (! it.hasNext()) {
                        break;
                    }
                    ArrayList<Float> entry = it.next();
                    if (entry != null && entry.size() > 0) {
                        if (entry.get(0) < 360) {
                            // Each azimuth marks the sector ceil(az/10). For example, azimuths 5,
                            // 15 and 17 mark sectors 1, 2 and 2, giving 2 of 36 sectors and
                            // round(2/36*1000)=56. Azimuth 0 falls in index 0, which is not
                            // counted.
                            degree[(int)Math.ceil((float)entry.get(0) / 10)]++;
                        }
                    }
                }
                int azCount = 0;
                for (int i=1;i<=36;i++) {
                    if (degree[i] > 0) {
                        azCount++;
                    }
                }
                value = Math.round(((float) azCount / (float)36) *1000);
            }
            catch (Exception e) {
                // An index outside the array, such as a negative azimuth below -10, throws, and
                // the coverage field becomes 0.
                value = 0;
            }
            parm.append((int)value).append("|");
            int count2 = 0;
            Iterator<ArrayList<Float>> it2 = gpsSnrList.iterator();
            while (it2.hasNext()) {
                ArrayList<Float> entry2 = it2.next();
                if(entry2 != null && entry2.size()>2) {
                    // Count of GPS satellites with signal at least 15, followed by the count with
                    // at least 20.
                    if (entry2.get(2)>=15.0) {
                        count2++;
                    }
                }
            }
            parm.append(count2).append("|");
            int count3 = 0;
            Iterator<ArrayList<Float>> it3 = gpsSnrList.iterator();
            while (it3.hasNext()) {
                ArrayList<Float> entry3 = it3.next();
                if(entry3 != null && entry3.size()>2) {
                    if (entry3.get(2)>=20.0) {
                        count3++;
                    }
                }
            }
            parm.append(count3).append("|");
            // The last two fields are the rounded ratio of sumPositiveWeights to
            // countPositiveWeights, then the sum itself.
            parm.append(Math.round((float) MediationUtils.sumPositiveWeights(gpsSnrList) / MediationUtils.countPositiveWeights(gpsSnrList)));
            parm.append("|").append(MediationUtils.sumPositiveWeights(gpsSnrList));
            summary = parm.toString();
        }
        manager.nmeaSummary = summary;
        manager.lastNmeaSummaryTime = System.currentTimeMillis();
    }

    /**
     * Every change of the ready flag also resets the barometer to -1. A pressure value must be set
     * again afterwards for ll_bp to appear.
     */
    public static void setLocationFlag(GpsDataManager manager, boolean flag) {
        manager.locationReady = flag;
        barometer = -1.0f;
    }

    /**
     * Does nothing without a handler or within 3000 ms of lastSendTime. A null location is queued
     * like any other.
     */
    public static void sendLocationMessage(GpsDataManager manager, Location location) {
        if (manager.handler != null && System.currentTimeMillis() - manager.lastSendTime > 3000L) {
            Message message = manager.handler.obtainMessage(1, location);
            manager.handler.sendMessage(message);
        }
    }

    /**
     * Stores a copy of the location, the cell record, the key (origin such as &og=2 followed by
     * the dispatcher key) and the history parameters in MediationUtils. It reports them through
     * LocRequester only when shouldScan returns false.
     */
    public static void saveLocation(GpsDataManager manager, String origin, Location location) {
        if (location != null) {
            String key = origin + LocationDispatcher.DispatchTarget.dispatcher.getKey();
            boolean noScan = WifiCollector.Holder.INSTANCE.shouldScan();
            CellRecord cellRec = WifiCollector.Holder.INSTANCE.collectCellInfo();
            if (cellRec != null) {
                MediationUtils.adConfigHolder = new CellRecord(cellRec);
            }
            MediationUtils.keyPairTimestamp = System.currentTimeMillis();
            MediationUtils.lastLocation = new Location(location);
            MediationUtils.adSlotId = key;
            MediationUtils.adSlotName = LocationHistory.Holder.instance.getParams();
            if (!noScan) {
                LocRequester.reportLocation(MediationUtils.adConfigHolder, null, MediationUtils.lastLocation, key, MediationUtils.adSlotName);
            }
        }
    }

    /**
     * Returns &gnsf= followed by the summary when it is under 3 s old, 0 when that summary is
     * null, -1 when it is stale, or -2 if reading fails.
     */
    public synchronized String getNmeaSummaryParam() {
        String result = "-2";
        try {
            long now = System.currentTimeMillis() - this.lastNmeaSummaryTime;
            if(Math.abs(now) < 3000) {
                result = this.nmeaSummary == null ? "0" : this.nmeaSummary;
            } else {
                result = "-1";
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "&gnsf="+result;
    }

    public long lastBeidouTime = 0L;
    public long lastSendTime = 0L;
    public boolean gnssNavRegistered = false;
    public boolean nmeaRegistered = false;
    public boolean gpsRegistered = false;

    /**
     * Holds the manager through a WeakReference, so a queued message does not keep the manager
     * reachable. The manager field is refreshed from it on each message.
     */
    public static class LocationHandler extends Handler {
        public GpsDataManager manager;

        public WeakReference<GpsDataManager> sm;

        public LocationHandler(GpsDataManager manager) {
            this.sm = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            if(!f.OooO) return;
            manager = sm.get();
            if(manager==null) return;
            switch (msg.what) {
                case 1:
                    android.location.Location loc = (android.location.Location) msg.obj;
                    // In log mode 1 with debugging enabled, builds accuracy|used
                    // satellites|meanCn0|SourceType|last satellite line, using -1 for a missing
                    // extra.
                    if(DeviceInfo.Holder.INSTANCE.satelliteLogMode==1) {
                        DebugInfo dbgInfo = DebugInfo.DebugSwitch.instance;
                        if(loc!=null) {
                            long timestamp = System.currentTimeMillis() / 1000;
                            if(dbgInfo.enabled) {
                                StringBuilder sbName = new StringBuilder();
                                sbName.append(loc.getAccuracy()).append("|").append(GpsDataManager.usedSatelliteCount);
                                sbName.append("|");
                                Bundle extras = loc.getExtras();
                                if(extras!=null && extras.containsKey("meanCn0")) {
                                    sbName.append(extras.get("meanCn0"));
                                } else {
                                    sbName.append(-1);
                                }
                                sbName.append("|");
                                if(extras!=null && extras.containsKey("SourceType")) {
                                    sbName.append(extras.get("SourceType"));
                                } else {
                                    sbName.append(-1);
                                }
                                sbName.append("|").append(DebugInfo.lastMessage);
                                NetUtils.getEmptyStringCode(sbName.toString());
                            }
                        }
                    }
                    manager.processLocation( loc);
                    return;
                // Messages 3 and 4 both go to saveLocation and differ only in the origin prefix
                // og=1 or og=2.
                case 3:
                    GpsDataManager.saveLocation(manager, "&og=1", (android.location.Location) msg.obj);
                    return;
                case 4:
                    GpsDataManager.saveLocation(manager, "&og=2", (android.location.Location) msg.obj);
                    return;
                case 5:
                    final String nmea = (String) msg.obj;
                    manager.handleNmeaString( nmea);
                    return;
            }
        }
    }

    /**
     * A null location clears lastLocation, so getLastGpsLocation and buildUploadJson return null
     * until the next fix.
     */
    private void processLocation(Location loc) {
        if(loc == null) {
            lastLocation = null;
        } else {
            int usedSatelliteCount = GpsDataManager.usedSatelliteCount;
            if (usedSatelliteCount == 0) {
                try {
                    Bundle extras = loc.getExtras();
                    usedSatelliteCount = extras.getInt("satellites");
                } catch (Exception e) {
                }
            }
            // The speed replacement needs moveFlag, a zero reported speed, a fallbackSpeed above
            // float epsilon and a speedTimestamp under 2 s old. For example, a fallback of 4.2 set
            // 1 s ago replaces speed 0 with 4.2.
            if(this.moveFlag && LocationUtils.floatEquals(loc.getSpeed(),0.0f)&& (Math.abs(fallbackSpeed-0.0) > 1.192092896e-07)) {
                if((System.currentTimeMillis() - speedTimestamp<2000)) {
                    loc.setSpeed((float) fallbackSpeed);
                }
            }
            // The copy is taken before the time is overwritten, so the upload message below
            // carries the fix's own time.
            Location loc2 = new Location(loc);
            this.lastGpsFixTime = System.currentTimeMillis();
	        // lastLocation is the incoming object itself, so the setTime below also changes the
	        // caller's location.
	        this.lastLocation = loc;
            usedSatelliteCount = GpsDataManager.usedSatelliteCount;
            long now = System.currentTimeMillis();
            this.lastLocation.setTime(now);
            float speed = (float) (this.lastLocation.getSpeed() * 3.6d);
            if (! this.lastLocation.hasSpeed()) {
                speed = -1.0f;
            }
            if (usedSatelliteCount == 0) {
                try {
                    Bundle extras2 = this.lastLocation.getExtras();
                    usedSatelliteCount = extras2.getInt("satellites");
                } catch (Exception e2) {
                }
            }
            String.format(Locale.CHINA, "&ll=%.5f|%.5f&s=%.1f&d=%.1f&ll_n=%d&ll_t=%d", this.lastLocation.getLongitude(), this.lastLocation.getLatitude(), speed, this.lastLocation.getBearing(), usedSatelliteCount, now);
            if (this.lastLocation != null) {
                // The upload JSON is parsed into a BDLocation and recorded in LocationHistory with
                // the gcj02 tag before it is dispatched.
                BDLocation location = new BDLocation(buildUploadJson());
                LocationHistory.Holder.instance.onLocation(location, "gcj02", this.lastLocation);
                Bundle extras3 = loc.getExtras();
                if(extras3 == null) {
                    extras3 = new Bundle();
                }
                // The extras carry the used-satellite count and whether a BeiDou satellite was
                // seen in the last 3 s, attached through location.OooO0oO.
                extras3.putInt("sat_num", usedSatelliteCount);
                if(Math.abs(System.currentTimeMillis() - this.lastBeidouTime)>=3000) {
                    extras3.putBoolean("is_support_beidou", false);
                } else {
                    extras3.putBoolean("is_support_beidou", true);
                }
                location.OooO0oO(extras3);
                if(this.lastLocation != null && "bd_beidou".equals(this.lastLocation.getProvider())) {
                    location.o00o0O = "bd_beidou";
                }
                if (!LocationUtils.cellEnabled && getLocationRiskLevel(this.lastLocation) > 0) {
                    LocationDispatcher.DispatchTarget.dispatcher.dispatch(location);
                } else {
                    LocationDispatcher.DispatchTarget.dispatcher.dispatch(location);
                }
                // The upload trigger needs more than two used satellites, a positive
                // LocRequester.shouldReport, and the gps provider. It then stores the same
                // snapshot as saveLocation and sends message 3 to a started LocUploadManager.
                if(GpsDataManager.usedSatelliteCount > 2) {
                    if (LocRequester.shouldReport(this.lastLocation, true)) {
                        if(LocationManager.GPS_PROVIDER.equals(this.lastLocation.getProvider())) {
                            boolean noScan = WifiCollector.Holder.INSTANCE.shouldScan();
                            CellRecord cellRec = WifiCollector.Holder.INSTANCE.collectCellInfo();
                            if (cellRec != null) {
                                MediationUtils.adConfigHolder = new CellRecord(cellRec);
                            }
                            MediationUtils.keyPairTimestamp = System.currentTimeMillis();
                            MediationUtils.lastLocation = new Location(this.lastLocation);
                            MediationUtils.adSlotId = LocationDispatcher.DispatchTarget.dispatcher.getKey();
                            MediationUtils.adSlotName = LocationHistory.Holder.instance.getParams();
                            if(!noScan) {
                                LocUploadManager uploadManager = LocUploadManager.getInstance();
                                if (uploadManager.started) {
                                    try {
                                        if (uploadManager.handler != null) {
                                            uploadManager.handler.obtainMessage(3).sendToTarget();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Every gps-provider fix is also sent to a started LocUploadManager as message 1, with
            // a copy of the location under loc and the used count under satnum.
            if(LocationManager.GPS_PROVIDER.equals(loc2.getProvider())) {
                LocUploadManager uploadManager = LocUploadManager.getInstance();
                int satNum = GpsDataManager.usedSatelliteCount;
                if (uploadManager.started) {
                    try {
                        if (uploadManager.handler != null) {
                            Message message = uploadManager.handler.obtainMessage(1);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("loc", new Location(loc2));
                            bundle.putInt("satnum", satNum);
                            message.setData(bundle);
                            message.sendToTarget();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Only $GPGGA and $GPRMC sentences with a valid checksum are parsed. Sentences with other
     * talker prefixes, such as $GNGGA, are ignored.
     */
    private void handleNmeaString(String nmea) {
        if(TextUtils.isEmpty(nmea)) return;
        if(!isNmeaChecksumValid(nmea)) return;
        if(nmea.startsWith("$GPGGA,")) {
            // Field indexes for latitude, longitude and status: GGA uses 2, 4 and 6 (fix quality),
            // and RMC uses 3, 5 and 2 (status letter).
            parseNmea(nmea, 2, 4, 6);
        } else if(nmea.startsWith("$GPRMC,")) {
            parseNmea(nmea, 3, 5, 2);
        }
    }

    public final void parseNmea(String nmea, int idxLat, int idxLon,int idxStatus) {
        if (!TextUtils.isEmpty(nmea)) {
            if(!isNmeaChecksumValid(nmea)) return;
            String[] data = nmea.split(",");
            if(nmea.startsWith("$GPGGA,")) {
                // These length checks make the status index exist: 7 fields for GGA's index 6, 6
                // fields for RMC's index 5.
                if(data.length<7) return;
            }else if(nmea.startsWith("$GPRMC,")) {
                if(data.length<6) return;
            }
            if (! TextUtils.isEmpty(data[idxLat].trim()) && data[idxLat].trim().length()>2) {
                try {
                    // Latitude is ddmm.mmmm: two degree digits, then minutes divided by 60. For
                    // example, 3954.9000 gives 39 + 54.9/60 = 39.915. The hemisphere field is not
                    // read, so the value stays positive.
                    double latDox = Double.valueOf(data[idxLat].substring(0, 2));
                    double latFor = Double.valueOf(data[idxLat].substring(2));
                    double latNum = latFor / 60.0d + latDox;
                    if(this.bdLocation==null) {
                        this.bdLocation = new BDLocation();
                    }
                    this.bdLocation.OooO0oO=(latNum);
                } catch (NumberFormatException e) {
                    nmeaErrorFlag = true;
                }
            }else {
                // An empty or too-short latitude clears bdLocation. Then the longitude is not
                // parsed.
                this.bdLocation = null;
            }
            if (this.bdLocation != null) {
                if (! TextUtils.isEmpty(data[idxLon].trim()) && data[idxLon].trim().length() >3) {
                    try {
                        // Longitude is dddmm.mmmm with three degree digits. For example,
                        // 11624.2400 gives 116 + 24.24/60 = 116.404.
                        double lngDox = Double.valueOf(data[idxLon].substring(0, 3));
                        double lngFor = Double.valueOf(data[idxLon].substring(3));
                        double lngNum = lngFor / 60.0d + lngDox;
                        this.bdLocation.OooO0oo=(lngNum);
		            } catch (NumberFormatException e2) {
                        nmeaErrorFlag = true;
                    }
                } else {
                    this.bdLocation = null;
                }
            } else {
                this.bdLocation = null;
            }
            if(TextUtils.isEmpty(data[idxStatus].trim())==false) {
                // RMC status A sets the OK flag and V clears it. For GGA, fix quality 0 clears it
                // and any other value sets it. An empty status field leaves the flag unchanged.
                if(idxStatus == 2) {
                    if(TextUtils.equals(data[idxStatus], "V")) {
                        nmeaOkFlag = false;
                    } else if (TextUtils.equals(data[idxStatus], "A")) {
                        nmeaOkFlag = true;
                    }
                }else if(idxStatus == 6) {
                    if(TextUtils.equals(data[idxStatus], "0")) {
                        nmeaOkFlag = false;
                    } else {
                        nmeaOkFlag = true;
                    }
                }
            }
            if(this.bdLocation != null) {
                nmeaErrorFlag = false;
            }
            // The timestamp is refreshed for every sentence that passes the length checks, even
            // one without coordinates, so getLocationRiskLevel then sees a recent sentence.
            nmeaTs = System.currentTimeMillis();
        }
    }

    /**
     * Six-float satellite entries as described at filterSnr. The per-constellation lists are
     * cleared and refilled by each satellite status callback.
     */
    public ArrayList<ArrayList<Float>> allSnrList;
    public ArrayList<ArrayList<Float>> gpsSnrList;
    public ArrayList<ArrayList<Float>> filteredSnrList;
    public ArrayList<ArrayList<Float>> gpsSatellites;
    public ArrayList<ArrayList<Float>> beidouSatellites;
    public ArrayList<ArrayList<Float>> glonassSatellites;
    public ArrayList<ArrayList<Float>> galileoSatellites;
}
