/*
 * Runnable that detaches the video play listener from a holder's Kuaishou native ad and clears the
 * holder's reference to that ad.
 */
package ad.kuaishou.wrapper;

import com.kwad.sdk.api.KsNativeAd;

public class ReleaseVideoTask implements Runnable {
    public final KsAdLoader.NativeAdHolder holder;

    @Override
    public void run() {
        KsNativeAd ksNativeAd = holder.ad;
        // Because the reference is cleared, running this task a second time does nothing.
        if (ksNativeAd != null) {
            ksNativeAd.setVideoPlayListener(null);
            holder.ad= null;
        }
    }

    public ReleaseVideoTask(KsAdLoader.NativeAdHolder holder) {
        this.holder = holder;
    }
}
