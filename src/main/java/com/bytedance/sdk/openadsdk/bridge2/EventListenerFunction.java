/*
 * Lets a SparseArray-based caller deliver events to an EventListener, reading the event id from
 * key -99999987 and a nested result map from key -99999979, the same key FunctionEventListener
 * writes.
 */
package com.bytedance.sdk.openadsdk.bridge2;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bytedance.sdk.openadsdk.q.s.c.cj;

import java.util.function.Function;

/**
 * Exposes an {@link EventListener} as a SparseArray-based {@link Function}.
 */
public class EventListenerFunction implements Function {
    public EventListener eventListener;

    public EventListenerFunction(EventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public Object apply(Object input) {
        return dispatchEvent((SparseArray<Object>) input);
    }

    public Object dispatchEvent(SparseArray<Object> param) {
        // A null map or listener drops the event and returns null; otherwise the listener's reply
        // is returned as is.
        if (param == null || eventListener == null) {
            return null;
        }
        int methodId = (int) param.get(-99999987);
        SparseArray<Object> result = (SparseArray<Object>) param.get(-99999979);
        Result result_ = cj.cj(result);
        return eventListener.onEvent(methodId, result_);
    }
}
