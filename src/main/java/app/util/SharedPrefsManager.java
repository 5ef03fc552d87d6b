/*
 * Wraps one private SharedPreferences file, named after the application's package, behind a lazily
 * created singleton. Every call looks the file up again through App.instance, so the application
 * object must be set before first use. Each write commits synchronously on the calling thread. The
 * getters differ only in defaults: getString2 returns an empty string and getLong2 returns 0 for a
 * missing key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.briberix.tianqi.App;

public class SharedPrefsManager {
    public static SharedPrefsManager instance;
    public String prefsName;

    public SharedPrefsManager() {
        // The file name is read once at construction, and every method opens that same file.
        prefsName = App.instance.getPackageName();
    }

    public static SharedPrefsManager getInstance() {
        if (instance == null) {
            instance = new SharedPrefsManager();
        }
        return instance;
    }

    public void putString(String key, String value) {
        SharedPreferences userService = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userService.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void putLong(String key, Long value) {
        SharedPreferences userService = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userService.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences userService = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userService.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Unlike getString2, this lets the caller choose the value returned for a missing key.
     */
    public String getStringOrDefault(String key, String defaultValue) {
        SharedPreferences userService = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return userService.getString(key, defaultValue);
    }


    public String getString2(String key) {
        SharedPreferences userService = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return userService.getString(key, "");
    }

    public long getLong2(String key) {
        SharedPreferences userService = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return userService.getLong(key, 0);
    }

    /**
     * The caller supplies the default, which is why AppPrefs can use false for some flags and true
     * for others.
     */
    public boolean getBoolean2(String key, boolean defaultValue) {
        SharedPreferences userService = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return userService.getBoolean(key, defaultValue);
    }

    /**
     * The preferences file itself, for callers that edit several keys at once.
     */
    public SharedPreferences getPrefs() {
        return App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
