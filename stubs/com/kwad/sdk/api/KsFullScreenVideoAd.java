// Stands in for the Kuaishou SDK's full-screen video ad (com.kwad.sdk.api.KsFullScreenVideoAd).
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onPageDismiss();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
