/*
 * Creates an interstitial for the slot's ad network id and starts a full-screen load; ad stays
 * null until init runs.
 */
package ad.mediation.tasks;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** The GDT full-screen video loader. */
public class LocCache {
    public UnifiedInterstitialAD ad;

    public void init(Context context, MediationAdSlotValueSet slot) {
        ad = new UnifiedInterstitialAD(context, slot.getADNId());
        ad.loadFullScreenAD();
    }
}
