// Stands in for the Kuaishou adapter's log of the GroMore mediation SDK (com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog).
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {
    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void i(String msg) { Log.i("TTMediationSDK", msg); }
}
