/*
 * Keeps the received SparseArray itself, uncopied, so later changes to it show through values.
 */
package com.bytedance.sdk.openadsdk.mediation.init.settings.slot.values;

import android.util.SparseArray;

// The privacy part of the custom controller, as the values it was sent
public class SubConfig {
    public final SparseArray<Object> values;

    public SubConfig(SparseArray<Object> values) {
        this.values = values;
    }
}
