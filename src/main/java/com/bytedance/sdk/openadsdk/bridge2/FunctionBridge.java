/*
 * Presents a SparseArray-based Function as a Bridge: call wraps the ValueSet in a ValueSetArray,
 * adds the method id at key -99999987 and the return type at key -99999985, and applies the
 * function, which is the layout BridgeFunction reads.
 */
package com.bytedance.sdk.openadsdk.bridge2;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.q.s.c.cj;

import java.util.function.Function;

/**
 * Function -> Bridge
 */
public class FunctionBridge implements Bridge {

    public final Function<SparseArray<Object>, Object> function;

    public FunctionBridge(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    @Override
    public <T> T call(int methodId, ValueSet values, Class<T> returnType) {
        // -99999977 asks for the object behind the bridge
        if (methodId == -99999977) {
            // When the function is itself a BridgeFunction, it is applied to a -99999977 request,
            // and if that yields a Bridge, that bridge is returned instead of the function;
            // otherwise the function itself is returned.
            if (function instanceof BridgeFunction) {
                SparseArray<Object> param = ViewStringHelper.createSparseArrayForClass(-99999977, Bridge.class);
                Object bridge = function.apply(param);
                if (bridge instanceof Bridge) {
                    return (T) bridge;
                }
            }
            return (T) function;
        }

        if (function != null) {
            SparseArray<Object> param = new ValueSetArray<>(values);
            param.put(-99999987, methodId);
            param.put(-99999985, returnType);

            Object result = function.apply(param);

            result = cj.s(result);

            // A null result after cj.s falls back to ValueSetBuilder.defaultFunction applied to
            // the same parameters; with no function at all the call returns null.
            if (result != null) {
                return (T) result;
            } else {
                return (T) ValueSetBuilder.defaultFunction.apply(param);
            }
        }

        return null;
    }

    @Override
    public ValueSet values() {
        return function != null ?
                cj.s(cj.cj(function)) : null;
    }
}
