/*
 * Its only state is the final bridge function from the constructor, kept as given, null included,
 * for the native token's calls.
 */
package com.bytedance.sdk.openadsdk.mediation.proxy.api.info;

import android.util.SparseArray;

import java.util.function.Function;

// The info of a loaded native ad token; calls on it go through function
public class NativeAdTokenInfo {
    public final Function<SparseArray<Object>, Object> function;

    public NativeAdTokenInfo(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
