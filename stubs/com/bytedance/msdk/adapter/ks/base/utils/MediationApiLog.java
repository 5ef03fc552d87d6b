// Stand-in for the GroMore Kuaishou adapter's log (com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog), which cannot be had.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {
    public static void i(String message) {
        Log.i("TTMediationSDK", message);
    }
}
