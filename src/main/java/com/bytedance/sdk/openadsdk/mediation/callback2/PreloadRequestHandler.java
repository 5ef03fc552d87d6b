package com.bytedance.sdk.openadsdk.mediation.callback2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.params.AdSlotValues;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;

import java.util.function.Function;

/**
 * Answers queries about a preload request; unlike the other handlers, branches return values.
 */
public class PreloadRequestHandler implements Function<SparseArray<Object>, Object> {
    public final IMediationPreloadRequestInfo request;

    public PreloadRequestHandler(IMediationPreloadRequestInfo request) {
        this.request = request;
    }

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        return dispatch(objectSparseArray);
    }

    public Object dispatch(SparseArray<Object> valueSet) {
        // With no request every query answers null, including the ad slot query.
        if (request == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl values = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(valueSet).build();
        int id = values.intValue(-99999987);
        switch (id) {
            case 271046: {
                return request.getPrimeRitList();
            }
            case 271044: {
                // The ad type comes back boxed, matching MediationValueProxy.getAdType which
                // unboxes it.
                return Integer.class.cast(request.getAdType());
            }
            case 271045: {
                SparseArray<Object> array = AdSlotValues.toSparseArray(request.getAdSlot());
                // Never returns null here, so callers can always treat the result as a
                // SparseArray.
                return array != null? array : new SparseArray<>();
            }
            default: {
                // Unknown ids fall through to the shared NO_OP function instead of returning null.
                return ValueSetBuilder.defaultFunction.apply(valueSet);
            }
        }
    }
}
