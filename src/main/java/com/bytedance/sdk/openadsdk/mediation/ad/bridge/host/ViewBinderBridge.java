/*
 * Exposes an IMediationViewBinder's layout and view ids through the SparseArray protocol used by
 * ViewBinderCaller. The method id picks one getter: int ids come back boxed as Integer, and 271034
 * returns the extras map as given. A null binder yields null for every id, while an unknown id is
 * passed to ValueSetBuilder.defaultFunction with the same array.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.function.Function;

public class ViewBinderBridge implements Function<SparseArray<Object>, Object> {
    public final IMediationViewBinder viewBinder;

    public ViewBinderBridge(IMediationViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return dispatch(sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        // This check comes before the id is read, so even unknown ids return null when there is no
        // binder.
        if (this.viewBinder == null) return null;

        ValueSetBuilder.ValueSetImpl paramReader = new ValueSetBuilder(sparseArray).build();
        // Key -99999987 carries the id of the requested method.
        int methodId = paramReader.intValue(-99999987);
        switch (methodId) {
            case 271021:
                return Integer.class.cast(viewBinder.getLayoutId());
            case 271022:
                return Integer.class.cast(viewBinder.getTitleId());
            case 271023:
                // Id 271023 maps to getDecriptionTextId, which
                // ViewBinderCaller.getDescriptionTextId requests.
                return Integer.class.cast(viewBinder.getDecriptionTextId());
            case 271024:
                return Integer.class.cast(viewBinder.getCallToActionId());
            case 271025:
                return Integer.class.cast(viewBinder.getIconImageId());
            case 271026:
                return Integer.class.cast(viewBinder.getMainImageId());
            case 271027:
                return Integer.class.cast(viewBinder.getMediaViewId());
            case 271028:
                return Integer.class.cast(viewBinder.getSourceId());
            case 271029:
                return Integer.class.cast(viewBinder.getGroupImage1Id());
            case 271030:
                return Integer.class.cast(viewBinder.getGroupImage2Id());
            case 271031:
                return Integer.class.cast(viewBinder.getGroupImage3Id());
            case 271032:
                return Integer.class.cast(viewBinder.getLogoLayoutId());
            case 271033:
                return Integer.class.cast(viewBinder.getShakeViewContainerId());
            case 271034:
                return viewBinder.getExtras();
            default:
                // Unknown ids are handed to the shared default function, and its result is
                // returned as is.
                return ValueSetBuilder.defaultFunction.apply(sparseArray);
        }
    }
}
