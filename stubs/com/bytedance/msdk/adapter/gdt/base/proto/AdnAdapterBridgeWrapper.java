// Stand-in for the GroMore GDT adapter's bridge wrapper (com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper), which cannot be had.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

/** Wraps a bridge function; calls go through to it. */
public class AdnAdapterBridgeWrapper implements Function<SparseArray<Object>, Object> {
    private final Function<SparseArray<Object>, Object> bridge;

    public AdnAdapterBridgeWrapper(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    public Function<SparseArray<Object>, Object> getBridge() {
        return bridge;
    }

    @Override
    public Object apply(SparseArray<Object> params) {
        return bridge.apply(params);
    }
}
