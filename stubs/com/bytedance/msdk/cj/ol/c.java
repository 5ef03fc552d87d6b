// Stands in for the GroMore mediation SDK's logger (com.bytedance.msdk.cj.ol.c).
package com.bytedance.msdk.cj.ol;

import android.util.Log;

public class c {
    public static void cj(String tag, String msg) { Log.i(tag, msg); }
}
