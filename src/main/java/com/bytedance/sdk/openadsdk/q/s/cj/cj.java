/*
 * Adapts a function over SparseArray to EventListener, forwarding each event as a keyed array and
 * reading the reply back as a ValueSet.
 */
package com.bytedance.sdk.openadsdk.q.s.cj;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public class cj implements EventListener {
    public final Function<SparseArray<Object>, Object> cj;

    public cj(Function<SparseArray<Object>, Object> function) {
        this.cj = function;
    }

    @Override
    public ValueSet onEvent(int type, Result result) {
        SparseArray<Object> param = new SparseArray<>();
        param.put(-99999987, type);
        // With a null result only the event type under -99999987 is sent. Otherwise the four
        // Result keys follow the layout of the c package converter, and the values go as their raw
        // sparse array, or an empty one.
        if (result != null) {
            param.put(-999900, result.code());
            param.put(-999903, result.isSuccess());
            param.put(-999901, result.message());
            param.put(-999902, result.values() != null ? result.values().sparseArray() : new SparseArray<>());
        }
        Object apply = cj.apply(param);
        // A reply that is not a SparseArray, including null, makes onEvent return null.
        if (apply instanceof SparseArray) {
            SparseArray<Object> returnParam = (SparseArray<Object>) apply;
            return new ValueSetBuilder(returnParam).build();
        } else {
            return null;
        }
    }
}
