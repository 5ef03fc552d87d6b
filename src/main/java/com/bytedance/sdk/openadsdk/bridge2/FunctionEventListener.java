/*
 * Presents a SparseArray-based Function as an EventListener: each event's Result is flattened into
 * a response map, nested under key -99999979 of a parameter map that carries the event type as
 * method id, and the function's reply is returned through cj.s.
 */
package com.bytedance.sdk.openadsdk.bridge2;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.ParamBuilder;
import com.bytedance.sdk.openadsdk.bridge.ResponseBuilder;
import com.bytedance.sdk.openadsdk.q.s.c.cj;

import java.util.function.Function;

/**
 * Exposes a SparseArray-based {@link Function} as an {@link EventListener}.
 */
public class FunctionEventListener implements EventListener {

    public Function<SparseArray<Object>, Object> function;

    public FunctionEventListener(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    @Override
    public ValueSet onEvent(int type, Result result) {
        if (function == null) {
            return null;
        }

        // A null Result is passed as a null entry rather than an empty map; the Result's values
        // are wrapped, not copied, in a ValueSetArray.
        SparseArray<Object> resultModel = (result != null ?
                ResponseBuilder.create()
                        .setCode(result.code())
                        .setSuccess(result.isSuccess())
                        .setMessage(result.message())
                        .setData(new ValueSetArray(result.values()))
                        .getArray()
                : null);

        ParamBuilder param = ParamBuilder.create()
                .setMethodId(type)
                .put(-99999979, resultModel)
                .setReturnType(SparseArray.class);
        Object response = function.apply(param.getArray());

        // Any reply that is not a SparseArray, including null, yields null.
        if (response instanceof SparseArray) {
            return cj.s((SparseArray<Object>) response);
        }

        return null;
    }
}
