/*
 * Reads splash request details (ADN name, ADN slot id, app id and app key) from across the bridge.
 * Each getter sends a SparseArray with no arguments, only its own method id from 267001 to 267004
 * and String as the return type, then casts the function's result to String.
 * SplashRequestInfoBridge answers these ids with an empty string instead of null when its source
 * or the value is missing.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.client;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class SplashRequestInfoCaller {
    public final Function<SparseArray<Object>, Object> function;

    public SplashRequestInfoCaller(Function<SparseArray<Object>, Object> function) {
        // A null function falls back to ValueSetBuilder.defaultFunction.
        function = function == null ? ValueSetBuilder.defaultFunction : function;
        this.function = function;
    }

    public String getAdnName() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        // Keys -99999987 and -99999985 carry the method id and the expected return type.
        ViewStringHelper.putIntAndClassToSparse(267001, sparseArray,
                -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }

    public String getAdnSlotId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(267002, sparseArray,
                -99999987, -99999985, String.class);
        // The cast is unchecked at compile time, so a non-String result throws ClassCastException.
        return (String) this.function.apply(sparseArray);
    }

    public String getAppId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(267003, sparseArray,
                -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }

    public String getAppKey() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(267004, sparseArray,
                -99999987, -99999985, String.class);
        return (String) this.function.apply(sparseArray);
    }
}
