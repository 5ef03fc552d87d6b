/*
 * Lets code that passes SparseArray parameter maps call a Bridge: the method id is read from key
 * -99999987, the return type from key -99999985, and the call is forwarded. Two reserved ids are
 * answered without a normal call, and FunctionBridge wraps in the opposite direction.
 */
package com.bytedance.sdk.openadsdk.bridge2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.q.s.c.cj;

import java.util.function.Function;

/**
 * Exposes a {@link Bridge} as a SparseArray-based {@link Function}.
 */
public class BridgeFunction implements Function {

    public final Bridge bridge;

    public BridgeFunction(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Object apply(Object input) {
        return invokeBridge((SparseArray<Object>) input);
    }

    public Object invokeBridge(SparseArray<Object> param) {
        // With no parameters or no bridge, the result comes from ValueSetBuilder.defaultFunction
        // instead of a bridge call.
        if (param == null || bridge == null) {
            return ValueSetBuilder.defaultFunction.apply(param);
        }

        int methodId = (int) param.get(-99999987);
        Class returnType = (Class) param.get(-99999985);

        Object result;

        // -99999977 asks for the object behind the bridge
        if (methodId == -99999977) {
            // A FunctionBridge answers this id with what it wraps, so that object is returned
            // instead of the adapter; a null answer falls back to the bridge itself.
            if (bridge instanceof FunctionBridge) {
                Object original = bridge.call(-99999977, ValueSetBuilder.EMPTY, Object.class);
                if (original != null) {
                    return original;
                }
            }
            return bridge;
        }

        // -99999986 asks for the bridge's values
        if (methodId == -99999986) {
            ValueSet values_ = bridge.values();
            if (values_ == null) {
                return null;
            }
            return new ValueSetArray<>(values_);
        }

        ValueSet valueSet = cj.s(param);
        result = bridge.call(methodId, valueSet, returnType);

        result = cj.cj(result);

        return result;
    }
}
