/*
 * Adapts values exchanged with the plugin according to the plugin version, read from SdkInfo on
 * every call rather than cached. Within [6803, 7000) suppliers and sparse arrays are wrapped in
 * ValueSet types, and otherwise they pass through unchanged. wrapValueSet reads the entry under a
 * key as a ValueSet or as a SparseArray depending on that range, then rebuilds it through
 * ValueSetBuilder.
 */
package com.bytedance.sdk.openadsdk.ad.wrapper;

import plugin.sdk.SdkInfo;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge2.FunctionEventListener;

import java.util.function.Function;
import java.util.function.Supplier;

public class PluginCompat {

    // Plugin versions in [6803, 7000) exchange values wrapped in ValueSet objects.
    public static boolean isLegacyRange(int version) {
        return version >= 6803 && version < 7000;
    }

    /**
     * Versions below 6803 satisfy neither this nor isLegacyRange, so callers get the pass-through
     * behavior for them.
     */
    public static boolean isModernVersion(int version) {
        return version >= 7000;
    }


    public static <T> Object wrapSupplier(Supplier<T> target) {
        if (isLegacyRange(SdkInfo.getInstance().sdkVersion)) {
            return new ValueSet.ValueGetter<Object>() {
                @Override
                public T get() {
                    return target.get();
                }
            };
        }
        return target;
    }

    public static Object wrapSparseArray(SparseArray<Object> target) {
        if (isLegacyRange(SdkInfo.getInstance().sdkVersion)) {
            return new ValueSetBuilder(target).build();
        }
        return target;
    }

    public static PluginValueSet wrapValueSet(int key, PluginValueSet target) {
        if (isLegacyRange(SdkInfo.getInstance().sdkVersion)) {
            SparseArray<Object> sparseArray = target.objectValue(key, ValueSet.class).sparseArray();
            return new ValueSetBuilder(sparseArray).build();
        }
        // For version 7000 or above, or below 6803, the entry is read directly as a SparseArray.
        SparseArray<Object> sparseArray = target.objectValue(key, SparseArray.class);
        return new ValueSetBuilder(sparseArray).build();
    }

    public static Object wrapFunction(Object target) {
        // Narrower than isLegacyRange: version 6850 wraps a Function into a FunctionEventListener,
        // while 6950 returns it unchanged; a target that is not a Function is never wrapped.
        if (SdkInfo.getInstance().sdkVersion >= 6803 && SdkInfo.getInstance().sdkVersion < 6900 && target instanceof Function) {
            return new FunctionEventListener((Function) target);
        }
        return target;
    }
}
