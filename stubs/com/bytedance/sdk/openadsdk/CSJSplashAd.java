// Stands in for the Pangle/GroMore SDK's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): its view reports
// shown when it reaches a window and closed when its close control is tapped.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class CSJSplashAd {
    private final String codeId;
    private boolean shown;
    private View view;
    private SplashAdListener listener;
    private final MediationBaseManager manager;

    CSJSplashAd(String codeId) {
        this.codeId = codeId;
        manager = new MediationBaseManager(codeId, () -> shown);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public void setSplashAdListener(SplashAdListener l) {
        listener = l;
    }

    /**
     * This view never closes by itself or reports a click, so onSplashAdClick never runs; a real
     * splash ad counts down and reports clicks.
     */
    public View getSplashView() {
        if (view == null) {
            view = StandInAd.view(TTAdSdk.context, codeId, () -> {
                if (view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
                if (listener != null) listener.onSplashAdClose(this, 1);
            });
            StandInAd.onShown(view, () -> {
                shown = true;
                if (listener != null) listener.onSplashAdShow(this);
            });
        }
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }
}
