// Stands in for GroMore's adapter-side bridge base (com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction):
// a call array is answered by applyFunction with its method id (-99999987) and return type (-99999985).
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;
import java.util.function.Supplier;

public abstract class AdnAdapterBaseFunction implements Function<SparseArray<Object>, Object>, Supplier<SparseArray<Object>> {
    public abstract <T> T applyFunction(int id, SparseArray<Object> params, Class<T> type);

    @Override
    public Object apply(SparseArray<Object> params) {
        Object id = params.get(-99999987);
        return applyFunction(id instanceof Integer ? (Integer) id : 0, params, (Class<?>) params.get(-99999985));
    }
}
