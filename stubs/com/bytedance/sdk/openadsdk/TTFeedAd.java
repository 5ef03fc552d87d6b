// Stands in for the Pangle/GroMore SDK's feed (express) ad (com.bytedance.sdk.openadsdk.TTFeedAd): render() hands
// its plain view to the render listener; it reports shown when that view reaches a window.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {
    private final String codeId;
    private boolean shown;
    private View view;
    private MediationExpressRenderListener listener;
    private final MediationNativeManager manager;

    protected TTFeedAd(String codeId) {
        this.codeId = codeId;
        manager = new MediationNativeManager(codeId, () -> shown);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public String getButtonText() {
        // Fixed text here; the real ad gives its own button text.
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

    public interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoAutoStart();

        void reportVideoBreak(long position);

        void reportVideoContinue(long position);

        void reportVideoError(long position, int errorCode, int extraCode);

        void reportVideoFinish();

        void reportVideoPause(long position);

        void reportVideoStart();

        void reportVideoStartError(int errorCode, int extraCode);
    }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    public interface VideoRewardListener {
        void onFeedRewardCountDown(int seconds);
    }
}
