// Stands in for GroMore's fallback splash request as the plugin reads it (com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationSplashRequestInfo {
    String getAdnName();

    String getAdnSlotId();

    String getAppId();

    String getAppkey();
}
