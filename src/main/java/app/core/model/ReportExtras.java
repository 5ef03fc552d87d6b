/*
 * Collects header fields into the data object it inherits from CrashPayload. from fills in
 * package, OS, API level and device model, and the setters add the stored device id, the app-info
 * keys and the channel. Every put swallows JSONException, so a bad value just leaves its key out.
 */
package app.core.model;

import android.content.Context;
import android.os.Build;

import app.core.SdkContext;
import lib.sdk.crash.core.model.CrashPayload;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Device, app and channel details for the request header of a report.
 */
public class ReportExtras extends CrashPayload {

    public static ReportExtras from(Context context) {
        ReportExtras extras = new ReportExtras();
        try {
            extras.data.put("package", context.getPackageName());
            extras.data.put("os", "Android");
            extras.data.put("os_api", Build.VERSION.SDK_INT);
            extras.data.put("device_model", Build.MODEL);
        } catch (JSONException e) {
        }
        return extras;
    }

    public void setCache(SdkContext.Cache cache) {
        // Before a device id is stored, getDeviceId returns null, and JSONObject.put with null
        // removes the key instead of writing a null.
        put("device_id", cache.getDeviceId());
    }

    public void setAppInfo(JSONObject appInfo) {
        for (Iterator<String> keys = appInfo.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // App-info keys overwrite keys of the same name, such as "package" written by from.
            put(key, appInfo.opt(key));
        }
    }

    public void setChannel(String channel) {
        put("channel", channel);
    }

    private void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
        }
    }
}
