/*
 * Serves an IMediationAdSlot to the other side of the bridge. apply reads the method id from the
 * incoming SparseArray and returns the matching slot property, boxed where the getter returns a
 * primitive. Two ids return new bridge objects that wrap the slot's native-to-banner listener and
 * splash request info, so nested calls travel through the same SparseArray protocol. Id 8260031
 * returns the slot itself, and unknown ids give null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;

public class AdSlotBridge implements Function<SparseArray<Object>, Object> {

    /**
     * May be null; dispatch then returns null for every id.
     */
    public final IMediationAdSlot adSlot;

    public AdSlotBridge(IMediationAdSlot adSlot) {
        this.adSlot = adSlot;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return dispatch(sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        if (adSlot == null) return null;

        ValueSetBuilder.ValueSetImpl paramReader = new ValueSetBuilder(sparseArray).build();
        // Key -99999987 carries the id of the requested method.
        int methodId = paramReader.intValue(-99999987);
        switch (methodId) {
            case 266001:
                // Boolean.class.cast of an autoboxed boolean just yields the Boolean; the same
                // pattern boxes the float and int getters below.
                return Boolean.class.cast(adSlot.isSplashShakeButton());
            case 266002:
                return Boolean.class.cast(adSlot.isSplashPreLoad());
            case 266003:
                return Boolean.class.cast(adSlot.isMuted());
            case 266004:
                return Float.class.cast(adSlot.getVolume());
            case 266005:
                return Boolean.class.cast(adSlot.isUseSurfaceView());
            case 266006:
                return adSlot.getExtraObject();
            case 266007:
                return Boolean.class.cast(adSlot.isBidNotify());
            case 266008:
                return adSlot.getScenarioId();
            case 266009:
                return Boolean.class.cast(adSlot.isAllowShowCloseBtn());
            case 266010:
                return Float.class.cast(adSlot.getShakeViewWidth());
            case 266011:
                return Float.class.cast(adSlot.getShakeViewHeight());
            case 266012:
                return adSlot.getWxAppId();
            case 266101:
                // A new wrapper is built on each request, even for a null listener;
                // NativeToBannerBridge then answers every call with null.
                return new NativeToBannerBridge(adSlot.getMediationNativeToBannerListener());
            case 266102:
                // SplashRequestInfoBridge tolerates a null info object and returns empty strings
                // from its getters.
                return new SplashRequestInfoBridge(adSlot.getMediationSplashRequestInfo());
            case 266103:
                return adSlot.getRewardName();
            case 266104:
                return Integer.class.cast(adSlot.getRewardAmount());
            case 8260031:
                // Request for the wrapped object itself.
                return adSlot;
            default:
                return null;
        }
    }
}
