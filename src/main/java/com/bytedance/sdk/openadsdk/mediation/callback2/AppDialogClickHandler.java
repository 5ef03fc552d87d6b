/*
 * Adapts a dialog click listener to the sparse-array call form. For the button-click id, the int
 * at key 0 is passed to onButtonClick. With a null listener every call returns null without
 * reading the array. All other ids are ignored and also return null.
 */
package com.bytedance.sdk.openadsdk.mediation.callback2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;

import java.util.function.Function;

public class AppDialogClickHandler implements Function<SparseArray<Object>, Object> {
    public final MediationAppDialogClickListener listener;

    public AppDialogClickHandler(MediationAppDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        return dispatch(objectSparseArray);
    }

    public Object dispatch(SparseArray<Object> valueSet) {
        if (listener == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl values = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(valueSet).build();
        int id = values.intValue(-99999987);
        switch (id) {
            case 270025: {
                int result = values.intValue(0);
                listener.onButtonClick(result);
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
