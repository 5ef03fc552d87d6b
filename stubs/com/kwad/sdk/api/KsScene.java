// Stands in for the Kuaishou SDK's ad request (com.kwad.sdk.api.KsScene).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.NativeAdExtraData;

public class KsScene {
    public final long posId;
    public final int adNum;
    public final int width;
    public final NativeAdExtraData extraData;

    KsScene(Builder b) {
        posId = b.posId;
        adNum = b.adNum;
        width = b.width;
        extraData = b.extraData;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private NativeAdExtraData extraData;

        public Builder(long posId) { this.posId = posId; }

        public Builder adNum(int n) { adNum = n; return this; }

        public Builder width(int w) { width = w; return this; }

        public Builder setNativeAdExtraData(NativeAdExtraData data) { extraData = data; return this; }

        public KsScene build() { return new KsScene(this); }
    }
}
