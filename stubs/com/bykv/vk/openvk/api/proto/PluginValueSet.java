// Stands in for the plugin side's value set of the Pangle/GroMore plugin protocol
// (com.bykv.vk.openvk.api.proto.PluginValueSet): values under int keys, backed by a SparseArray.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface PluginValueSet {
    <T> T objectValue(int key, Class<T> type);

    int intValue(int key);

    long longValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    boolean booleanValue(int key);

    String stringValue(int key);

    boolean containsKey(int key);

    boolean isEmpty();

    SparseArray<Object> sparseArray();
}
