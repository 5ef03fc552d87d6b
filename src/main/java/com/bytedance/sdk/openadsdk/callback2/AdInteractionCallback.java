/*
 * Turns SparseArray event maps into calls on a TTAdInteractionListener: the map is read through a
 * ValueSetBuilder, the event id is taken from key -99999987, and only id 100101 is acted on.
 */
package com.bytedance.sdk.openadsdk.callback2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdInteractionListener;

import java.util.Map;
import java.util.function.Function;

/**
 * Adapts a {@link TTAdInteractionListener} to a SparseArray-based {@link Function}.
 */
public class AdInteractionCallback implements Function {

    public final TTAdInteractionListener adInteractionListener;

    public AdInteractionCallback(TTAdInteractionListener callback) {
        this.adInteractionListener = callback;
    }

    @Override
    public Object apply(Object input) {
        return dispatchEvent((SparseArray<Object>) input);
    }

    public Object dispatchEvent(SparseArray<Object> param) {
        if (adInteractionListener == null) {
            return null;
        }
        // Other ids, and any call when no listener is set, do nothing; the result is always null.
        ValueSetBuilder builder = new ValueSetBuilder(param);
        ValueSetBuilder.ValueSetImpl value = (ValueSetBuilder.ValueSetImpl) builder.build();
        switch (value.intValue(-99999987)) {
            case 100101:
                // Key 0 carries the event type and key 1 the extras map, both handed to onAdEvent.
                int type = value.intValue(0);
                Map<String, Object> mapExtra = value.objectValue(1, Map.class);
                adInteractionListener.onAdEvent(type, mapExtra);
                break;
        }
        return null;
    }
}
