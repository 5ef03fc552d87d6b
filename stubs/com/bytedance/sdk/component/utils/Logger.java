// Stands in for the Pangle SDK's logger (com.bytedance.sdk.component.utils.Logger).
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) { Log.d(tag, msg); }

    public static void logException(Throwable t) { Log.w("TTAdSdk", t); }
}
