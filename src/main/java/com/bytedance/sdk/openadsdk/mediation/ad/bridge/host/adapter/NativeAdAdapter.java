/*
 * Implements IMediationNativeAdInfo around one final bridge function, stored as given without a
 * null check, which carries the calls made on the ad.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host.adapter;

import android.util.SparseArray;

import java.util.function.Function;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;

// The plugin's native ad as app callbacks see it; calls on it go through function
public class NativeAdAdapter implements IMediationNativeAdInfo {
    public final Function<SparseArray<Object>, Object> function;

    public NativeAdAdapter(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
