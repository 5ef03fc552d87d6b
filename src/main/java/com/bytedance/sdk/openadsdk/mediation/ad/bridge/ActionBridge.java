/*
 * Turns an action object into a Function over SparseArray messages: apply casts its argument and
 * hands it to dispatch, which reads a method id and then does one of three things. It returns the
 * array of a lazily built value set, wraps the Function stored at key 0 in a DislikeCallbackCaller
 * and passes it to bindCallback, or calls dismiss. Subclasses supply those two actions.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.client.DislikeCallbackCaller;

import java.util.function.Function;

public abstract class ActionBridge implements Function {

    /**
     * Cached set, null until getValueSet first builds it.
     */
    public PluginValueSet valueSet;

    private PluginValueSet createValueSet() {
        return ValueSetBuilder.create().build();
    }

    public abstract void bindCallback(DislikeCallbackCaller listener);

    public abstract void dismiss();

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        // A null message returns null without touching the value set.
        if (sparseArray == null) return null;
        ValueSetBuilder.ValueSetImpl h = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(sparseArray).build();
        // -99999987 holds the method id, -99999985 the expected return class
        int id = h.intValue(-99999987);
        h.objectValue(-99999985, Class.class);
        // Unknown ids fall through to the shared null return, as do both actions.
        switch (id) {
            case -99999986:
                return getValueSet().sparseArray();
            case 270033:
                DislikeCallbackCaller caller = new DislikeCallbackCaller(h.objectValue(0, Function.class));
                bindCallback(caller);
                break;
            case 270032:
                dismiss();
                break;
            default:
                break;
        }
        return null;
    }

    public PluginValueSet getValueSet() {
        PluginValueSet valueSet = this.valueSet;
        if (valueSet == null) {
            valueSet = createValueSet();
            this.valueSet = valueSet;
        }
        return valueSet;
    }

}
