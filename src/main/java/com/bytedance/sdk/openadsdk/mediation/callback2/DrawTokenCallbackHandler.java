/*
 * Forwards draw-ad token results, sent as sparse arrays, to a token callback. One id reports
 * failure with a code and message. Another reports success with a token and an info object built
 * from key 1. A null callback or an unknown id leaves the call a no-op that returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.callback2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.q.cj.cj.dd;
import com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.proxy.api.info.DrawAdTokenInfo;

import java.util.function.Function;

public class DrawTokenCallbackHandler implements Function<SparseArray<Object>, Object> {
    public final IMediationDrawAdTokenCallback callback;

    public DrawTokenCallbackHandler(IMediationDrawAdTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        return dispatch(objectSparseArray);
    }

    public Object dispatch(SparseArray<Object> valueSet) {
        if (callback == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl values = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(valueSet).build();
        // -99999987 carries the callback id, -99999985 its return type
        int id = values.intValue(-99999987);
        values.objectValue(-99999985, Class.class);
        switch (id) {
            // Failure layout: an int code at key 0 and a message string at key 1.
            case 270030: {
                int code = values.intValue(0);
                String message = values.stringValue(1);
                callback.onAdTokenLoadedFail(code, message);
                return null;
            }
            case 270029: {
                String token = values.stringValue(0);
                // The token string comes from key 0. The object at key 1 passes through dd.cj
                // before it is wrapped in DrawAdTokenInfo.
                DrawAdTokenInfo info = new DrawAdTokenInfo(dd.cj(values.objectValue(1, Object.class)));
                callback.onAdTokenLoaded(token, info);
                return null;
            }
            default:
                return null;
        }
    }
}
