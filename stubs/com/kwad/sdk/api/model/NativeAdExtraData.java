// Stands in for the Kuaishou SDK's native ad options (com.kwad.sdk.api.model.NativeAdExtraData).
package com.kwad.sdk.api.model;

public class NativeAdExtraData {
    public boolean enableRotate;

    public NativeAdExtraData setEnableRotate(boolean enableRotate) {
        this.enableRotate = enableRotate;
        return this;
    }
}
