/*
 * Keeps one final bridge function, set once by the constructor without a null check; subclasses
 * share it for their calls.
 */
package com.bytedance.sdk.openadsdk.express.bridge.client.caller;

import android.util.SparseArray;

import java.util.function.Function;

// Base of the express ad callers: the function that the calls go through
public class ExpressAdCaller {
    public final Function<SparseArray<Object>, Object> function;

    public ExpressAdCaller(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
