// Stands in for the GroMore mediation slot options (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot);
// the stand-in SDK reads none of them.
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Every setter here drops its value and build gives an empty slot, unlike GroMore, whose builder
 * keeps the options.
 */
public final class MediationAdSlot {
    public static class Builder {
        public Builder setMuted(boolean muted) { return this; }

        public Builder setVolume(float volume) { return this; }

        public Builder setUseSurfaceView(boolean use) { return this; }

        public Builder setBidNotify(boolean notify) { return this; }

        public Builder setScenarioId(String id) { return this; }

        public Builder setSplashShakeButton(boolean shake) { return this; }

        public Builder setSplashPreLoad(boolean preload) { return this; }

        public Builder setRewardName(String name) { return this; }

        public Builder setRewardAmount(int amount) { return this; }

        public Builder setAllowShowCloseBtn(boolean allow) { return this; }

        public Builder setExtraObject(String key, Object value) { return this; }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) { return this; }

        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
