/*
 * Relays native-ad token results to a token callback. The success id passes the token string at
 * key 0 and an info object built from key 1. The failure id passes an int code and a message. A
 * null callback or an unknown id makes the call a no-op that returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.callback2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.q.cj.cj.dd;
import com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.proxy.api.info.NativeAdTokenInfo;

import java.util.function.Function;

public class NativeTokenCallbackHandler implements Function<SparseArray<Object>, Object> {
    public final IMediationNativeAdTokenCallback callback;

    public NativeTokenCallbackHandler(IMediationNativeAdTokenCallback callback) {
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
        // -99999987 carries the callback id
        int id = values.intValue(-99999987);
        switch (id) {
            case 270026: {
                String token = values.stringValue(0);
                // Key 1 goes through dd.cj before it is wrapped in NativeAdTokenInfo, the same
                // step the draw token handler uses.
                NativeAdTokenInfo info = new NativeAdTokenInfo(dd.cj(values.objectValue(1, Object.class)));
                callback.onAdTokenLoaded(token, info);
                return null;
            }
            case 270027: {
                // Failure here uses id 270027, with the same code-and-message layout that the draw
                // handler reads under 270030.
                int code = values.intValue(0);
                String message = values.stringValue(1);
                callback.onAdTokenLoadedFail(code, message);
                return null;
            }
            default:
                return null;
        }
    }
}
