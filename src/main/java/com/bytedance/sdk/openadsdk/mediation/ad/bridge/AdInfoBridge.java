/*
 * Exposes ad information fields to callers that use the SparseArray message protocol. apply casts
 * the argument, and dispatch maps each method id to one abstract getter, returning its value as an
 * Object. The value-set id returns the array of a set built on first request and cached in
 * valueSet, and later requests reuse it. Subclasses provide the getters; null messages and unknown
 * ids give null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;
import java.util.function.Function;

public abstract class AdInfoBridge implements Function {

    /**
     * Holds the set once built; a subclass may also assign it before the first request, and then
     * that set is returned instead.
     */
    public PluginValueSet valueSet;

    public abstract String getId();

    public abstract String getName();

    public abstract String getPlatform();

    public abstract Map<String, String> getHeaders();

    public abstract String getToken();

    public abstract long getTimestamp();

    public abstract Map<String, Object> getParams();

    public abstract String getVersion();

    public abstract String getPackageName();

    public abstract String getExtra();

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        if (sparseArray == null) return null;
        ValueSetBuilder.ValueSetImpl h = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(sparseArray).build();
        // -99999987 holds the method id, -99999985 the expected return class
        int id = h.intValue(-99999987);
        h.objectValue(-99999985, Class.class);
        switch (id) {
            case -99999986:
                if (valueSet != null) {
                    return valueSet.sparseArray();
                }
                valueSet = createValueSet();
                return valueSet.sparseArray();
            case 271035:
                return getId();
            case 271036:
                return getName();
            case 271038:
                return getPlatform();
            case 271037:
                // The long is boxed to a Long so it can travel as an Object; Long.class.cast does
                // no conversion.
                return Long.class.cast(getTimestamp());
            case 271039:
                return getHeaders();
            case 271040:
                return getToken();
            case 271042:
                return getParams();
            case 271041:
                return getVersion();
            case 271047:
                return getPackageName();
            case 271051:
                return getExtra();
            default:
                break;
        }
        return null;
    }

    /**
     * Public, so a subclass can override it to seed the set that the value-set id returns.
     */
    public PluginValueSet createValueSet() {
        return ValueSetBuilder.create().build();
    }

}
