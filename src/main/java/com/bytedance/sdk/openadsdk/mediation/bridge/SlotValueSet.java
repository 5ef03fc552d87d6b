/*
 * Holds ad slot settings and converts them to and from value sets. An instance reads settings
 * through the AdSettings parent. It also keeps a value-set view of the constructor's array for the
 * event function, tag and enabled flag. buildValueSet copies the getters of an AdSettings into
 * numbered keys and adds an event function and slot taken from a PluginValueSet field of that
 * object. It can also add a token name and flag. withToken rebuilds a given set with one key
 * replaced.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.q.c.valueset.AdSettings;
import com.bytedance.sdk.openadsdk.func.Functions;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.lang.reflect.Field;
import java.util.function.Function;

public class SlotValueSet extends AdSettings {
    public final PluginValueSet values2;

    public SlotValueSet(SparseArray<Object> valueSet) {
        super(valueSet);
        values2 = new ValueSetBuilder(valueSet).build();
    }

    public static Function<SparseArray<Object>, Object> createEventFunction(PluginValueSet values) {
        // Key 8260028 is preferred. Key 260026 is tried only when that yields null, and a failure
        // there leaves the result null.
        Object objectFun = values != null ? values.objectValue(8260028, Object.class) : null;
        if (objectFun == null) {
            try {
                objectFun = values != null ? values.objectValue(260026, Function.class) : null;
            } catch (Throwable th) {
                //ignore
            }
        }
        // Whatever Functions.from returns is passed back. createValueWrapper treats a null result
        // as no notifier.
        return Functions.from(objectFun);
    }

    public boolean isEnabled() {
        if (values2 == null) return false;
        return values2.booleanValue(8260030);
    }

    public PluginValueSet getValues() {
        return values2;
    }

    public EventNotifier createValueWrapper() {
        Function<SparseArray<Object>, Object> fun = createEventFunction(values2);
        return fun != null? new EventNotifier(fun) : null;
    }

    public String getTag() {
        if (values2 == null) return null;
        return values2.objectValue(8260029, String.class);
    }

    public static final PluginValueSet buildValueSet(AdSettings settings) {
        return buildValueSet(settings, null, false);
    }

    public static final PluginValueSet buildValueSet(AdSettings settings, String tokenName, boolean accessTokenEnabled) {
        ValueSetBuilder builder = ValueSetBuilder.create();
        // Null settings yield an empty value set instead of an exception.
        if (settings == null) {
            return builder.build();
        }
        builder.array.put(260001, settings.getAdId());
        builder.array.put(260002, settings.getTitle());
        builder.array.put(260003, settings.getSlotId());
        builder.array.put(260004, settings.getImageUrl());
        builder.putBoolean(260005, settings.isAutoPlay());
        builder.putInt(260006, settings.getDuration());
        builder.putInt(260007, settings.getMaxCount());
        // Duration, count, scale and aspect ratio are also written under keys 7 to 10, beside
        // their longer keys.
        builder.putInt(7, settings.getDuration());
        builder.putInt(8, settings.getMaxCount());
        builder.putFloat(260008, settings.getScale());
        builder.putFloat(260009, settings.getAspectRatio());
        builder.putFloat(10, settings.getScale());
        builder.putFloat(9, settings.getAspectRatio());
        builder.putBoolean(260010, settings.isClosable());
        builder.putBoolean(260011, settings.isMute());
        builder.putInt(2600012, settings.getTimeout());
        builder.array.put(260013, settings.getCreativeType());
        builder.array.put(260014, settings.getIconUrl());
        builder.putInt(260015, settings.getWidth());
        builder.putInt(260016, settings.getAdCount());
        builder.array.put(260017, settings.getSizes());
        builder.putInt(260018, settings.getLayout());
        builder.array.put(260019, settings.getLogoUrl());
        builder.putInt(260020, settings.getRetryCount());
        builder.array.put(260021, settings.getLandingUrl());
        builder.array.put(260022, settings.getDisplayText());
        builder.array.put(260023, settings.getExtra());
        // the settings object may carry its own value set in a private field
        PluginValueSet values2 = null;
        // Scans the fields declared on the settings' own runtime class by reflection, not
        // inherited ones. The last field holding a PluginValueSet wins. A reflection failure is
        // swallowed, keeping whatever was found before it.
        try {
            Field[] fields = settings.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                field.setAccessible(true);
                if (field.get(settings) instanceof PluginValueSet) {
                    values2 = (PluginValueSet) field.get(settings);
                }
                field.setAccessible(false);
            }
        } catch (Exception e) {
            //ignore
        }
        // Without such a field, the event function and slot keys are left out.
        if (values2 != null) {
            Function<SparseArray<Object>, Object> fun = createEventFunction(values2);
            builder.array.put(8260028, fun);
            IMediationAdSlot adSlot = values2.objectValue(260027, IMediationAdSlot.class);
            builder.array.put(260027, adSlot);
        }
        builder.array.put(260024, settings.getDescription());
        builder.putInt(260025, settings.getFlags());
        builder.putFloat(260008, settings.getScale());
        // The token name and flag are written only for a non-empty name, so the one-argument
        // overload never adds them. getTag and isEnabled read these keys back.
        if (!TextUtils.isEmpty(tokenName)) {
            builder.array.put(8260029, tokenName);
            builder.putBoolean(8260030, accessTokenEnabled);
        }
        return builder.build();
    }

    public static PluginValueSet withToken(PluginValueSet set, String token) {
        ValueSetBuilder builder = ValueSetBuilder.from(set);
        // Key 260022 is also where buildValueSet puts getDisplayText, so the token replaces that
        // value.
        builder.array.put(260022, token);
        return builder.build();
    }
}
