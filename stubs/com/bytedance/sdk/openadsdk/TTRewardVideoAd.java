// Stands in for the Pangle/GroMore SDK's reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd): shows as a
// full-screen dialog with a close control; closing it reports the reward, then the close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {
    private final String codeId;
    private boolean shown;
    private RewardAdInteractionListener listener;
    private final MediationBaseManager manager;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
        manager = new MediationBaseManager(codeId, () -> shown);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown || activity == null) return;
        shown = true;
        StandInAd.showFullScreen(activity, codeId, () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener == null) return;
            listener.onVideoComplete();
            // Always valid, type 0 and an empty Bundle here, sent on close; the real ad reports
            // the reward as its video is watched.
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        });
    }
}
