/*
 * Lets the other side of the bridge ask an IMediationNativeToBannerListener for a banner view
 * built from a native ad. Only id 266013 is handled: the ad object at key 0 is passed through
 * dd.cj, wrapped in a NativeAdAdapter and handed to the listener, whose return value goes back to
 * the caller.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.q.cj.cj.dd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.host.adapter.NativeAdAdapter;

import java.util.function.Function;

public class NativeToBannerBridge implements Function<SparseArray<Object>, Object> {
    public final IMediationNativeToBannerListener nativeToBannerListener;

    public NativeToBannerBridge(IMediationNativeToBannerListener nativeToBannerListener) {
        this.nativeToBannerListener = nativeToBannerListener;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return dispatch(sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        // AdSlotBridge may create this bridge around a null listener; calls then return null.
        if (nativeToBannerListener == null) return null;
        ValueSetBuilder.ValueSetImpl reader = new ValueSetBuilder(sparseArray).build();
        // Key -99999987 carries the id of the requested method.
        switch (reader.intValue(-99999987)) {
            case 266013:
                // Read as a plain Object, so no type check happens before dd.cj.
                Object originAd = reader.objectValue(0, Object.class);
                NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(dd.cj(originAd));
                return this.nativeToBannerListener.getMediationBannerViewFromNativeAd(nativeAdAdapter);
            default:
                return null;
        }
    }
}
