// Stand-in for Google Mobile Ads' NativeAdOptions (play-services-ads, not served): the options object
// that the weather page hands to the ad mediation as an extra; only its builder is called.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
