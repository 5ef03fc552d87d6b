// Stands in for GroMore's draw ad token callback (com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback).
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationDrawAdTokenCallback {
    void onAdTokenLoaded(String token, Object info);

    void onAdTokenLoadedFail(int code, String message);
}
