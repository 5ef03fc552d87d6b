// Stands in for the GDT SDK's logger (com.qq.e.comm.util.GDTLogger).
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void e(String msg) { Log.e("gdt_ad_mob", msg); }
}
