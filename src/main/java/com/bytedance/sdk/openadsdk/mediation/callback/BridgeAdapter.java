/*
 * Adapts a Bridge to the BridgeFunction message form: calls are forwarded to bridge.call, and the
 * value-set request returns the bridge's values as a SparseArray.
 */
package com.bytedance.sdk.openadsdk.mediation.callback;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public class BridgeAdapter extends BridgeFunction {

    public final Bridge bridge;

    public BridgeAdapter(Bridge bridge) {
        // A null bridge is replaced by ValueSetBuilder.EMPTY_BRIDGE, so later calls never see a
        // null field.
        this.bridge = bridge != null ? bridge : ValueSetBuilder.EMPTY_BRIDGE;
    }

    public static Function<SparseArray<Object>, Object> adapt(Object bridge) {
        // Functions are returned as they are, Bridges are wrapped, and anything else, null
        // included, gives null.
        if (bridge instanceof Function) {
            return (Function<SparseArray<Object>, Object>) bridge;
        }
        if (bridge instanceof Bridge) {
            return new BridgeAdapter((Bridge) bridge);
        }
        return null;
    }

    @Override
    public <T> T applyFunction(int methodId, ValueSet values, Class<T> returnClass) {
        return bridge.call(methodId, values, returnClass);
    }

    @Override
    public SparseArray<Object> get() {
        // No values gives null, while values with a null array give a new empty SparseArray.
        if (bridge.values() != null) {
            SparseArray<Object> v = bridge.values().sparseArray();
            return v != null ? v : new SparseArray<Object>();
        }
        return null;
    }

}
