/*
 * Holds the sent values as the same SparseArray passed in, not a copy, under a final reference.
 */
package com.bytedance.sdk.openadsdk.mediation.init.settings.slot.values;

import android.util.SparseArray;

// The mediation part of the SDK config, as the values it was sent
public class InitConfig {
    public final SparseArray<Object> values;

    public InitConfig(SparseArray<Object> values) {
        this.values = values;
    }
}
