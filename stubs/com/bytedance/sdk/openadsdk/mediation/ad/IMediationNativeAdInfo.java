// Stands in for GroMore's view of a native ad handed to app callbacks (com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeAdInfo {
}
