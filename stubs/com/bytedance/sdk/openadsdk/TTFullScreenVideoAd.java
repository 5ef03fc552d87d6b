// Stands in for the Pangle/GroMore SDK's full-screen (interstitial) video ad
// (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd): shows as a full-screen dialog with a close control.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    private final String codeId;
    private boolean shown;
    private FullScreenVideoAdInteractionListener listener;
    private final MediationBaseManager manager;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
        manager = new MediationBaseManager(codeId, () -> shown);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    /**
     * No video plays in this stub, so onVideoComplete, onSkippedVideo and onAdVideoBarClick never
     * run, unlike the real ad.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (shown || activity == null) return;
        shown = true;
        StandInAd.showFullScreen(activity, codeId, () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdClose();
        });
    }
}
