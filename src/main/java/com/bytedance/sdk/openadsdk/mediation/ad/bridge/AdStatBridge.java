/*
 * Serves ad statistics over the SparseArray message protocol: apply casts its argument, and
 * dispatch reads the method id and calls the matching abstract counter. Each int is boxed to
 * Integer so the result fits the Object return. Ids 271021 to 271033 each map to one int counter,
 * 271034 returns the counter map, and the value-set id returns the array of a set built once
 * through getValueSet. A null message or an unmatched id returns null.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;
import java.util.function.Function;

public abstract class AdStatBridge implements Function {

    /**
     * Null until getValueSet builds the empty set; after that the same instance is returned on
     * every value-set request unless reassigned.
     */
    public PluginValueSet valueSet;

    private PluginValueSet createValueSet() {
        return ValueSetBuilder.create().build();
    }

    public abstract int getClickCount();

    public abstract int getShowCount();

    public abstract Map<String, Integer> getCounters();

    public abstract int getFailCount();

    public abstract int getLoadCount();

    public abstract int getErrorCount();

    public abstract int getPlayCount();

    public abstract int getPlayDuration();

    public abstract int getRewardCount();

    public abstract int getSkipCount();

    public abstract int getCompleteCount();

    public abstract int getReadyCount();

    public abstract int getRetryCount();

    public abstract int getPreloadCount();

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        if (sparseArray == null) return null;
        ValueSetBuilder.ValueSetImpl h = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(sparseArray).build();
        // -99999987 holds the method id, -99999985 the expected return class
        int id = h.intValue(-99999987);
        h.objectValue(-99999985, Class.class);
        switch (id) {
            case -99999986:
                return getValueSet().sparseArray();
            // The cases follow the ids, not the order in which the abstract getters are declared,
            // so match by id when adding a counter.
            case 271021:
                return Integer.class.cast(getLoadCount());
            case 271022:
                return Integer.class.cast(getReadyCount());
            case 271023:
                return Integer.class.cast(getFailCount());
            case 271024:
                return Integer.class.cast(getShowCount());
            case 271025:
                return Integer.class.cast(getPlayCount());
            case 271026:
                return Integer.class.cast(getPlayDuration());
            case 271027:
                return Integer.class.cast(getClickCount());
            case 271028:
                return Integer.class.cast(getCompleteCount());
            case 271029:
                return Integer.class.cast(getSkipCount());
            case 271030:
                return Integer.class.cast(getRewardCount());
            case 271031:
                return Integer.class.cast(getErrorCount());
            case 271032:
                return Integer.class.cast(getRetryCount());
            case 271033:
                return Integer.class.cast(getPreloadCount());
            case 271034:
                return getCounters();
            default:
                break;
        }
        return null;
    }

    /**
     * Reads the field into a local, builds and stores a set only if it is null, and returns the
     * local, so a first call and later calls yield the same object.
     */
    public PluginValueSet getValueSet() {
        PluginValueSet valueSet = this.valueSet;
        if (valueSet == null) {
            valueSet = createValueSet();
            this.valueSet = valueSet;
        }
        return valueSet;
    }

}
