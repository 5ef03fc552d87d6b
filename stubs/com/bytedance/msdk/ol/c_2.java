// Stands in for the GroMore mediation SDK's init event log (com.bytedance.msdk.ol.c): writes the event to logcat.
package com.bytedance.msdk.ol;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class c_2 {
    public static void cj(Context context, jt error, Map<String, Object> info) {
        Log.i("TTMediationSDK", "init event " + (error == null ? "ok" : error) + " " + info);
    }
}
