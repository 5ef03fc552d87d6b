// Stands in for the Kuaishou SDK's splash ad (com.kwad.sdk.api.KsSplashScreenAd).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsSplashScreenAd {
    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onSkippedAd();
    }

    View getView(Context context, SplashScreenAdInteractionListener listener);
}
