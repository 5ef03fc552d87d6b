/*
 * Flattens an AdConfig into a SparseArray keyed by fixed integer ids, collecting entries in a
 * ValueSetBuilder and returning its backing array. The custom controller and the mediation config
 * are flattened by their own converters and stored as nested arrays. A few getters are stored as
 * Suppliers, so they are evaluated on each read rather than once here.
 */
package com.bytedance.sdk.openadsdk.params;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.mediation.init.bridge.values.params.MediationConfigValues;

import java.util.Map;
import java.util.function.Supplier;

public class AdConfigValues {

    public static SparseArray<Object> toSparseArray(AdConfig adConfig) {
        // A null config yields an empty array rather than null.
        if (adConfig == null) {
            return new SparseArray<>();
        }
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.array.put(261001, adConfig.getAppId());
        builder.array.put(261002, adConfig.getAppName());
        builder.putBoolean(261003, adConfig.isPaid());
        builder.array.put(261004, adConfig.getKeywords());
        builder.array.put(261005, adConfig.getData());
        builder.putInt(261006, adConfig.getTitleBarTheme());
        builder.putBoolean(261007, adConfig.isAllowShowNotify());
        builder.putBoolean(261008, adConfig.isDebug());
        builder.array.put(261009, adConfig.getDirectDownloadNetworkType());
        builder.putBoolean(261011, adConfig.isSupportMultiProcess());
        // Called even when the controller is null; CustomControllerValues then fills each entry
        // with its null-controller default.
        builder.array.put(261012, CustomControllerValues.toSparseArray(adConfig.getCustomController()));
        // Method references keep a link to adConfig, so these values reflect its state when the
        // reader calls get().
        builder.array.put(261013, (Supplier<Integer>) adConfig::getPluginUpdateConfig);
        builder.array.put(261014, (Supplier<Integer>) adConfig::getAgeGroup);
        builder.array.put(261015, (Supplier<Integer>) adConfig::getThemeStatus);
        builder.array.put(261016, adConfig.getMediationConfig() == null ? null :
                MediationConfigValues.toSparseArray(adConfig.getMediationConfig())
        );
        builder.putBoolean(261017, adConfig.isUseMediation());
        builder.array.put(261018, (Supplier<Map<String, Object>>) adConfig::getInitExtra);
        return ((ValueSetBuilder.ValueSetImpl) builder.build()).sparseArray();
    }

}
