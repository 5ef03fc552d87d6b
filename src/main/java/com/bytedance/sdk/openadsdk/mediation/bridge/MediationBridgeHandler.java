package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.q.c.valueset.MediationConfig;
import com.bytedance.sdk.openadsdk.q.c.valueset.SlotConfig;
import com.bytedance.sdk.openadsdk.mediation.proxy.bridge.callback.DrawAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.proxy.bridge.callback.NativeAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Entry point that decodes bridge calls by id and forwards them to the abstract mediation
 * operations.
 */
public abstract class MediationBridgeHandler implements Function<SparseArray<Object>, Object> {

    public PluginValueSet valueSet;

    private PluginValueSet createDefaultValueSet() {
        return ValueSetBuilder.create().build();
    }

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        return dispatch(objectSparseArray);
    }

    public PluginValueSet getValueSet() {
        if (valueSet != null) {
            return valueSet;
        }
        // Lazily created empty value set, cached after the first request.
        return valueSet = createDefaultValueSet();
    }

    public abstract Map<String, Object> getMediationInfo();

    public abstract void setData(String data);

    public abstract void setStatus(int status);

    public abstract void setLocalExtra(Map<String, Object> localExtra);

    public abstract void setTypes(Context context, int[] types);

    public abstract void initSdk(SlotConfig config);

    public abstract void setConfig(MediationConfig config);

    public abstract void initialize(Context context);

    public abstract void loadNativeAd(Context context, SlotValueSet createSpec, NativeAdLoadCallback callback, Function<SparseArray<Object>, Object> bridge);

    public abstract void loadDrawAd(Context context, SlotValueSet createSpec, DrawAdLoadCallback callback, Function<SparseArray<Object>, Object> bridge);

    public abstract void showAdDialog(Activity activity, List<MediationValueProxy> activityValues, int userHeartWeight, int style, Function<SparseArray<Object>, Object> callback);

    public abstract int requestPreload(MediationValueProxy request);

    public abstract Object invoke(int id, PluginValueSet value);

    public Object dispatch(SparseArray<Object> valueSet) {
        // A null array returns null before any decoding.
        if (valueSet == null) {
            return null;
        }
        ValueSetBuilder.ValueSetImpl values = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(valueSet).build();
        // -99999987 carries the call id, -99999985 its return type
        int id = values.intValue(-99999987);
        // The return type is read but unused; return values are picked per branch.
        values.objectValue(-99999985, Class.class);
        switch (id) {
            // asks for this handler's own value set
            case -99999986: {
                return getValueSet().sparseArray();
            }
            case 270017: {
                Context context = values.objectValue(0, Context.class);
                initialize(context);
                return null;
            }
            case 270014: {
                SparseArray<Object> array = values.objectValue(0, SparseArray.class);
                // The raw SparseArray in slot 0 is wrapped, not copied, into the config objects.
                SlotConfig config = new SlotConfig(array);
                initSdk(config);
                return null;
            }
            case 270016: {
                SparseArray<Object> array = values.objectValue(0, SparseArray.class);
                MediationConfig config = new MediationConfig(array);
                setConfig(config);
                return null;
            }
            case 270018: {
                Context context = values.objectValue(0, Context.class);
                int[] types = values.objectValue(1, int[].class);
                setTypes(context, types);
                return null;
            }
            case 271050: {
                Map<String, Object> extra = values.objectValue(0, Map.class);
                setLocalExtra(extra);
                return null;
            }
            case 270019: {
                int status = values.intValue(0);
                setStatus(status);
                return null;
            }
            case 270024: {
                Map<String, Object> info = getMediationInfo();
                // The only branch besides preload and invoke that returns a value; it may be null.
                return info;
            }
            case 270015: {
                String data = values.objectValue(0, String.class);
                setData(data);
                return null;
            }
            case 270020: {
                Function<SparseArray<Object>, Object> callback = values.objectValue(0, Function.class);
                MediationValueProxy request = new MediationValueProxy(callback);
                int result = requestPreload(request);
                // The preload result is returned boxed as an Integer.
                return Integer.class.cast(result);
            }
            case 270021: {
                Context context = values.objectValue(0, Context.class);
                SparseArray<Object> array = values.objectValue(1, SparseArray.class);
                // Slots: context 0, slot array 1, load callback function 2, extra bridge function
                // 3.
                SlotValueSet space = new SlotValueSet(array);
                NativeAdLoadCallback callback = new NativeAdLoadCallback(values.objectValue(2, Function.class));
                Function<SparseArray<Object>, Object> fun = values.objectValue(3, Function.class);
                loadNativeAd(context, space, callback, fun);
                return null;
            }
            case 270022: {
                Context context = values.objectValue(0, Context.class);
                SparseArray<Object> array = values.objectValue(1, SparseArray.class);
                SlotValueSet space = new SlotValueSet(array);
                DrawAdLoadCallback callback = new DrawAdLoadCallback(values.objectValue(2, Function.class));
                Function<SparseArray<Object>, Object> fun = values.objectValue(3, Function.class);
                loadDrawAd(context, space, callback, fun);
                return null;

            }
            case 270013: {
                Activity activity = values.objectValue(0, Activity.class);
                List<Function<SparseArray<Object>, Object>> functions = values.objectValue(1, List.class);
                // A missing list is treated as empty, so showAdDialog always gets a non-null list.
                if (functions == null) {
                    functions = new ArrayList<>(0);
                }
                List<MediationValueProxy> proxies = new ArrayList<>();
                for (Function<SparseArray<Object>, Object> function : functions) {
                    // Each function is wrapped; null entries become NO_OP proxies.
                    MediationValueProxy proxy = new MediationValueProxy(function);
                    proxies.add(proxy);
                }
                // Weight and style come from slots 2 and 3, the result callback from slot 4.
                int userHeartWeight = values.intValue(2);
                int style = values.intValue(3);
                Function<SparseArray<Object>, Object> callback = values.objectValue(4, Function.class);
                showAdDialog(activity, proxies, userHeartWeight, style, callback);
                return null;
            }
            case 271043: {
                int invokeId = values.intValue(0);
                SparseArray<Object> array = values.objectValue(1, SparseArray.class);
                // Generic passthrough: slot 0 holds the inner id and slot 1 its arguments.
                PluginValueSet invokeValues = new ValueSetBuilder(array).build();
                Object result = invoke(invokeId, invokeValues);
                return result;
            }
            // Unknown ids return null.
            default:
                return null;
        }
    }
}
