// Stands in for the Google Mobile Ads SDK's internal logger (com.google.android.gms.internal.ads.zzbae).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzbae {
    public static void zzc(String msg, Throwable th) { Log.e("Ads", msg, th); }
}
