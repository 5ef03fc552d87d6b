/*
 * Receives native ad load results from the Kuaishou SDK and forwards them to the owning
 * KsAdLoader's listener, wrapping the first non-null ad in a NativeAdHolder built with the
 * loader's context and slot settings.
 */
package ad.kuaishou.wrapper;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public class KsNativeAdListener implements KsLoadManager.NativeAdListener {
    public final KsAdLoader loader;

    @Override
    public void onError(int i, String s) {
        // The SDK error code and message pass through unchanged.
        loader.listener.notifyAdFailed(i, s);
    }

    @Override
    public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
        if (list != null && !list.isEmpty()) {
            // Only the first non-null ad is delivered
            for (KsNativeAd ksNativeAd : list) {
                if (ksNativeAd != null) {
                    loader.listener.notifyAdSuccess(loader.new NativeAdHolder(ksNativeAd, loader.context, loader.slotSettings), loader.slotSettings);
                    return;
                }
            }
        } else {
            // A null or empty list is reported as failure code 80001, while a non-empty list
            // holding only nulls reports nothing at all.
            loader.listener.notifyAdFailed(80001, "load成功，list为空");
        }
    }

    public KsNativeAdListener(KsAdLoader loader) {
        this.loader= loader;
    }
}
