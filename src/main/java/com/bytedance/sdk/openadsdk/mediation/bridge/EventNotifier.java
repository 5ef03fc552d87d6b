package com.bytedance.sdk.openadsdk.mediation.bridge;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Sends close and handler events out through a single function.
 */
public class EventNotifier {
    public final Function<SparseArray<Object>, Object> function;

    public EventNotifier(Function<SparseArray<Object>, Object> function) {
        // A null function is replaced with NO_OP, so the notify methods never meet a null.
        this.function = function == null ? ValueSetBuilder.defaultFunction : function;
    }

    public void notifyClose() {
        SparseArray<Object> valueSet = new SparseArray<>(2);
        // Sets call id 270032 and a Void return type; any result of apply is discarded.
        ViewStringHelper.putIntAndClassToSparse(270032, valueSet, -99999987, -99999985, Void.class);
        function.apply(valueSet);
    }

    public void notifyEvent(BaseCallbackHandler handler) {
        SparseArray<Object> valueSet = new SparseArray<>(3);
        // Slot 0 carries the handler itself for the receiver to call back into.
        valueSet.put(0, handler);
        ViewStringHelper.putIntAndClassToSparse(270033, valueSet, -99999987, -99999985, Void.class);
        function.apply(valueSet);
    }
}
