// Stands in for the Pangle/GroMore SDK's feed (express) ad (com.bytedance.sdk.openadsdk.TTFeedAd): render() hands
// its plain view to the render listener; it reports shown when that view reaches a window.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class TTFeedAd {
    private final String codeId;
    private boolean shown;
    private View view;
    private MediationExpressRenderListener listener;
    private final MediationNativeManager manager;

    TTFeedAd(String codeId) {
        this.codeId = codeId;
        manager = new MediationNativeManager(codeId, () -> shown);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public String getButtonText() {
        return "查看详情";
    }

    public void setExpressRenderListener(MediationExpressRenderListener l) {
        listener = l;
    }

    public void render() {
        StandInAd.MAIN.post(() -> {
            View v = getAdView();
            if (listener != null) listener.onRenderSuccess(v, -1, -2, true);
        });
    }

    public View getAdView() {
        if (view == null) {
            view = StandInAd.view(TTAdSdk.context, codeId, null);
            StandInAd.onShown(view, () -> {
                shown = true;
                if (listener != null) listener.onAdShow();
            });
        }
        return view;
    }
}
