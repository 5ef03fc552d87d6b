// Stands in for the Baidu adapter's log of the GroMore mediation SDK (com.bytedance.msdk.adapter.baidu.base.utils.MediationApiLog).
package com.bytedance.msdk.adapter.baidu.base.utils;

import android.util.Log;

public class MediationApiLog {
    public static void i(String msg) { Log.i("TTMediationSDK", msg); }
}
