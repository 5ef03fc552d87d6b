/*
 * Flattens a TTCustomController into a SparseArray of Suppliers keyed by fixed ids, so each
 * permission flag and device identifier is queried from the controller whenever the receiver calls
 * get(). The controller may be null: permission Suppliers then answer true, identifier Suppliers
 * answer null, and the entry under 262121 reports whether the controller was null.
 */
package com.bytedance.sdk.openadsdk.params;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.bridge.values.params.MediationPrivacyConfigValues;

import java.util.Map;
import java.util.function.Supplier;

public class CustomControllerValues {

    public static final SparseArray<Object> toSparseArray(TTCustomController controller) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // The lambdas capture the controller reference, so changes in what it returns are seen on
        // the next get().
        builder.array.put(262101, (Supplier<Boolean>) () -> controller == null || controller.isCanUseLocation());
        // The location is converted anew on each call; with no controller or no location,
        // LocationValues returns null.
        builder.array.put(262102, (Supplier<SparseArray<Object>>) () -> LocationValues.toSparseArray(controller == null ? null : controller.getTTLocation()));
        builder.array.put(262103, (Supplier<Boolean>) () -> controller == null || controller.alist());
        builder.array.put(262104, (Supplier<Boolean>) () -> controller == null || controller.isCanUsePhoneState());
        builder.array.put(262105, (Supplier<String>) () -> controller == null ? null : controller.getDevImei());
        builder.array.put(262106, (Supplier<Boolean>) () -> controller == null || controller.isCanUseWifiState());
        builder.array.put(262107, (Supplier<String>) () -> controller == null ? null : controller.getMacAddress());
        builder.array.put(262108, (Supplier<Boolean>) () -> controller == null || controller.isCanUseWriteExternal());
        builder.array.put(262109, (Supplier<String>) () -> controller == null ? null : controller.getDevOaid());
        builder.array.put(262110, (Supplier<Boolean>) () -> controller == null || controller.isCanUseAndroidId());
        // Unlike the other entries, the privacy config is converted once here, not per call, and
        // is null when the controller or its config is null.
        builder.array.put(262113, (controller == null || controller.getMediationPrivacyConfig() == null) ? null : MediationPrivacyConfigValues.toSparseArray(controller.getMediationPrivacyConfig()));
        builder.array.put(262112, (Supplier<String>) () -> controller == null ? null : controller.getAndroidId());
        builder.array.put(262111, (Supplier<Boolean>) () -> controller == null || controller.isCanUsePermissionRecordAudio());
        builder.array.put(262119, (Supplier<Map>) () -> controller == null ? null : controller.userPrivacyConfig());
        builder.array.put(262120, (Supplier<Boolean>) () -> controller == null || controller.isCanUseMessage());
        builder.array.put(262121, (Supplier<Boolean>) () -> controller == null);
        return ((ValueSetBuilder.ValueSetImpl) builder.build()).sparseArray();
    }
}
