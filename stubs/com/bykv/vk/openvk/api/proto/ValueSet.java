// Stands in for the Pangle/GroMore plugin protocol's value set (com.bykv.vk.openvk.api.proto.ValueSet):
// read-only values under int keys.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    interface ValueGetter<T> {
        T get();
    }

    <T> T objectValue(int key, Class<T> type);

    <T> T[] arrayValue(int key, Class<T> type);

    int intValue(int key);

    int intValue(int key, int def);

    long longValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    boolean booleanValue(int key);

    String stringValue(int key);

    boolean containsKey(int key);

    boolean isEmpty();

    int size();

    SparseArray<Object> sparseArray();
}
