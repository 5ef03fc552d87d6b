/*
 * Lazily created singleton over the private SharedPreferences file "MapCoreServicePreIA", opened
 * from the context in f.OooO0oo. Reads return the default and writes are skipped when the file
 * could not be opened. Any exception is swallowed.
 */
package app.location.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.location.f;

public class PreferencesCache {

	public SharedPreferences preferences = null;
	public SharedPreferences fallbackPreferences = null;
	public static PreferencesCache instance = null;
	public static Object lock = new Object();

	public PreferencesCache() {

		if (this.preferences == null) {

			// If the context is null when the singleton is first built, preferences stays null for
			// that instance.
			Context context = f.OooO0oo;

			if (context != null) {

				this.preferences = openPreferences(context);
			}
		}
	}

	public static PreferencesCache getInstance() {

		// Provide thread-safe singleton construction
		synchronized (lock) {

			if (instance == null) {
				instance = new PreferencesCache();
			}
		}

		return instance;
	}

	public synchronized String getCachedString(String key, String defaultValue) {

		String value = defaultValue;

		if (this.preferences != null) {

			try {
				value = this.preferences.getString(key, defaultValue);
			} catch (Exception ex) {
			}
		}

		return value;
	}

	public synchronized void putCachedString(String key, String value) {

		if (this.preferences != null) {

			try {
				SharedPreferences.Editor editCache = this.preferences.edit();
				editCache.putString(key, value);
				// commit writes synchronously before returning.
				editCache.commit();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Returns null for a null context or when opening fails.
	 */
	public static SharedPreferences openPreferences(Context context) {
		SharedPreferences temp = null;
		try {
			if (context != null)
				temp = context.getSharedPreferences("MapCoreServicePreIA", Context.MODE_PRIVATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return temp;
	}
}
