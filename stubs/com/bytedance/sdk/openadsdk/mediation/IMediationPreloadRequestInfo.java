// Stands in for GroMore's preload request (com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo).
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.List;

public interface IMediationPreloadRequestInfo {
    List<String> getPrimeRitList();

    int getAdType();

    AdSlot getAdSlot();
}
