/*
 * Receives dislike events sent as SparseArrays, as DislikeCallbackCaller builds them, and forwards
 * them to an IMediationDislikeCallback: 268013 goes to onSelected, 268014 to onCancel and 268015
 * to onShow.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;

import java.util.function.Function;

public class DislikeCallbackBridge implements Function<SparseArray<Object>, Object> {

    public final IMediationDislikeCallback dislikeCallback;

    public DislikeCallbackBridge(IMediationDislikeCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return dispatch(sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        // Without a callback the call is dropped and null is returned.
        if (this.dislikeCallback == null) return null;

        ValueSetBuilder.ValueSetImpl paramReader = new ValueSetBuilder(sparseArray).build();
        // Key -99999987 carries the id of the requested method.
        int methodId = paramReader.intValue(-99999987);
        switch (methodId) {
            case 268013:
                // The position comes from key 0 and the selected text from key 1, the order in
                // which DislikeCallbackCaller.onSelected writes them.
                int position = paramReader.intValue(0);
                String value = paramReader.stringValue(1);
                this.dislikeCallback.onSelected(position, value);
                break;
            case 268014:
                this.dislikeCallback.onCancel();
                break;
            case 268015:
                this.dislikeCallback.onShow();
                break;
        }
        // Every path returns null, matching the Void return type the caller declares; unknown ids
        // are ignored.
        return null;
    }
}
