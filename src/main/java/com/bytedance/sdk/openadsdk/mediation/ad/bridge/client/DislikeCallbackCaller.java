/*
 * Turns dislike-menu events into calls on one SparseArray-taking function. Each method packs its
 * arguments under small integer keys, adds a method id and a return type, applies the function and
 * discards the result. The ids 268013, 268014 and 268015 are the ones DislikeCallbackBridge
 * switches on.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.client;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class DislikeCallbackCaller {
    public final Function<SparseArray<Object>, Object> function;

    public DislikeCallbackCaller(Function<SparseArray<Object>, Object> function) {
        // A null argument falls back to ValueSetBuilder.defaultFunction instead of being stored.
        function = function == null ? ValueSetBuilder.defaultFunction : function;
        this.function = function;
    }

    public void onSelected(int i, String s) {
        SparseArray<Object> sparseArray = new SparseArray<>(4);
        // Argument positions must match DislikeCallbackBridge, which reads the int from key 0 and
        // the string from key 1.
        sparseArray.put(0, i);
        sparseArray.put(1, s);
        // Keys -99999987 and -99999985 carry the method id and the expected return type.
        sparseArray.put(-99999987, 268013);
        sparseArray.put(-99999985, Void.class);
        this.function.apply(sparseArray);
    }

    public void onShow() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(268015, sparseArray,
                -99999987, -99999985, Void.class);
        this.function.apply(sparseArray);
    }

    public void onCancel() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(268014, sparseArray,
                -99999987, -99999985, Void.class);
        this.function.apply(sparseArray);
    }
}
