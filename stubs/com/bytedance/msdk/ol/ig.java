// Stands in for the GroMore mediation SDK's ad event log (com.bytedance.msdk.ol.ig): writes the event to logcat.
package com.bytedance.msdk.ol;

import android.util.Log;

import java.util.Map;

public class ig {
    public static void cj(jt error, com.bytedance.msdk.api.cj.s request, com.bytedance.msdk.core.y.y config,
            com.bytedance.msdk.s.c ad, Map<String, Object> info) {
        Log.i("TTMediationSDK", "ad event " + (error == null ? "ok" : error) + " " + info);
    }
}
