/*
 * Static helpers for the bridge: boxing an int array, and turning an untyped value into a provider
 * function.
 */
package com.bytedance.sdk.openadsdk.q.cj.cj;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class dd {

    /**
     * Returns null, not an empty array, for null or zero-length input; for example {1, 2} becomes
     * Integer {1, 2}.
     */
    public static Integer[] cj(int[] array) {
        if (array != null && array.length != 0) {
            Integer[] temp = new Integer[array.length];
            for (int i = 0; i < array.length; i++) {
                temp[i] = array[i];
            }
            return temp;
        }
        return null;
    }

    /**
     * Anything that is not a Function, null included, gets ValueSetBuilder.defaultFunction; a
     * Function is cast unchecked, so its real type arguments are not verified.
     */
    public static Function<SparseArray<Object>, Object> cj(Object param) {
        if (param instanceof Function) {
            return (Function<SparseArray<Object>, Object>) param;
        }
        return ValueSetBuilder.defaultFunction;
    }
}
