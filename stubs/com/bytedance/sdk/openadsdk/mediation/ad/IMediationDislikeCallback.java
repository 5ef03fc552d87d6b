// Stands in for GroMore's dislike callback (com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onShow();
}
