/*
 * Forwards a shake-view dismissal, sent as a SparseArray with method id 270012 (the id
 * ShakeViewCaller uses), to a MediationShakeViewListener. Other ids are ignored, and the result is
 * always null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;

import java.util.function.Function;

public class ShakeViewBridge implements Function<SparseArray<Object>, Object> {

    public final MediationShakeViewListener shakeViewListener;

    public ShakeViewBridge(MediationShakeViewListener shakeViewListener) {
        this.shakeViewListener = shakeViewListener;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return dispatch(sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        // A null listener makes every call a no-op that returns null.
        if (shakeViewListener == null) return null;

        ValueSetBuilder.ValueSetImpl paramReader = new ValueSetBuilder(sparseArray).build();
        // Key -99999987 carries the id of the requested method.
        int methodId = paramReader.intValue(-99999987);
        // No arguments are read; the id alone selects onDismissed.
        if (methodId == 270012) {
            shakeViewListener.onDismissed();
        }
        return null;
    }
}
