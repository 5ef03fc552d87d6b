/*
 * Adapts a function to Loader: load copies the ValueSet into a SparseArray view, tags it with the
 * load type and hands it to the function.
 */
package com.bytedance.sdk.openadsdk.q.s.s;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Loader;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge2.ValueSetArray;

import java.util.function.Function;

public class c implements Loader {
    public Function<SparseArray<Object>, Object> cj;

    public c(Function<SparseArray<Object>, Object> function) {
        this.cj = function;
    }

    @Override
    public void load(int i, ValueSet valueSet, EventListener eventListener) {
        // A null value set or a null function makes load do nothing, and the function's return
        // value is discarded.
        if (valueSet == null || cj == null) {
            return;
        }
        SparseArray<Object> param = new ValueSetArray<>(valueSet);
        param.put(-99999987, i);
        param.put(-99999982, i);
        cj.apply(param);
    }
}
