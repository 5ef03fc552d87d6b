/*
 * Narrows an untyped value to a bridge function. Only the Function type is checked, not its type
 * arguments, so a mismatch fails only when the function is applied.
 */
package com.bytedance.sdk.openadsdk.func;

import android.util.SparseArray;

import java.util.function.Function;

public class Functions {
    /** The value as a bridge function, or null when it is none. */
    public static Function<SparseArray<Object>, Object> from(Object value) {
        return value instanceof Function ? (Function<SparseArray<Object>, Object>) value : null;
    }
}
