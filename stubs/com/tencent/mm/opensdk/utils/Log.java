// Stands in for the WeChat open SDK's logger (com.tencent.mm.opensdk.utils.Log).
package com.tencent.mm.opensdk.utils;

public class Log {
    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }
}
