// Stands in for the GDT SDK's interstitial and full-screen video ad (com.qq.e.ads.interstitial2.UnifiedInterstitialAD).
package com.qq.e.ads.interstitial2;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    public UnifiedInterstitialAD(Context context, String posId) { super(posId); }

    public void loadAD() { fetch(); }

    public void loadFullScreenAD() { fetch(); }
}
