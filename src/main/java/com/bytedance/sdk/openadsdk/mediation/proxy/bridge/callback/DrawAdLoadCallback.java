/*
 * Wraps the host callback's bridge function in a typed holder; the final field is set once, with
 * no null check.
 */
package com.bytedance.sdk.openadsdk.mediation.proxy.bridge.callback;

import android.util.SparseArray;

import java.util.function.Function;

// The host's draw ad load callback; calls on it go through function
public class DrawAdLoadCallback {
    public final Function<SparseArray<Object>, Object> function;

    public DrawAdLoadCallback(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
