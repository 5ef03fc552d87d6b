/*
 * Returns a stable random device id, creating it and storing it in private preferences on first
 * use.
 */
package app.net.codec;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's cuid: made once, then kept in the "lbs_cuid" preferences.
 */
public class DeviceIdProvider {
    /**
     * Synchronized so two first calls cannot each create and store a different id.
     */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("lbs_cuid", Context.MODE_PRIVATE);
        String cuid = prefs.getString("cuid", null);
        if (cuid == null) {
            // A UUID without dashes, in upper case, which gives 32 hex characters.
            cuid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("cuid", cuid).apply();
        }
        return cuid;
    }
}
