package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Builds the value sets that cross the plugin bridge: values under int keys in a SparseArray. A
 * Supplier or ValueGetter stored as a value is read when the value is read.
 */
public class ValueSetBuilder {
    public static final ValueSetImpl EMPTY = new ValueSetImpl(new SparseArray<>());

    /**
     * Answers any call with the zero value of the return type asked for under -99999985 (false, 0)
     * and null for other types, so callers that unbox the answer never see null.
     */
    public static final Function<SparseArray<Object>, Object> defaultFunction = param -> {
        Object type = param == null ? null : param.get(-99999985);
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        return null;
    };

    public static final Bridge EMPTY_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int method, ValueSet params, Class<T> type) {
            return null;
        }

        @Override
        public ValueSet values() {
            return EMPTY;
        }
    };

    public final SparseArray<Object> array;

    public ValueSetBuilder(SparseArray<Object> array) {
        this.array = array != null ? array : new SparseArray<>();
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray<>());
    }

    /** A builder holding a copy of the set's values. */
    public static ValueSetBuilder from(PluginValueSet set) {
        return new ValueSetBuilder(set == null ? null : set.sparseArray().clone());
    }

    public ValueSetBuilder putInt(int key, int value) {
        array.put(key, value);
        return this;
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        array.put(key, value);
        return this;
    }

    public ValueSetBuilder putFloat(int key, float value) {
        array.put(key, value);
        return this;
    }

    public ValueSetImpl build() {
        return new ValueSetImpl(array);
    }

    public static class ValueSetImpl implements ValueSet, PluginValueSet {
        private final SparseArray<Object> array;

        ValueSetImpl(SparseArray<Object> array) {
            this.array = array;
        }

        private Object value(int key) {
            Object v = array.get(key);
            if (v instanceof Supplier) return ((Supplier<?>) v).get();
            if (v instanceof ValueGetter) return ((ValueGetter<?>) v).get();
            return v;
        }

        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return (T) value(key);
        }

        @Override
        public <T> T[] arrayValue(int key, Class<T> type) {
            return (T[]) value(key);
        }

        @Override
        public int intValue(int key) {
            return intValue(key, 0);
        }

        @Override
        public int intValue(int key, int def) {
            Object v = value(key);
            return v instanceof Number ? ((Number) v).intValue() : def;
        }

        @Override
        public long longValue(int key) {
            Object v = value(key);
            return v instanceof Number ? ((Number) v).longValue() : 0L;
        }

        @Override
        public float floatValue(int key) {
            Object v = value(key);
            return v instanceof Number ? ((Number) v).floatValue() : 0f;
        }

        @Override
        public double doubleValue(int key) {
            Object v = value(key);
            return v instanceof Number ? ((Number) v).doubleValue() : 0d;
        }

        @Override
        public boolean booleanValue(int key) {
            return Boolean.TRUE.equals(value(key));
        }

        @Override
        public String stringValue(int key) {
            Object v = value(key);
            return v instanceof String ? (String) v : null;
        }

        @Override
        public boolean containsKey(int key) {
            return array.indexOfKey(key) >= 0;
        }

        @Override
        public boolean isEmpty() {
            return array.size() == 0;
        }

        @Override
        public int size() {
            return array.size();
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return array;
        }
    }
}
