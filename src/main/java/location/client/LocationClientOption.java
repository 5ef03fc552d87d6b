/*
 * Holds the settings for a location client as public mutable fields with no validation, so any
 * value assigned is kept as is. The no-argument constructor fills in defaults. The copy
 * constructor writes the same defaults and then overwrites all 34 fields from another instance, so
 * a copy starts equal to its source. The field list, the default block and the copy block are kept
 * by hand in three places. A new field therefore needs an entry in each, or copies will fall back
 * to its default.
 */
package location.client;

public final class LocationClientOption {
    public String coorType;
    public String addrType;
    public boolean openGps;
    public int scanSpan;
    public int timeOut;
    public String prodName;
    public int priority;
    public boolean locationChangeNotify;
    public String serviceName;
    public boolean needAddress;
    public boolean enableDirection;
    public boolean autoNotify;
    /**
     * This is the only field neither constructor gives a default, so a fresh instance holds null
     * here until a caller assigns a mode.
     */
    public LocationMode locationMode;
    public int maxRequestInterval;
    public boolean enableIndoor;
    public boolean enableSatellite;
    public boolean ignoreNetwork;
    public boolean enableWifiScan;
    public boolean ignoreCache;
    public boolean isDebug;
    public boolean isSimulate;
    public int ageLimit;
    public float minDistance;
    public int triggerNotifyMode;
    /**
     * This is separate from timeOut above: the constructors set them independently (12000 versus
     * 0), and neither is derived from the other.
     */
    public int timeoutSeconds;
    public int scanLevel;
    public boolean enableNotifyWhenGpsOff;
    public boolean enableRadarNotify;
    public boolean isOnceLocation;
    public FirstLocPriority firstLocPriority;
    public String userTag;
    public int lastSpanId;
    public String pollingServer;
    public String appKey;

    /**
     * Sets every field except locationMode, which stays null.
     */
    public LocationClientOption() {
        this.coorType = "gcj02";
        this.addrType = "noaddr";
        this.openGps = false;
        this.scanSpan = 0;
        this.timeOut = 12000;
        this.prodName = "SDK6.0";
        this.priority = 1;
        this.locationChangeNotify = false;
        this.needAddress = true;
        this.ignoreCache = false;
        this.serviceName = "com.baidu.location.service_v2.9";
        this.enableDirection = true;
        this.autoNotify = true;
        this.isDebug = false;
        this.enableIndoor = false;
        this.enableSatellite = false;
        this.ignoreNetwork = false;
        this.enableWifiScan = false;
        this.isSimulate = false;
        this.enableNotifyWhenGpsOff = true;
        this.enableRadarNotify = false;
        this.ageLimit = 0;
        this.minDistance = 0.5F;
        this.triggerNotifyMode = 0;
        this.timeoutSeconds = 0;
        // Integer.MAX_VALUE, the largest int, so no int interval can exceed it.
        this.maxRequestInterval = 2147483647;
        this.scanLevel = 1;
        this.isOnceLocation = false;
        this.firstLocPriority = FirstLocPriority.SPEED_IN_FIRST_LOC;
        this.userTag = null;
        this.lastSpanId = -1;
        this.pollingServer = null;
        this.appKey = null;
    }

    /**
     * other must be non-null, or the first read of its fields throws NullPointerException. The
     * copy is shallow, but every reference field is a String or an enum, both immutable, so later
     * assignments on either instance do not show in the other.
     */
    public LocationClientOption(LocationClientOption other) {
        this.coorType = "gcj02";
        this.addrType = "noaddr";
        this.openGps = false;
        this.scanSpan = 0;
        this.timeOut = 12000;
        this.prodName = "SDK6.0";
        this.priority = 1;
        this.locationChangeNotify = false;
        this.needAddress = true;
        this.ignoreCache = false;
        this.serviceName = "com.baidu.location.service_v2.9";
        this.enableDirection = true;
        this.autoNotify = true;
        this.isDebug = false;
        this.enableIndoor = false;
        this.enableSatellite = false;
        this.ignoreNetwork = false;
        this.enableWifiScan = false;
        this.isSimulate = false;
        this.enableNotifyWhenGpsOff = true;
        this.enableRadarNotify = false;
        this.ageLimit = 0;
        this.minDistance = 0.5F;
        this.triggerNotifyMode = 0;
        this.timeoutSeconds = 0;
        this.maxRequestInterval = 2147483647;
        this.scanLevel = 1;
        this.isOnceLocation = false;
        this.firstLocPriority = FirstLocPriority.SPEED_IN_FIRST_LOC;
        this.userTag = null;
        this.lastSpanId = -1;
        this.pollingServer = null;
        this.appKey = null;
        this.coorType = other.coorType;
        this.addrType = other.addrType;
        this.openGps = other.openGps;
        this.scanSpan = other.scanSpan;
        this.timeOut = other.timeOut;
        this.prodName = other.prodName;
        this.priority = other.priority;
        this.locationChangeNotify = other.locationChangeNotify;
        this.serviceName = other.serviceName;
        this.needAddress = other.needAddress;
        this.enableDirection = other.enableDirection;
        this.autoNotify = other.autoNotify;
        this.locationMode = other.locationMode;
        this.maxRequestInterval = other.maxRequestInterval;
        this.enableSatellite = other.enableSatellite;
        this.enableIndoor = other.enableIndoor;
        this.ignoreNetwork = other.ignoreNetwork;
        this.enableWifiScan = other.enableWifiScan;
        this.isDebug = other.isDebug;
        this.isSimulate = other.isSimulate;
        this.ageLimit = other.ageLimit;
        this.minDistance = other.minDistance;
        this.triggerNotifyMode = other.triggerNotifyMode;
        this.timeoutSeconds = other.timeoutSeconds;
        this.scanLevel = other.scanLevel;
        this.enableNotifyWhenGpsOff = other.enableNotifyWhenGpsOff;
        this.enableRadarNotify = other.enableRadarNotify;
        this.isOnceLocation = other.isOnceLocation;
        this.firstLocPriority = other.firstLocPriority;
        this.userTag = other.userTag;
        this.lastSpanId = other.lastSpanId;
        this.pollingServer = other.pollingServer;
        this.appKey = other.appKey;
        this.ignoreCache = other.ignoreCache;
    }

    /**
     * A fresh instance holds SPEED_IN_FIRST_LOC. Constant names and order are exposed through
     * name(), valueOf() and ordinal(), so renaming or reordering changes what those return.
     */
    public static enum FirstLocPriority {
        SPEED_IN_FIRST_LOC,
        ACCURACY_IN_FIRST_LOC;

        private FirstLocPriority() {
        }
    }

    /**
     * Constants keep their spelling as written, since name() and valueOf() depend on it; no
     * constructor picks one by default.
     */
    public static enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors,
        Fuzzy_Locating;

        private LocationMode() {
        }
    }

}
