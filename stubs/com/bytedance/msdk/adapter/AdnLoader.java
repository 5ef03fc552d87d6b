// Stands in for the part of GroMore's adapter loaders that talks to the mediation SDK: the listener the SDK
// passes with load, and one bridge per loaded ad through which the adapter's ad hands its values to the SDK.
package com.bytedance.msdk.adapter;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class AdnLoader {
    public interface Listener {
        void onAdLoaded(List<Object> ads);

        void onAdFailed(int code, String message);
    }

    protected Listener listener;

    public Function<SparseArray<Object>, Object> getGMBridge() {
        return new AdBridge();
    }

    public void notifyAdSuccess(List<?> ads) {
        if (listener != null) listener.onAdLoaded(new ArrayList<>(ads));
    }

    public void notifyAdFailed(int code, String message) {
        if (listener != null) listener.onAdFailed(code, message);
    }

    /** The SDK's side of one ad: the values the adapter's ad sent and the ad itself, once it binds. */
    public static class AdBridge implements Function<SparseArray<Object>, Object> {
        public final SparseArray<Object> values = new SparseArray<>();
        public Object ad;

        @Override
        public Object apply(SparseArray<Object> params) {
            for (int i = 0; i < params.size(); i++) values.put(params.keyAt(i), params.valueAt(i));
            return null;
        }
    }
}
