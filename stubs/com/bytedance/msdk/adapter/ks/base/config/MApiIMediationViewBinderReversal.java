// Stand-in for the GroMore Kuaishou adapter's view-binder reader (com.bytedance.msdk.adapter.ks.base.config.MApiIMediationViewBinderReversal), which cannot be had.
package com.bytedance.msdk.adapter.ks.base.config;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

/** Reads a view binder over the bridge: ids 271021 to 271034, as ViewBinderBridge serves them. */
public class MApiIMediationViewBinderReversal {
    private final Function<SparseArray<Object>, Object> bridge;

    public MApiIMediationViewBinderReversal(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    private Object call(int method, Class<?> type) {
        SparseArray<Object> params = new SparseArray<>(2);
        params.put(-99999987, method);
        params.put(-99999985, type);
        return bridge.apply(params);
    }

    private int id(int method) {
        return (int) call(method, int.class);
    }

    public int getLayoutId() { return id(271021); }
    public int getTitleId() { return id(271022); }
    public int getDecriptionTextId() { return id(271023); }
    public int getCallToActionId() { return id(271024); }
    public int getIconImageId() { return id(271025); }
    public int getMainImageId() { return id(271026); }
    public int getMediaViewId() { return id(271027); }
    public int getSourceId() { return id(271028); }
    public int getGroupImage1Id() { return id(271029); }
    public int getGroupImage2Id() { return id(271030); }
    public int getGroupImage3Id() { return id(271031); }
    public int getLogoLayoutId() { return id(271032); }
    public int getShakeViewContainerId() { return id(271033); }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getExtras() {
        return (Map<String, Integer>) call(271034, Map.class);
    }
}
