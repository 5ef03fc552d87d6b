// Stands in for the Kuaishou SDK's reward video ad (com.kwad.sdk.api.KsRewardVideoAd).
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onRewardVerify();

        void onPageDismiss();
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);
}
