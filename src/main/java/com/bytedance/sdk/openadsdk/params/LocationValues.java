/*
 * Carries a latitude and longitude across the SparseArray bridge in both directions. toSparseArray
 * writes them under 262001 and 262002, and a LocationValues instance reads the same keys from a
 * ValueSet to act as a LocationProvider.
 */
package com.bytedance.sdk.openadsdk.params;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

public class LocationValues implements LocationProvider {
    public ValueSet values;

    /**
     * A null set is replaced by ValueSetBuilder.EMPTY so the getters never dereference null.
     */
    public LocationValues(ValueSet values) {
        this.values = values == null ? ValueSetBuilder.EMPTY : values;
    }

    @Override
    public double getLatitude() {
        return values.doubleValue(262001);
    }

    @Override
    public double getLongitude() {
        return values.doubleValue(262002);
    }

    public static SparseArray<Object> toSparseArray(LocationProvider location) {
        // Unlike the other converters in this package, a null provider gives null rather than an
        // empty array.
        if (location == null) {
            return null;
        }
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.array.put(262001, location.getLatitude());
        builder.array.put(262002, location.getLongitude());
        return ((ValueSetBuilder.ValueSetImpl) builder.build()).sparseArray();
    }
}
