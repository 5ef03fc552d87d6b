/*
 * Keeps one shared authorization state for the location client. init stores a context and sends a
 * "lbs_locsdk" request with this object as callback. onResult records the returned status code and
 * token, and shouldRefresh judges from that status whether to resend the request. The static
 * helpers call SdkEnvironment.getClient before reading its static fields.
 */
package location.client.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.net.codec.DeviceIdProvider;
import app.net.codec.ResultCallback;
import app.net.codec.SdkEnvironment;

import org.json.JSONObject;

public class AuthManager implements ResultCallback {

    public static AuthManager instance;
    public static Object lock = new Object();
    /**
     * Holds the last status from onResult; it is 0 until a result arrives, and shouldRefresh
     * treats 0 like the other listed codes.
     */
    public int statusCode = 0;
    public Context context = null;
    public long lastCheckTime = 0;
    public String token = null;

    public AuthManager() {
        this.statusCode = 0;
        this.context = null;
        this.lastCheckTime = 0L;
        this.token = null;
    }

    /**
     * Returns "" when SdkEnvironment has no appContext after getClient, the device id otherwise,
     * and null if anything throws.
     */
    public static String getCuid(Context context) {
        String cuid = null;

        try {
            SdkEnvironment.getClient(context);
            Context appContext = SdkEnvironment.appContext;
            cuid = appContext == null ? "" : DeviceIdProvider.getDeviceId(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cuid;
    }

    /**
     * A non-empty SdkEnvironment.apiKey, such as one stored by setApiKey, is returned first. Only
     * when it is empty is the manifest meta-data entry read. An application without meta-data
     * makes the read throw, which is caught, so null is returned.
     */
    public static String getApiKey(Context context) {
        String apiKey = null;

        try {
            SdkEnvironment.getClient(context);

            if (!TextUtils.isEmpty(SdkEnvironment.apiKey)) {
                apiKey = SdkEnvironment.apiKey;
                return apiKey;
            }

            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            String authkey = applicationInfo.metaData.getString("com.baidu.lbsapi.API_KEY");

            apiKey = authkey;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return apiKey;
    }

    public static AuthManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new AuthManager();
            }

            return instance;
        }
    }

    public void init(Context context) {
        this.context = context;
        SdkEnvironment.getClient(context).request(false, "lbs_locsdk", null, this);
        this.lastCheckTime = System.currentTimeMillis();
    }

    @Override
    public void onResult(int i, String result) {
        // Set before waking waiters, so a thread woken by notifyAll sees the new code once it
        // reacquires the monitor.
        this.statusCode = i;
        synchronized (this) {
            this.notifyAll();
        }

        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                // A reply without a token, or one that fails to parse, leaves the previous token
                // in place.
                if (json.has("token") && (json.getString("token")) != null) {
                    this.token = json.getString("token");
                }

                if (json.has("ak_permission") && (json.getInt("ak_permission")) != 0) {
                    json.getInt("ak_permission");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void setApiKey(Context context, String apiKey) {
        SdkEnvironment.getClient(context);
        if (SdkEnvironment.appContext != null && !TextUtils.isEmpty(apiKey)) {
            SdkEnvironment.apiKey = apiKey;
        }
    }

    /**
     * Returns true for status 0, 602, 601, -10 or -11, and may resend the request as a side
     * effect. With status 0 and 90,000,000 ms elapsed, 90,000,000 > 86,400,000, so a request goes
     * out. With status 1 and 12,000 ms elapsed, 12,000 > 10,000 also triggers one.
     */
    public boolean shouldRefresh() {
        boolean shouldRefresh = false;
        if (this.statusCode == 0 || this.statusCode == 602 || this.statusCode == 601 || this.statusCode == -10 || this.statusCode == -11) {
            shouldRefresh = true;
        }

        if (this.context != null) {
            long checkTime = System.currentTimeMillis() - this.lastCheckTime;
            // Authorized: re-check once a day; otherwise retry after ten seconds or when the clock went back.
            if (shouldRefresh ? checkTime > 86400000L : (checkTime < 0L || checkTime > 10000L)) {
                SdkEnvironment.getClient(this.context).request(false, "lbs_locsdk", null, this);
                this.lastCheckTime = System.currentTimeMillis();
            }
        }

        return shouldRefresh;
    }
}
