// Stands in for the Kuaishou SDK's self-render ad (com.kwad.sdk.api.KsNativeAd).
package com.kwad.sdk.api;

public interface KsNativeAd {
    String getAdDescription();

    String getAppName();

    interface VideoPlayListener {
        void onVideoPlayComplete();
    }

    void setVideoPlayListener(VideoPlayListener listener);
}
