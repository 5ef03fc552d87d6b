// Stands in for GroMore's interstitial-full ad callback (com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener).
package com.bytedance.sdk.openadsdk.mediation;

import android.os.Bundle;

public interface IMediationInterstitialFullAdListener {
    void onAdShow();

    void onInterstitialFullShowFail(int code, String message);

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();

    void onAdOpened();

    void onAdLeftApplication();

    void onRewardVerify(Bundle args);
}
