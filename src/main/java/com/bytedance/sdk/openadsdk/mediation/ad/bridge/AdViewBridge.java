/*
 * Bridges an ad view object to the SparseArray message protocol: dispatch reads the method id and
 * routes it to creating action views, registering clickable views, wiring and showing dialogs,
 * showing the ad, or a plain getter, boxing primitive results. Arguments come from fixed numeric
 * keys starting at 0. Its value set, built once by getValueSet, carries a supplier at key 268101,
 * so getInfoBridge runs through that supplier rather than while the set is built. Callbacks from
 * the other side arrive as Functions and are wrapped in caller or bridge objects before reaching
 * the subclass.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ad.wrapper.PluginCompat;
import com.bytedance.sdk.openadsdk.ad.wrapper.model.AdShowResult;
import com.bytedance.sdk.openadsdk.ad.wrapper.model.RenderInfo;
import com.bytedance.sdk.openadsdk.dialog.bridge.plugin.client.DialogCallbackBridge;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.client.DislikeCallbackCaller;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.client.ViewBinderCaller;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class AdViewBridge implements Function {

    /**
     * Cached set; holds the supplier entry once getValueSet has built it.
     */
    public PluginValueSet valueSet;

    private PluginValueSet createValueSet() {
        ValueSetBuilder h = ValueSetBuilder.create();
        // The anonymous Supplier defers the getInfoBridge call until its get runs, instead of
        // running it while the set is built.
        Object proxyCreator = PluginCompat.wrapSupplier(new Supplier<AdInfoBridge>() {
            @Override
            public AdInfoBridge get() {
                return getInfoBridge();
            }
        });
        // the info bridge is exposed lazily under key 268101
        h.array.put(268101, proxyCreator);
        return h.build();
    }

    public abstract ActionBridge createAdView(Activity p0);

    public abstract ActionBridge createAdView(Activity p0, Map<String, Object> p1);

    public abstract AdInfoBridge getInfoBridge();

    public abstract int getCount();

    public abstract RenderInfo getRenderInfo();

    public abstract String getSource();

    public abstract String getTitle();

    public abstract String getUrl();

    public abstract boolean isReady();

    public abstract void registerClickViews(Activity p0, ViewGroup p1, List<View> p2, List<View> p3, List<View> p4, ViewBinderCaller p5);

    public abstract void setDialogListener(Activity p0, DialogCallbackBridge p1);

    public abstract void showDialog(Dialog p0, Integer[] p1);

    public abstract String getAdId();

    public abstract AdShowResult showAd(Activity p0);

    public abstract AdShowResult showDialogAd(Dialog p0, Integer[] p1);

    public abstract String getAppName();

    public abstract String getDescription();

    public abstract double getPrice();

    public abstract List<String> getImageUrls();

    public abstract int getWidth();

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
            case 268102:
                // Both createAdView ids return the ActionBridge itself; 268103 also passes the Map
                // found at key 1.
                return createAdView(h.objectValue(0, Activity.class));
            case 268103:
                return createAdView(h.objectValue(0, Activity.class), h.objectValue(1, Map.class));
            case 268011:
                // Keys 0 to 5 follow the parameter order of registerClickViews: the Activity, the
                // ViewGroup, three view lists, then the binder Function wrapped in a
                // ViewBinderCaller.
                ViewBinderCaller binderCaller = new ViewBinderCaller(h.objectValue(5, Function.class));
                // The lists are taken with raw List.class, so their element type is not checked
                // here.
                List<View> creativeViews = h.objectValue(2, List.class);
                List<View> clickViews = h.objectValue(3, List.class);
                List<View> privacyViews = h.objectValue(4, List.class);
                registerClickViews(h.objectValue(0, Activity.class),
                        h.objectValue(1, ViewGroup.class),
                        creativeViews,
                        clickViews,
                        privacyViews,
                        binderCaller);
                break;
            case 268016:
                // Key 1 holds the callback Function, wrapped before setDialogListener sees it; key
                // 0 holds the Activity.
                DialogCallbackBridge coreCallbackBridge = new DialogCallbackBridge(h.objectValue(1, Function.class));
                setDialogListener(h.objectValue(0, Activity.class), coreCallbackBridge);
                break;
            case 268018:
                return showAd(h.objectValue(0, Activity.class));
            case 268019:
                // showDialogAd returns an AdShowResult, while 268017 below calls showDialog with
                // the same Dialog and Integer array arguments and returns null.
                return showDialogAd(h.objectValue(0, Dialog.class), h.arrayValue(1, Integer.class));
            case 268017: {
                showDialog(h.objectValue(0, Dialog.class), h.arrayValue(1, Integer.class));
                break;
            }
            case 268012:
                // Primitive results are boxed by the cast so every branch can return Object;
                // 268006, 268009 and 268010 box price, width and count the same way.
                return Boolean.class.cast(isReady());
            case 268001:
                return getSource();
            case 268002:
                return getAdId();
            case 268003:
                return getTitle();
            case 268004:
                return getUrl();
            case 268005:
                return getDescription();
            case 268006:
                return Double.class.cast(getPrice());
            case 268007:
                return getImageUrls();
            case 268008:
                return getAppName();
            case 268009:
                return Integer.class.cast(getWidth());
            case 268010:
                return Integer.class.cast(getCount());
            case 268020:
                return getRenderInfo();
            default:
                break;
        }
        return null;
    }

    /**
     * Builds the set, with its supplier entry, on the first call only; later calls return the
     * cached instance.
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
