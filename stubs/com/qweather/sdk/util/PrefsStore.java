// Stands in for the QWeather SDK part com.qweather.sdk.util.PrefsStore (not served by any registry): the SDK's own shared preferences
package com.qweather.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("qweather_sdk", Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key) { return prefs(context).getLong(key, 0L); }
    public static String getString(Context context, String key) { return prefs(context).getString(key, null); }
    public static void putLong(Context context, String key, long value) { prefs(context).edit().putLong(key, value).apply(); }
    public static void putString(Context context, String key, String value) { prefs(context).edit().putString(key, value).apply(); }
}
