// Stands in for GroMore's native ad token callback (com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback).
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationNativeAdTokenCallback {
    void onAdTokenLoaded(String token, Object info);

    void onAdTokenLoadedFail(int code, String message);
}
