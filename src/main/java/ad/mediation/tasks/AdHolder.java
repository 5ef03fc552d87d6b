/*
 * Wraps one interstitial for posId, which is created and loaded in init. Price and validity read
 * back from it are boxed as Object for the bidding tasks.
 */
package ad.mediation.tasks;

import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** The GDT interstitial loader: init creates and loads the ad that the bidding tasks notify. */
public class AdHolder {
    public final String posId;
    public UnifiedInterstitialAD bidding;

    public AdHolder(String posId) {
        this.posId = posId;
    }

    public void init(Context context) {
        bidding = new UnifiedInterstitialAD(context, posId);
        bidding.loadAD();
    }

    /**
     * Gives 0 before init, and a negative eCPM such as -1 is clamped to 0.
     */
    public double getCpm() { return bidding == null ? 0 : Math.max(bidding.getECPM(), 0); }

    public Object getPrice() { return getCpm(); }

    public Object getResult() { return bidding != null && bidding.isValid(); }
}
