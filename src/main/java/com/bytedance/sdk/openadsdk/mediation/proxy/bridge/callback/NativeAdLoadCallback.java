/*
 * A typed holder for the host's native ad load callback function; the constructor stores it as
 * passed and nothing changes it later.
 */
package com.bytedance.sdk.openadsdk.mediation.proxy.bridge.callback;

import android.util.SparseArray;

import java.util.function.Function;

// The host's native ad load callback; calls on it go through function
public class NativeAdLoadCallback {
    public final Function<SparseArray<Object>, Object> function;

    public NativeAdLoadCallback(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
