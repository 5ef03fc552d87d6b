/*
 * Static helpers for a location SDK. The main one assembles a request query string from cell,
 * Wi-Fi, GPS, permission, NMEA and neighbour-cell fragments, and records a coarse result class in
 * the shared static resultType. Others resolve and create storage directories, read permission,
 * location-mode and network state, compress and unpack payloads, and build a TLS socket factory.
 * The public static fields are shared state: buildLocationParams reads locationMode and gridSize
 * and overwrites resultType on every call. Several methods read the Context held in f.OooO0oo, and
 * each of them returns null or false while it is unset.
 */
package app.location.net2;

import app.ui.helpers.ViewStringHelper;
import app.wifi.scan.CellRecord;
import app.wifi.scan.GpsDataManager;
import app.wifi.scan.WifiCollector;
import app.wifi.scan.WifiScanSnapshot;
import wifi.scan.CellScanner;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.location.BDLocation;
import com.baidu.location.f;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class ActivityTracker {

    public static boolean sharedFlag;
    public static boolean cacheReady;
    public static boolean secondaryFlag;
    /**
     * Read by buildLocationParams. A value of 0 always adds the "&g_tp=0" GPS suffix, and only 0,
     * 1 or 3 allow the result classes 1 and 2.
     */
    public static int locationMode;
    public static String defaultTag = "no";
    public static boolean debugEnabled;
    public static int precisionLevel = 4;
    public static boolean wifiEnabled;
    public static boolean gpsEnabled;
    public static boolean fallbackEnabled;
    public static boolean cellEnabled;
    public static String extraParams = "";
    public static int sampleCount;
    /**
     * Overwritten on every buildLocationParams call with 1, 2 or 3. It starts at 3, the class used
     * when no location or scan is given.
     */
    public static int resultType = 3;
    public static int retryCount;
    public static float speedThreshold = 2.0f;
    public static float accuracyLimit = 50.0f;
    public static float minDistance = 10.0f;
    public static float maxDistance = 200.0f;
    public static float weightFactor = 0.1f;
    public static int timeoutMillis = 10000;
    public static int bufferSize = 16;
    public static float smoothingFactor = 0.5f;
    public static float biasValue;
    public static int lastErrorCode;
    public static int intervalSeconds = 30;
    public static int cachedCount;
    public static int scanIntervalMillis = 1000;
    public static int offsetValue;
    public static int bestAccuracy = Integer.MAX_VALUE;
    public static String cachedAddress;
    public static float thresholdRatio = 0.2f;
    public static double negativeThreshold = -0.10000000149011612;
    public static boolean offlineMode;
    /**
     * Passed as the last argument of buildWifiString when the Wi-Fi fragment is built.
     */
    public static int gridSize = 16;
    public static float confidenceRatio = 0.75f;
    public static int startCount;
    public static int endCount;
    public static int priorityLevel = 1;
    public static int sourceType = 1;
    public static int lastSource;
    public static float fuseWeight = 0.8f;
    public static int windowSize = 8;
    public static int[] sampleBins;
    public static int sampleIndex;
    public static boolean historyLoaded;
    public static int maxCacheSize = 4000;
    public static int proxyPort = -1;
    public static int minSatellites = 10;
    public static int minSamples = 3;
    public static int maxSamples = 40;
    public static double[] signalValues;
    public static int stepSize = 1;
    public static int repeatCount = 1;
    public static int modeFlag = 1;
    public static int retryLimit = 1;
    public static String deviceManufacturer = Build.MANUFACTURER;
    public static boolean rootDetected = false;
    public static String proxyHost = null;
    public static int lastCellId = -1;
    public static String proxyUsername = null;
    public static String proxyPassword = null;

    /**
     * First argument to buildWifiString when msgid is non-zero; a msgid of 0 passes 0x10 instead.
     */
    private static final int WIFI_SCAN_DETAIL = 15;

    /**
     * The neighbour-cell fragment is appended only if the whole query would stay below this many
     * characters.
     */
    private static final int MAX_BUFFER_SIZE = 2000;

    /**
     * Begins with a separator, so it can be appended directly to a directory path without adding
     * one.
     */
    private static final String TEMP_DIR = "/baidu/tempdata";

    private static final String LLDT_DIR = "lldt";

    /**
     * Chunk size, in bytes, that gunzip reads per pass.
     */
    private static final int KBTODOUBLE = 2048;

    private static final String ACCESS_FINE_LOC = "android.permission.ACCESS_FINE_LOCATION";
    private static final String ACCESS_COARSE_LOC = "android.permission.ACCESS_COARSE_LOCATION";
    private static final String PERMISSION_DEV = "android.permission.READ_PHONE_STATE";
    private static final String BACKGROUND_LOC = "android.permission.ACCESS_BACKGROUND_LOCATION";

    /**
     * The 16 digest bytes each become two hex digits, giving 32 characters. When z is true the
     * digits are upper case.
     */
    public static String md5Hex(byte[] bArr, boolean z) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.reset();
            instance.update(bArr);
            StringBuilder sb = new StringBuilder();
            for (byte b : instance.digest()) {
                String toHexString = Integer.toHexString(b & 255);
                if (z) {
                    toHexString = toHexString.toUpperCase();
                }
                // Integer.toHexString drops leading zeros, so a byte such as 0x0a would come out
                // as "a" without this pad.
                if (toHexString.length() == 1) {
                    sb.append("0");
                }
                sb.append(toHexString);
                sb.append("");
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True only for a location type strictly between 100 and 200, or exactly 62. For example, 101
     * and 199 pass, while 100 and 200 do not.
     */
    public static boolean isOfflineLocation(BDLocation bDLocation) {

        int locType = bDLocation.OooO0o0;
        if (locType > 100 && locType < 200) {
            return true;
        }
        if (locType == 62) {
            return true;
        }
        return false;
    }
    // 获取 WiFi 等信息

    public static String buildLocationParams(CellRecord cellRecord, WifiScanSnapshot scanResult, Location location, String extraInfo, int msgid){
        // Fragments are appended in a fixed order: cell, Wi-Fi, GPS, extras, the caller's
        // extraInfo, the NMEA summary, then neighbour cells. Each one is skipped when it is null.
        StringBuffer stringBuffer = new StringBuffer(2048);
        if (cellRecord != null) {
            String wifiStr = WifiCollector.Holder.INSTANCE.buildCellQuery(cellRecord);
            if (wifiStr != null) {
                stringBuffer.append(wifiStr);
            }
        }
        if (scanResult != null) {
            WifiCollector wifiCollector = WifiCollector.Holder.INSTANCE;
            String str2 = wifiCollector.buildWifiString(msgid == 0 ? 0x00000010 : WIFI_SCAN_DETAIL, true, scanResult, gridSize);
            if (str2 != null) {
                stringBuffer.append(str2);
            }
        }
        if (location != null) {
            String gpsStr;
            // Only when locationMode or msgid is 0 is "&g_tp=0" passed to concatStrPlain.
            // Otherwise null is passed as the second argument.
            if (locationMode != 0 && msgid != 0) {
                gpsStr = GpsDataManager.buildLocationParams(location);
                if (gpsStr != null) {
                    gpsStr = ViewStringHelper.concatStrPlain(gpsStr, null);
                }
            } else {
                gpsStr = GpsDataManager.buildLocationParams(location);
                if (gpsStr != null) {
                    gpsStr = ViewStringHelper.concatStrPlain(gpsStr, "&g_tp=0");
                }
            }
            if (gpsStr != null) {
                stringBuffer.append(gpsStr);
            }
        }
        // The extras builder receives true only for msgid 0, the same case that picks 0x10 for the
        // Wi-Fi fragment.
        String permParam = RequestExtras.Holder.INSTANCE.buildExtras(msgid == 0);
        if (permParam != null) {
            stringBuffer.append(permParam);
        }
        if (extraInfo != null) {
            stringBuffer.append(extraInfo);
        }
        stringBuffer.append(GpsDataManager.getInstance().getNmeaSummaryParam());

        String str4 = null;
        // Neighbour cells are gathered only when the Wi-Fi collector holds a WifiManager;
        // otherwise str4 stays null and nothing is added.
        if (WifiCollector.Holder.INSTANCE.wifiManager != null) {
            CellScanner cellScanner = CellScanner.getInstance();
            String nullStr = "";
            // a usable neighbour-cell string (or any string on API 17+) is taken as is
            boolean accepted = false;
            try {
                String cellStr = cellScanner.buildCellParams(cellRecord);
                if ((cellStr != null && !"".equals(cellStr) && !"&nc=".equals(cellStr)) || Build.VERSION.SDK_INT >= 17) {
                    str4 = cellStr;
                    accepted = true;
                } else {
                    nullStr = cellStr;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            // On API levels below 17, an empty string is still kept, while exactly "&nc=" is
            // dropped. If buildCellParams throws, nullStr keeps its initial "", so only an empty
            // string is appended.
            if (!accepted && (nullStr == null || !"&nc=".equals(nullStr))) {
                str4 = nullStr;
            }

        }
        // Example: a 1900-character buffer plus a 150-character cell string gives 2050, which is
        // not below 2000, so the cell string is skipped.
        if (str4 != null && str4.length() + stringBuffer.length() < MAX_BUFFER_SIZE) {
            stringBuffer.append(str4);
        }
        // The returned text is fixed here. The classification below only sets resultType and never
        // changes the string.
        String data = stringBuffer.toString();
        try {
            if (location != null && scanResult != null) {
                float speed = location.getSpeed();
                int wifiLevel = 0;
                int mode = locationMode;
                int index = 0;
                // Takes the first scan result whose level is negative and uses its negated value,
                // for example -55 dBm becomes 55. If there is none, wifiLevel stays 0.
                while (true) {
                    if (index >= scanResult.resultCount()) {
                        break;
                    }
                    if (scanResult.results.get(index) != null) {
                        int level = -scanResult.results.get(index).level;
                        if (level > 0) {
                            wifiLevel = level;
                            break;
                        }
                    }
                    index++;
                }
                int count = scanResult.resultCount();
                boolean sorted = scanResult.sorted;

                // Example: speed 3 m/s, locationMode 0 and a first signal of 55 give class 1. The
                // same case with a signal of 65 and an unsorted scan falls through to the next
                // test.
                if (speed < 6.0f && (mode == 1 || mode == 0) && (wifiLevel < 60 || sorted)) {
                    resultType = 1;
                    return data;
                }
                // Example: speed 8 m/s, locationMode 3 and 7 scan results give class 2 even when
                // the strongest signal is 80.
                if (speed < 10.0f && (mode == 1 || mode == 0 || mode == 3) && (wifiLevel < 70 || count > 6)) {
                    resultType = 2;
                    return data;
                }
            }
            // Reached when the location or the scan is missing, or when neither faster class
            // matched. An exception during classification also gives class 3.
            resultType = 3;
        } catch (Exception e) {
            resultType = 3;
        }
        return data;
    }

    // 获取存储目录 “ sdcard/baidu/tempdata”
    public static String getExternalTempDir() {
        String dir;
        dir = null;
        // Up to API 28, the shared external storage root is used, and only while it is mounted.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    dir = Environment.getExternalStorageDirectory().getPath();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dir = null;
            }
        }

        // After API 28, the app-specific external Movies directory is used instead. If
        // getExternalFilesDir returns null, the call on it throws, the exception is swallowed and
        // dir stays null.
        if (dir == null && Build.VERSION.SDK_INT > 28) {
            Context context = f.OooO0oo;
            if (context != null) {
                try {
                    dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath();
                } catch (Exception e) {
                }
            }
        }

        // Creates the TEMP_DIR subfolder under the chosen root. An exception here makes the method
        // return null.
        if (dir != null) {
            try {
                StringBuilder tmp = new StringBuilder();
                tmp.append(dir);
                tmp.append(TEMP_DIR);
                File file = new File(tmp.toString());
                if (!file.exists()) {
                    file.mkdirs();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dir = null;
            }
        }
        if (dir == null) {
            return null;
        }
        // The result is the root followed by TEMP_DIR. It does not depend on whether mkdirs
        // succeeded.
        return ViewStringHelper.concatStrPlain(dir, TEMP_DIR);
    }
    // 获取 lldt 目录
    public static String getLldtDir() {
        try {
            // The directory is created under the internal files directory. A null context throws,
            // and the method then returns null.
            File file = new File(f.OooO0oo.getFilesDir() + File.separator + LLDT_DIR);
            if(!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
        }
        return null;
    }
    // 获取files目录 “data/data/...”
    public static String getFilesPath() {
        try {
            // Creates the TEMP_DIR subfolder, but returns the files directory itself rather than
            // that subfolder.
            File file = new File(f.OooO0oo.getFilesDir() + File.separator + TEMP_DIR);
            if(!file.exists()) {
                file.mkdirs();
            }
            return f.OooO0oo.getFilesDir().getPath();
        } catch (Exception e) {
        }
        return null;

    }

    // true on Android 12+ when only coarse location is granted
    public static boolean isApproximateLocationOnly() {

        Context context = f.OooO0oo;
        if (context == null) {
            return false;
        }
        // checkPermission returns 1 when a permission is granted. This line therefore needs fine
        // location denied and coarse location granted on API 31 or higher.
        int checkPermission = checkPermission(context, ACCESS_FINE_LOC);
        int checkPermission2 = checkPermission(f.OooO0oo, ACCESS_COARSE_LOC);
        return Build.VERSION.SDK_INT >= 31 && checkPermission == 0 && checkPermission2 == 1;
    }

    public static byte[] gzip(byte[] bArr) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // Closing the stream writes the gzip trailer, so it must happen before toByteArray. If
            // an IOException occurs, whatever bytes were already written are returned.
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
            gZIPOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 计算两个定位点之间的距离
     *
     * @return 两点之间的距离 ， 单位：米
     */
    public static double distanceMeters(double d, double d2, double d3, double d4) {
        // Location.distanceBetween writes the distance into the first array slot. The arguments
        // are start latitude, start longitude, end latitude and end longitude, in degrees.
        float[] distResults = new float[1];
        Location.distanceBetween(d, d2, d3, d4, distResults);
        return distResults[0];
    }

    public static int getAirplaneMode(Context context) {
        int i;
        try {
            // Returns the setting's value, with 0 as the default when the setting is missing. Any
            // exception gives 2, so callers can tell a failure apart from off and on.
            i = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        } catch (Exception e) {
            i = 2;

        }
        return i;
    }

    /**
     * Returns 1 for granted and 0 for denied. An exception while checking is counted as granted.
     */
    public static int checkPermission(Context context, String str) {
        boolean z;
        try {
            if (context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                z = false;
            } else {
                z = true;
            }
        } catch (Exception e) {
            z = true;
        }
        if (z) {
            return 1;
        }
        return 0;
    }

    public static int invokeIntMethod(Object obj, String str) throws Exception {
        Class<?> cls = obj.getClass();
        // getDeclaredMethod finds only methods declared on the runtime class itself, not inherited
        // ones. A missing method, or a return value that is not an Integer, throws to the caller.
        Method declaredMethod = cls.getDeclaredMethod(str, new Class[0]);
        if (!declaredMethod.isAccessible()) {
            declaredMethod.setAccessible(true);
        }
        return ((Integer) declaredMethod.invoke(obj, new Object[0])).intValue();
    }


    public static String getTimestamp() {
        Calendar instance = Calendar.getInstance();
        // The Calendar fields are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND. MONTH
        // is zero-based, hence the +1. The output matches the pattern that parseTimeSeconds reads.
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d:%02d", new Object[]{Integer.valueOf(instance.get(1)), Integer.valueOf(instance.get(2) + 1), Integer.valueOf(instance.get(5)), Integer.valueOf(instance.get(11)), Integer.valueOf(instance.get(12)), Integer.valueOf(instance.get(13))});
    }


    public static boolean floatEquals(float f, float f2) {
        // The tolerance is the float machine epsilon and is absolute. For values well above 1 this
        // amounts to exact equality.
        return Math.abs(f - f2) <= 1.1920929e-07f;
    }

    public static int getLocationMode(Context context) {
        int i;
        try {
            // Returns -1 when the setting is missing or cannot be read, so callers treat only 0 as
            // off.
            i = Settings.Secure.getInt(context.getContentResolver(), "location_mode", -1);
        } catch (Exception e) {
            i = -1;

        }
        return i;
    }

    public static String getSystemProperty(String str) {
        BufferedReader bufferedReader = null;
        try {
            // Runs the getprop shell command and keeps only its first output line. An empty line
            // becomes null, and so does any failure.
            Process exec = Runtime.getRuntime().exec("getprop " + str);
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()), 1024);
            String readLine = bufferedReader.readLine();
            bufferedReader.close();
            return TextUtils.isEmpty(readLine) ? null : readLine;
        } catch (Exception e2) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                }
            }

        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
        return null;
    }

    public static boolean isPackageInstalled(Context context, String str) {
        PackageManager packageManager = context.getPackageManager();
        boolean z = true;
        try {
            // Throws NameNotFoundException when the package is absent, which turns the result
            // false. Other exceptions reach the caller.
            packageManager.getPackageInfo(str, 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            z = false;
        }
        return z;
    }

    public static boolean isTestMode() {
        return false;
    }

    public static byte[] gunzip(byte[] data) {
        // Null or empty input gives an empty array without touching the stream.
        if (data == null || data.length == 0) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        GZIPInputStream ginzip = null;
        try {
            ginzip = new GZIPInputStream(in);
            byte[] buffer = new byte[KBTODOUBLE];
            while (true) {
                int offset = ginzip.read(buffer);
                if (offset < 0) {
                    break;
                }
                // On an IOException, such as input that is not gzip, the bytes decompressed so far
                // are returned, possibly none.
                out.write(buffer, 0, offset);
            }
        } catch (IOException e4) {
            e4.printStackTrace();
        } finally {
            if (ginzip != null) {
                try {
                    ginzip.close();
                } catch (IOException e8) {
                    e8.printStackTrace();
                }
            }
        }
        return out.toByteArray();
    }

    public static long parseTimeSeconds(String str) {
        try {
            // Parsed in the device's default time zone and returned as epoch seconds. Unparseable
            // or null input returns 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isLocationEnabled(Context context) {
        boolean z = false;
        try {
            // Needs coarse location granted. Because checkPermission already maps its own
            // exceptions to 1, the catch below rarely decides the result.
            int check = checkPermission(context, ACCESS_COARSE_LOC);
            if (check == 1) {
                z = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            z = true;
        }
        if (z) {
            try {
                // A missing setting defaults to 1, so it counts as on. Only an explicit 0 turns
                // the result false.
                if (Settings.Secure.getInt(context.getContentResolver(), "location_mode", 1) == 0) {
                    z = false;
                }
            } catch (Exception e2) {

            }
        }
        return z;
    }

    public static String getIpv6Address() {
        NetworkInterface nextElement;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // The outer loop also stops early if the enumeration yields a null interface.
            while (networkInterfaces.hasMoreElements() && (nextElement = networkInterfaces.nextElement()) != null) {
                Enumeration<InetAddress> inetAddresses = nextElement.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextElement2 = inetAddresses.nextElement();
                    // Skips loopback and link-local "fe80:" addresses and returns the first
                    // remaining IPv6 address. The method returns "" if none is found or if
                    // anything throws.
                    if (!nextElement2.isLoopbackAddress() && (nextElement2 instanceof Inet6Address) && nextElement2.getHostAddress() != null && !nextElement2.getHostAddress().startsWith("fe80:")) {
                        return nextElement2.getHostAddress();
                    }
                }
            }
        } catch (Throwable th) {

        }
        return "";
    }

    public static String getSdkVersion() {
        return LocationConstants.sdkVersion;
    }

    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // Any lookup failure leaves the result null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    public static String unwrapPayload(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Only a JSON object carrying "enc3" is unpacked, by Base64-decoding, gunzipping and
            // reading the result as UTF-8. Any other input, or any failure, returns the input
            // unchanged.
            if (jSONObject.has("enc3")) {
                return new String(gunzip(Base64.decode(jSONObject.optString("enc3").getBytes(), Base64.DEFAULT)), "UTF-8");
            }
        } catch (Exception e) {
        }
        return str;
    }

    public static String buildPermissionParams(Context context2) {
        String str;
        int coarse = checkPermission(context2, ACCESS_COARSE_LOC);
        int fine = checkPermission(context2, ACCESS_FINE_LOC);
        int phoneState = checkPermission(context2, PERMISSION_DEV);
        StringBuilder sb = new StringBuilder();
        // Produces coarse|fine|phone-state flags, with a fourth background-location flag on API 29
        // and above. For example, "&per=1|1|0|0" means both location permissions are granted and
        // the other two are not.
        sb.append("&per=");
        sb.append(coarse);
        sb.append("|");
        sb.append(fine);
        sb.append("|");
        sb.append(phoneState);
        if (Build.VERSION.SDK_INT >= 29) {
            str = "|" + checkPermission(context2, BACKGROUND_LOC);
        } else {
            str = "";
        }
        sb.append(str);
        return sb.toString();
    }

    public static String getNetworkTypeParam(Context context) {

        // Stays -1 when there is no context, no available active network, or an error. Otherwise
        // it holds the ConnectivityManager type, for example 1 for TYPE_WIFI.
        int code = -1;
        try {
            if (context != null)
            {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    code = info.getType();
                }

            }
        } catch (Throwable t) {
        }
        return ViewStringHelper.concatStrIntPlain("&netc=", code);
    }

    public static int getLocationPermissionLevel(Context context) {

        // Each check is 0 or 1, so the OR is 1 when either fine or coarse location is granted.
        int ownLocPer = checkPermission(context, ACCESS_FINE_LOC) | checkPermission(context, ACCESS_COARSE_LOC);

        // Results: location mode non-zero with permission gives 1; mode non-zero without
        // permission gives -2; mode 0 with permission gives -1; mode 0 without permission gives 0.
        // An unreadable mode (-1) counts as non-zero.
        if (getLocationMode(context) == 0 || ownLocPer != 1) {
            if (getLocationMode(context) != 0 && ownLocPer != 1) {
                return -2;
            }
            return getLocationMode(context) < 1 && ownLocPer == 1 ? -1 : 0;
        }
        return 1;
    }

    public static SSLSocketFactory createSocketFactory() throws Exception {
        // Initialising with a null KeyStore loads the platform's default trust store. The first
        // X509TrustManager found becomes the delegate.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        X509TrustManager systemTm = null;
        for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                systemTm = (X509TrustManager) tm;
                break;
            }
        }
        final X509TrustManager defaultTm = systemTm;
        X509TrustManager validatingTm;
        // Server chains go through the platform check first, then every certificate's validity
        // period is checked against the current time. If no delegate was found, every handshake
        // fails.
        validatingTm = new X509TrustManager() {

            public void checkServerTrusted(X509Certificate[] xcl, String str) throws CertificateException {
                if (defaultTm == null) {
                    throw new CertificateException("No default trust manager");
                }
                defaultTm.checkServerTrusted(xcl, str);
                for (X509Certificate x : xcl) {
                    x.checkValidity();
                }
            }
            public void checkClientTrusted(X509Certificate[] xcl, String str) {}
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        TrustManager managers[] = new TrustManager[] {validatingTm};
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, managers, new SecureRandom());
        return context.getSocketFactory();
    }

    public static boolean isNetworkConnected(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Below API 29, the legacy NetworkInfo connected state decides the result. From API 29
            // on, the active network must report both INTERNET and VALIDATED; any exception yields
            // false.
            if (Build.VERSION.SDK_INT < 29) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return false;
                }
                return activeNetworkInfo.isConnected();
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities == null) {
                return false;
            }
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                z = true;
            }
        } catch (Exception e) {
        }
        return z;
    }

}
