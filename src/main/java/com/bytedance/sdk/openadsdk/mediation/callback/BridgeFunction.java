/*
 * Base for objects that receive SparseArray messages. apply wraps the array and reads the method
 * id, which is 0 when absent, and the return class. It returns get() for the value-set id and
 * otherwise hands the id, the values and the class to applyFunction.
 */
package com.bytedance.sdk.openadsdk.mediation.callback;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

public abstract class BridgeFunction implements Function<SparseArray<Object>, Object>, IntSupplier {

    /**
     * Unwraps a ValueGetter, or a plain Supplier that is neither a Function nor a ValueSet, then
     * returns the value if it is an instance of cls and defaultValue otherwise; for example, a
     * Supplier giving "x" checked against String.class yields "x".
     */
    public static <T> T objectValue(Object value, Class<T> cls, T defaultValue) {
        if (value instanceof ValueSet.ValueGetter) {
            value = ((ValueSet.ValueGetter) value).get();
        } else if (value instanceof Supplier) {
            if (!(value instanceof Function) && !(value instanceof ValueSet)) {
                value = ((Supplier<?>) value).get();
            }
        }
        if (cls.isInstance(value)) {
            return (T) value;
        }
        return defaultValue;
    }

    public abstract <T> T applyFunction(int methodId, ValueSet values, Class<T> returnClass);

    public abstract SparseArray<Object> get();

    @Override
    public int getAsInt() {
        return 7000;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        ValueSet values = new ValueSetBuilder(sparseArray).build();
        ValueSetBuilder.ValueSetImpl h = (ValueSetBuilder.ValueSetImpl) values;
        // -99999987 holds the method id, -99999985 the expected return class
        int id = h.intValue(-99999987, 0);
        Class cls = h.objectValue(-99999985, Class.class);
        if (id == -99999986) {
            return get();
        }
        return applyFunction(id, values, cls);
    }

}
