/*
 * Answers splash request queries from SplashRequestInfoCaller with values from an
 * IMediationSplashRequestInfo. Ids 267001 to 267004 select the ADN name, ADN slot id, app id and
 * app key. A missing info object or a null value yields an empty string, so callers get a String
 * for every known id, and unknown ids give null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationSplashRequestInfo;

import java.util.function.Function;

public class SplashRequestInfoBridge implements Function<SparseArray<Object>, Object> {

    public final IMediationSplashRequestInfo requestInfo;

    public SplashRequestInfoBridge(IMediationSplashRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return dispatch(sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        // There is no early null return here; each case checks requestInfo itself so that it can
        // return an empty string.
        ValueSetBuilder.ValueSetImpl paramReader = new ValueSetBuilder(sparseArray).build();
        // Key -99999987 carries the id of the requested method.
        int methodId = paramReader.intValue(-99999987);
        switch (methodId) {
            case 267001:
                return String.valueOf(requestInfo == null || requestInfo.getAdnName() == null ? "" : requestInfo.getAdnName());
            case 267002:
                return String.valueOf(requestInfo == null || requestInfo.getAdnSlotId() == null ? "" : requestInfo.getAdnSlotId());
            case 267003:
                return String.valueOf(requestInfo == null || requestInfo.getAppId() == null ? "" : requestInfo.getAppId());
            case 267004:
                return String.valueOf(requestInfo == null || requestInfo.getAppkey() == null ? "" : requestInfo.getAppkey());
            default:
                return null;
        }
    }
}
