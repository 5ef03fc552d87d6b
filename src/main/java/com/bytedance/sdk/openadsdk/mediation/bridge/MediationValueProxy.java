package com.bytedance.sdk.openadsdk.mediation.bridge;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.bridge.ParamBuilder;

import java.util.List;
import java.util.function.Function;

/**
 * Calls a remote preload request through its function, asking for each field by call id.
 */
public class MediationValueProxy {
    public Function<SparseArray<Object>, Object> function;

    public MediationValueProxy(Function<SparseArray<Object>, Object> function) {
        // A null function is swapped for NO_OP so the getters never meet a null.
        this.function = function == null ? ValueSetBuilder.defaultFunction : function;
    }

    public List<String> getPrimeRitList() {
        SparseArray<Object> array = new SparseArray<>();
        ViewStringHelper.putIntAndClassToSparse(271046
                , array
                , -99999987
                , -99999985
                , List.class);
        return (List<String>) function.apply(array);
    }

    public int getAdType() {
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, 271044);
        array.put(-99999985, Integer.TYPE);
        // Unboxing throws if the function returns null or a non-Integer.
        return (Integer) function.apply(array);
    }

    public SlotValueSet getSlotValues() {
        ParamBuilder builder = ViewStringHelper.createSdkBuilderForClass(271045, SparseArray.class);
        Object result = function.apply(builder.getArray());
        // Any result other than a SparseArray, including null, gives null.
        if (result instanceof SparseArray) {
            return new SlotValueSet((SparseArray<Object>) result);
        }
        return null;
    }
}
