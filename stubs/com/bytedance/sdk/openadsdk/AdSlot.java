// Stands in for the Pangle/GroMore SDK's ad request (com.bytedance.sdk.openadsdk.AdSlot): the builder keeps what
// it is given and the getters read it back (params.AdSlotValues packs a slot for the bridge and rebuilds it).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    private final Builder b;

    private AdSlot(Builder builder) {
        this.b = builder;
    }

    public String getCodeId() { return b.codeId; }

    public int getAdCount() { return b.adCount; }

    public String getAdId() { return b.adId; }

    public String getCreativeId() { return b.creativeId; }

    public String getExt() { return b.ext; }

    public boolean isAutoPlay() { return b.autoPlay; }

    public int getImgAcceptedWidth() { return b.imgWidth; }

    public int getImgAcceptedHeight() { return b.imgHeight; }

    public float getExpressViewAcceptedWidth() { return b.expressWidth; }

    public float getExpressViewAcceptedHeight() { return b.expressHeight; }

    public boolean isSupportDeepLink() { return b.supportDeepLink; }

    public boolean isSupportRenderConrol() { return b.supportRenderControl; }

    public String getMediaExtra() { return b.mediaExtra; }

    public String getUserID() { return b.userId; }

    public int getOrientation() { return b.orientation; }

    /** No builder setter takes a native ad type. */
    public int getNativeAdType() { return 0; }

    public int[] getExternalABVid() { return b.externalABVid; }

    public int getAdloadSeq() { return b.adloadSeq; }

    public String getPrimeRit() { return b.primeRit; }

    public int getAdType() { return b.adType; }

    public String getBidAdm() { return b.bidAdm; }

    public String getUserData() { return b.userData; }

    public TTAdLoadType getAdLoadType() { return b.adLoadType; }

    public String getRewardName() { return b.rewardName; }

    public int getRewardAmount() { return b.rewardAmount; }

    /** No builder setter takes the icon style. */
    public boolean isSupportIconStyle() { return false; }

    /** The slot a bridge rebuilt; a MediationAdSlot of the app's own is not kept (the stand-in reads none). */
    public IMediationAdSlot getMediationAdSlot() { return b.mediationAdSlot; }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private String adId;
        private String creativeId;
        private String ext;
        private boolean autoPlay;
        private int imgWidth;
        private int imgHeight;
        private float expressWidth;
        private float expressHeight;
        private boolean supportDeepLink;
        private boolean supportRenderControl;
        private String mediaExtra;
        private String userId;
        private int orientation;
        private int[] externalABVid;
        private int adloadSeq;
        private String primeRit;
        private int adType;
        private String bidAdm;
        private String userData;
        private TTAdLoadType adLoadType;
        private String rewardName;
        private int rewardAmount;
        private IMediationAdSlot mediationAdSlot;

        public Builder setCodeId(String id) { codeId = id; return this; }

        public Builder setAdCount(int count) { adCount = count; return this; }

        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }

        public Builder setUserID(String userId) { this.userId = userId; return this; }

        public Builder setImageAcceptedSize(int width, int height) { imgWidth = width; imgHeight = height; return this; }

        public Builder setExpressViewAcceptedSize(float width, float height) { expressWidth = width; expressHeight = height; return this; }

        public Builder setMediationAdSlot(MediationAdSlot slot) { return this; }

        public Builder setMediationAdSlot(IMediationAdSlot slot) { mediationAdSlot = slot; return this; }

        public Builder setAdId(String id) { adId = id; return this; }

        public Builder setCreativeId(String id) { creativeId = id; return this; }

        public Builder setExt(String ext) { this.ext = ext; return this; }

        public Builder setIsAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; return this; }

        public Builder setSupportDeepLink(boolean support) { supportDeepLink = support; return this; }

        public Builder supportRenderControl() { supportRenderControl = true; return this; }

        public Builder setMediaExtra(String extra) { mediaExtra = extra; return this; }

        public Builder setExternalABVid(int[] vid) { externalABVid = vid; return this; }

        public Builder setAdloadSeq(int seq) { adloadSeq = seq; return this; }

        public Builder setPrimeRit(String rit) { primeRit = rit; return this; }

        public Builder setAdType(int type) { adType = type; return this; }

        public Builder withBid(String adm) { bidAdm = adm; return this; }

        public Builder setUserData(String data) { userData = data; return this; }

        public Builder setAdLoadType(TTAdLoadType type) { adLoadType = type; return this; }

        public Builder setRewardName(String name) { rewardName = name; return this; }

        public Builder setRewardAmount(int amount) { rewardAmount = amount; return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
