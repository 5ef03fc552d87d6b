/*
 * Fetches one splash ad for posId without showing it and reports its validity and price. Call
 * loadAd before renderView or either notify task, since adSlot and bidAd are null until then.
 */
package ad.mediation.tasks;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;

/** The GDT splash loader: fetches the ad only, RenderViewTask shows it in a container. */
public class AdLoader {
    public final String posId;
    public SplashAD adSlot;
    public SplashAD bidAd;

    public AdLoader(String posId) {
        this.posId = posId;
    }

    public void loadAd(Context context, int priority, boolean force) {
        // A still-valid ad is kept unless force is true, so repeated calls don't refetch.
        if (adSlot != null && adSlot.isValid() && !force) return;
        // Both fields hold the same SplashAD, so the loss notice through bidAd and the win notice
        // through adSlot reach one ad.
        adSlot = bidAd = new SplashAD(context, posId);
        adSlot.fetchAdOnly();
    }

    public void renderView(ViewGroup container) { adSlot.showAd(container); }

    public Object load() { return adSlot != null && adSlot.isValid(); }

    public Object getResult() { return adSlot != null && adSlot.isValid(); }

    public double getCpm() { return adSlot == null ? 0 : Math.max(adSlot.getECPM(), 0); }
}
