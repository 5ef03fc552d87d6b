// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core.DUHelper) and its native library "du",
// which cannot be had: ids come from the IdProvider, reports are kept here instead of sent.
package cn.shuzilm.core;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEvent;
import android.provider.Settings;
import android.telephony.PhoneStateListener;

import app.device.probe.IdProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.locks.ReentrantLock;

public class DUHelper {
    public static Context OooO0OO;
    public static volatile IdProvider OooO0Oo;
    public static final ReentrantLock OooO0oO_2 = new ReentrantLock();
    public static final Listener OooO0o0 = new Listener();
    public static Timer OooOOo0;
    public static String OooO;
    public static final JSONObject OooOO0O = new JSONObject();
    public static final JSONObject OooOO0 = new JSONObject();
    /** What the SDK would have sent to its server, in order. */
    public static final List<String> sent = new ArrayList<>();

    public static class Listener extends PhoneStateListener {
        public boolean OooO0O0;

        /** The id the IdProvider found, or null. */
        public String OooOOO0(Context context, String appId, String appKey) {
            IdProvider provider = OooO0Oo;
            return provider == null ? null : provider.getDeviceId();
        }

        /** Fills a report with the app, its key and the id found. */
        public void OooO0o0(Context context, JSONObject report, String appKey) throws JSONException {
            report.put("pkg", context.getPackageName());
            report.put("appKey", appKey);
            report.put("id", OooOOO0(context, null, appKey));
        }
    }

    /** The fallback id: the system's ANDROID_ID. */
    public String OooOo0(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void OooO0oo(Context context) {
        OooO0OO = context.getApplicationContext();
    }

    public static void OooO0o(Listener listener, Context context) {
        listener.OooO0O0 = true;
    }

    public static void OooOoO0(String key, String value) throws JSONException {
        OooOO0O.put(key, value);
    }

    public static void oxlbmV0d(Context context, Object network, int state) throws JSONException {
        OooOO0.put("net", state);
    }

    public static void aXZlZWNl(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static void onSensorChanged(Context context, SensorEvent event) {
        try {
            OooOO0.put("sensor_" + event.sensor.getType(), Arrays.toString(event.values));
        } catch (JSONException e) {
        }
    }

    public static synchronized void onIEvent(Context context, String event, String a, String b) {
        sent.add(event);
    }

    public static synchronized void reportRun(Context context, String info, String extra) {
        sent.add(info + extra);
    }

    public static synchronized void run(Context context, String info, String extra) {
        sent.add(info + extra);
    }
}
