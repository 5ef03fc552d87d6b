/*
 * Sends a pause event with no payload, code 223101 with Void.class, to a handler function fixed at
 * construction.
 */
package com.bytedance.sdk.openadsdk.q.c.events;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 暂停事件上报分发器。
 * <p>
 * 向 handler 发送暂停标志事件。
 */
public class PauseEventSender {
    public final Function<SparseArray<Object>, Object> handler;

    public PauseEventSender(Object handler) {
        // The Object argument is cast to Function, so a non-null value of any other type throws
        // ClassCastException here. Null falls back to ValueSetBuilder.defaultFunction.
        this.handler = handler != null ? (Function<SparseArray<Object>, Object>) handler : ValueSetBuilder.defaultFunction;
    }

    /**
     * 向 handler 发送暂停标志事件
     */
    public void reportPause() {
        SparseArray<Object> values = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(223101, values, -99999987, -99999985, Void.class);
        handler.apply(values);
    }
}
