/*
 * Asks the other side of the bridge to build a View for an ad: the AdViewBridge goes under key 0
 * with method id 266013, and whatever the function returns is cast to View.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.client;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.bridge.AdViewBridge;

import java.util.function.Function;

public class NativeViewFactoryCaller {
    public final Function<SparseArray<Object>, Object> function;

    public NativeViewFactoryCaller(Function<SparseArray<Object>, Object> function) {
        function = function == null ? ValueSetBuilder.defaultFunction : function;
        this.function = function;
    }

    public View createView(AdViewBridge adViewBridge) {
        SparseArray<Object> sparseArray = new SparseArray<>(3);
        sparseArray.put(0, adViewBridge);
        // Keys -99999987 and -99999985 carry the method id and the expected return type.
        ViewStringHelper.putIntAndClassToSparse(266013, sparseArray,
                -99999987, -99999985, View.class);
        // A non-View result throws ClassCastException, and a null result comes back as null.
        // NativeToBannerBridge handles the same id 266013 and reads key 0.
        return (View) this.function.apply(sparseArray);
    }
}
