// Stands in for GroMore's native-to-banner callback (com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener).
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface IMediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo nativeAd);
}
