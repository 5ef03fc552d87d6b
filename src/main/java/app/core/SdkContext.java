/*
 * Static state shared by the crash SDK. CrashManager.init sets the context, client, config and
 * init time, while registry and logcatConfig exist from class load. getCache builds the
 * SharedPreferences-backed cache on its first call, so that call must come after init has set
 * appContext.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import app.db.DatabaseHelper;
import crash.report.LogcatConfig;

import org.json.JSONObject;

/**
 * The crash SDK's process-wide state, filled in by CrashManager.init.
 */
public final class SdkContext {
    public static Context appContext;
    public static DatabaseHelper client;
    public static InitParams config;
    public static long initTime;
    public static final EventRegistry registry = new EventRegistry();
    public static final LogcatConfig logcatConfig = new LogcatConfig();
    private static Cache cache;

    /**
     * Synchronized so that concurrent first calls build only one Cache.
     */
    public static synchronized Cache getCache() {
        if (cache == null) {
            cache = new Cache(appContext);
        }
        return cache;
    }

    /** Values kept between runs: the device id DeviceIdTask stores, and the app's own info. */
    public static final class Cache {
        public final SharedPreferences prefs;
        public final Context context;

        Cache(Context context) {
            this.context = context;
            // Private mode: only this app reads the "npth" file, and its values outlive the
            // process.
            this.prefs = context.getSharedPreferences("npth", Context.MODE_PRIVATE);
        }

        public String getDeviceId() {
            // Returns null until a device id has been stored under "device_id".
            return prefs.getString("device_id", null);
        }

        public JSONObject getAppInfo() {
            JSONObject info = new JSONObject();
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                info.put("package", pi.packageName);
                info.put("version_name", pi.versionName);
                info.put("version_code", pi.versionCode);
            } catch (Exception e) {
            }
            return info;
        }
    }
}
