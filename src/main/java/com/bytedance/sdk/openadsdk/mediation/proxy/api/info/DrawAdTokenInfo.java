/*
 * Stores one final bridge function given at construction, unchecked and unchanged afterwards; the
 * token info has no other state.
 */
package com.bytedance.sdk.openadsdk.mediation.proxy.api.info;

import android.util.SparseArray;

import java.util.function.Function;

// The info of a loaded draw ad token; calls on it go through function
public class DrawAdTokenInfo {
    public final Function<SparseArray<Object>, Object> function;

    public DrawAdTokenInfo(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
