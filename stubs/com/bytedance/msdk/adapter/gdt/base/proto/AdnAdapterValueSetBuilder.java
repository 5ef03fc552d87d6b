// Stands in for GroMore's adapter-side value set helper (com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class AdnAdapterValueSetBuilder {
    /** The values as a call array; an empty one for null. */
    public static SparseArray<Object> converToSparseArray(ValueSet values) {
        return values == null ? new SparseArray<>() : values.sparseArray().clone();
    }
}
