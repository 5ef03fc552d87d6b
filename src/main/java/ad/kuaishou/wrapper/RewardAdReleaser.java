package ad.kuaishou.wrapper;

import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * Clears the reward video ad's interaction listener and drops the ad reference.
 */
public class RewardAdReleaser implements Runnable {
    public final AdSlotLoader.Listener adRef;

    public RewardAdReleaser(AdSlotLoader.Listener listener) {
        this.adRef = listener;
    }

    @Override
    public void run() {
        AdSlotLoader.Listener listener = this.adRef;
        KsRewardVideoAd ad = listener.ad;
        // The null check makes a repeated run a no-op, so releasing twice is harmless.
        if (ad != null) {
            // Detach the listener before dropping the reference so the ad stops calling back.
            ad.setRewardAdInteractionListener(null);
            listener.ad = null;
        }
    }
}
