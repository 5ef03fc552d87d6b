/*
 * Signals that a shake view was dismissed by applying the stored function to a SparseArray holding
 * only method id 270012 and a Void return type; ShakeViewBridge reacts to that id by calling
 * onDismissed.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.client;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class ShakeViewCaller {
    public final Function<SparseArray<Object>, Object> function;

    public ShakeViewCaller(Function<SparseArray<Object>, Object> function) {
        // A null function falls back to ValueSetBuilder.defaultFunction.
        function = function == null ? ValueSetBuilder.defaultFunction : function;
        this.function = function;
    }

    public void onDismissed() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        // Keys -99999987 and -99999985 carry the method id and the expected return type.
        ViewStringHelper.putIntAndClassToSparse(270012, sparseArray,
                -99999987, -99999985, Void.class);
        this.function.apply(sparseArray);
    }
}
