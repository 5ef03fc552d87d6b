/*
 * Receives calls as sparse arrays and turns show, dismiss and failure ids into calls on three
 * abstract hooks that a subclass supplies. apply hands each array to dispatch, which reads the
 * call id and picks the branch. One special id returns the handler's own value set instead. That
 * set is created on first use and kept in the valueSet field. Every other id, known or not,
 * returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

public abstract class BaseCallbackHandler implements Function<SparseArray<Object>, Object> {

    /**
     * Stays null until getValueSet first runs. A set assigned here directly is returned as is.
     */
    public PluginValueSet valueSet;

    private PluginValueSet createDefaultValueSet() {
        return ValueSetBuilder.create().build();
    }

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        return dispatch(objectSparseArray);
    }

    public PluginValueSet getValueSet() {
        if (valueSet != null) {
            return valueSet;
        }
        // The empty set is made once and then reused, so repeated requests get the same instance.
        return valueSet = createDefaultValueSet();
    }

    public Object dispatch(SparseArray<Object> valueSet) {
        if (valueSet == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl values = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(valueSet).build();
        int id = values.intValue(-99999987);
        values.objectValue(-99999985, Class.class);
        switch (id) {
            // asks for this handler's own value set
            case -99999986: {
                return getValueSet().sparseArray();
            }
            case 268014: {
                handleShow();
                return null;
            }
            case 268015: {
                handleDismiss();
                return null;
            }
            case 268013: {
                // Failure arguments are positional: an int code at key 0 and a message string at
                // key 1.
                int code = values.intValue(0);
                String message = values.objectValue(1, String.class);
                handleFailure(code, message);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public abstract void handleShow();

    public abstract void handleFailure(int code, String message);

    public abstract void handleDismiss();
}
