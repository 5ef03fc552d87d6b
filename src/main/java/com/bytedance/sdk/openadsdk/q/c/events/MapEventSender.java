package com.bytedance.sdk.openadsdk.q.c.events;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

/**
 * 通用 Map 事件上报分发器。
 * <p>
 * 将调用方提供的事件编码与键值对打包为 SparseArray，投递到 handler。
 * handler 为 null 时使用 {@link ValueSetBuilder#DEFAULT_HANDLER}。
 * <p>
 * 映射事件 ID: {@code 100101}
 */
public class MapEventSender {
    public final Function<SparseArray<Object>, Object> handler;

    public MapEventSender(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler != null ? handler : ValueSetBuilder.defaultFunction;
    }

    /**
     * 上报通用 Map 事件
     *
     * @param code  事件编码
     * @param extra 事件附带的键值对数据
     */
    public void reportEvent(int code, Map extra) {
        // Slot 0 is the caller's code and slot 1 the map, which may be null and is stored as
        // given.
        SparseArray<Object> values = new SparseArray<>(4);
        values.put(0, code);
        values.put(1, extra);
        // Every call sends the fixed event id 100101; the caller's code goes only in slot 0.
        values.put(-99999987, 100101);
        values.put(-99999985, Void.class);
        handler.apply(values);
    }
}
