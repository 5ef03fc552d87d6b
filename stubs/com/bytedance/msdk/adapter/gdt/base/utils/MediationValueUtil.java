// Stands in for GroMore's adapter-side value helpers (com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil).
package com.bytedance.msdk.adapter.gdt.base.utils;

public class MediationValueUtil {
    public static <T> T objectValue(Object value, Class<T> type, T def) {
        return type.isInstance(value) ? type.cast(value) : def;
    }

    /** The value a call of the given return type answers when it has nothing to return. */
    public static <T> T checkClassType(Class<T> type) {
        Object zero = null;
        if (type == boolean.class || type == Boolean.class) zero = false;
        else if (type == int.class || type == Integer.class) zero = 0;
        else if (type == long.class || type == Long.class) zero = 0L;
        else if (type == double.class || type == Double.class) zero = 0d;
        else if (type == float.class || type == Float.class) zero = 0f;
        return (T) zero;
    }
}
