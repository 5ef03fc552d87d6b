/*
 * Answers whether the access point is a hotspot. The singleton keeps the last value (-1 when
 * unknown) and an optional database. Its inner Uploader asks the server about one access point at
 * a time. On a reply, onResult stores the value with the current epoch second, replacing any older
 * row for the same id, and sendHotspot keeps it and forwards the bundle.
 */
package app.location.client.net;

import app.location.net.LocationDispatcher;
import app.location.net2.DeviceInfo;
import app.location.net2.HttpRequestTask;
import app.location.net2.LocationConstants;
import app.location.net2.LocationUtils;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Message;

import com.baidu.location.Jni;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the connected access point is a mobile hotspot. Answers are kept in the hstdata table
 * (hashed BSSID, hotspot value, epoch seconds); unknown or stale ones are asked of the server.
 * Results go to the client the dispatcher keeps as lastRequest, as message 406.
 */
public class NetworkState {
    /**
     * Built once when the class loads, from the path LocationUtils.getFilesPath returns at that
     * time.
     */
    public static String databasePath = LocationUtils.getFilesPath() + "/hst.db";
    private static NetworkState instance;
    /**
     * While this is null, onResult stores nothing but still forwards the value.
     */
    public SQLiteDatabase database = null;
    public boolean disabled = false;
    public Uploader uploader = null;
    /**
     * -1 means no answer: clearHotspot resets it, and sendHotspot falls back to it when the bundle
     * has no "hotspot" key.
     */
    public int hotspot = -1;

    public static synchronized NetworkState getInstance() {
        if (instance == null) {
            instance = new NetworkState();
        }
        return instance;
    }

    public void clearHotspot() {
        hotspot = -1;
    }

    public void sendHotspot(Bundle data) {
        // The field is updated even when no client is waiting for the message.
        hotspot = data.getInt("hotspot", -1);
        LocationDispatcher.Request target = LocationDispatcher.DispatchTarget.dispatcher.lastRequest;
        if (target != null) {
            // The message has no target handler; only what (406) and the data bundle reach the
            // client.
            Message msg = Message.obtain(null, 406);
            msg.setData(data);
            target.send(msg);
        }
    }

    /**
     * Always sets qt to "hst", and adds the device id and package only when withDevice is true, so
     * false yields a one-entry map.
     */
    public Map<String, Object> buildParams(boolean withDevice) {
        Map<String, Object> params = new HashMap<>();
        params.put("qt", "hst");
        if (withDevice) {
            params.put("cu", DeviceInfo.Holder.instance.cuid);
            params.put("pack", DeviceInfo.packageName);
        }
        return params;
    }

    public class Uploader extends HttpRequestTask {
        public String mac = null;

        /** Asks the server about one access point; a request already in flight wins. */
        public synchronized void send(String mac, Map<String, Object> params) {
            // mac also marks a request in flight: a send made while one is pending is dropped, not
            // queued, and its params are lost.
            if (this.mac != null) {
                return;
            }
            this.mac = mac;
            this.params = params;
            request(LocationConstants.ENDPOINT);
        }

        @Override
        public void onBeforeRequest() {
            // Puts the Jni.OooO0o0 form of mac, not the raw value, into the params map that send
            // stored; the map is changed in place.
            params.put("mac", Jni.OooO0o0(mac));
        }

        /** Stores {"hotspot": n} with the current time and passes it on. */
        @Override
        public synchronized void onResult(boolean success) {
            try {
                if (success && responseBody != null) {
                    // getInt throws when the key is missing or not a number; the catch below only
                    // prints it, and nothing is stored or forwarded.
                    int value = new JSONObject(responseBody).getInt("hotspot");
                    if (database != null) {
                        ContentValues row = new ContentValues();
                        // Rows are keyed by Jni.OooO0Oo(mac), so with CONFLICT_REPLACE a newer
                        // answer for the same access point replaces the older row.
                        row.put("id", Jni.OooO0Oo(mac));
                        row.put("hst", value);
                        // Milliseconds divided by 1000 and truncated: 5,999 ms is stored as 5.
                        row.put("tt", System.currentTimeMillis() / 1000);
                        database.insertWithOnConflict("hstdata", null, row, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    Bundle data = new Bundle();
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    data.putByteArray("mac", mac.getBytes());
                    data.putInt("hotspot", value);
                    sendHotspot(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared on every outcome, including failures, so the next send is accepted.
            mac = null;
        }
    }
}
