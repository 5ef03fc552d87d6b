/*
 * Lazily created singleton over a private preferences file; setEnabled writes the flag in the
 * background with apply.
 */
package sdk.location.data.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the location service is switched on, kept in the "loc_settings" preferences.
 */
public class SettingsManager {
    private static SettingsManager instance;
    private final SharedPreferences prefs;

    private SettingsManager(Context context) {
        prefs = context.getSharedPreferences("loc_settings", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls create one instance; later calls ignore the context
     * passed in.
     */
    public static synchronized SettingsManager getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsManager(context);
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean("enabled", enabled).apply();
    }
}
