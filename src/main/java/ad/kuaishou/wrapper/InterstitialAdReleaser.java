/*
 * Releases an interstitial ad held in a shared InterstitialAdRef: when run, it detaches the ad's
 * interaction listener, then clears the reference.
 */
package ad.kuaishou.wrapper;

import com.kwad.sdk.api.KsInterstitialAd;

/**
 * Nulls the adapted ad object and clears its interaction listener.
 */
public class InterstitialAdReleaser implements Runnable {

    public final AdLoadCallback.InterstitialAdRef adRef;

    public InterstitialAdReleaser(AdLoadCallback.InterstitialAdRef ref) {
        this.adRef = ref;
    }

    @Override
    public void run() {
        AdLoadCallback.InterstitialAdRef ref = this.adRef;
        KsInterstitialAd ad = ref.ad;
        // A second run finds null and does nothing.
        if (ad != null) {
            ad.setAdInteractionListener(null);
            ref.ad = null;
        }
    }
}
