// Stands in for GroMore's shake view callback (com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationShakeViewListener {
    void onDismissed();
}
