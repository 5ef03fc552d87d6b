/*
 * Holds the function that carries calls to the host's dialog callback; it is final and stored
 * unchecked, so a null is kept.
 */
package com.bytedance.sdk.openadsdk.dialog.bridge.plugin.client;

import android.util.SparseArray;

import java.util.function.Function;

// The host's dialog callback; calls on it go through function
public class DialogCallbackBridge {
    public final Function<SparseArray<Object>, Object> function;

    public DialogCallbackBridge(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
