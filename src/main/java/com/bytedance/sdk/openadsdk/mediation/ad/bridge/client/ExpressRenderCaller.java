/*
 * Sends express-render events (render failure, show and click) through the function given at
 * construction. Each method packs arguments and ids into a SparseArray and ignores the return
 * value. ExpressRenderBridge answers the same ids 142102, 142104 and 142103. The function goes to
 * the ExpressAdCaller constructor and is also kept in this class's own field, which these methods
 * use.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.client;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.express.bridge.client.caller.ExpressAdCaller;

import java.util.function.Function;

public class ExpressRenderCaller extends ExpressAdCaller {
    public final Function<SparseArray<Object>, Object> function;

    public ExpressRenderCaller(Function<SparseArray<Object>, Object> function) {
        super(function);
        // Null falls back to ValueSetBuilder.defaultFunction only after super(function), so the
        // parent receives the argument as given, possibly null.
        function = function == null ? ValueSetBuilder.defaultFunction : function;
        this.function = function;
    }

    public void onRenderFail(View view, String s, int i) {
        SparseArray<Object> sparseArray = new SparseArray<>(5);
        // Keys 0, 1 and 2 hold the view, message and code in the order ExpressRenderBridge reads
        // them for id 142102.
        sparseArray.put(0, view);
        sparseArray.put(1, s);
        sparseArray.put(2, i);
        // Keys -99999987 and -99999985 carry the method id and the expected return type.
        sparseArray.put(-99999987, 142102);
        sparseArray.put(-99999985, Void.class);
        this.function.apply(sparseArray);
    }

    public void onAdShow() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(142104, sparseArray,
                -99999987, -99999985, Void.class);
        this.function.apply(sparseArray);
    }

    public void onAdClick() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(142103, sparseArray,
                -99999987, -99999985, Void.class);
        this.function.apply(sparseArray);
    }
}
