/*
 * Fetches the view ids of a native ad layout from across the bridge, one getter per id. Each int
 * getter sends only a method id from 271021 to 271032, with int as the return type, and unboxes
 * the function's result. getExtras uses id 271034 with Map as the type. ViewBinderBridge maps each
 * of these ids to the matching IMediationViewBinder getter and boxes the int into an Integer.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.client;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

public class ViewBinderCaller {

    /**
     * Set once in the constructor; every getter applies it to a fresh two-entry SparseArray.
     */
    public final Function<SparseArray<Object>, Object> function;

    public ViewBinderCaller(Function<SparseArray<Object>, Object> function) {
        // A null argument falls back to ValueSetBuilder.defaultFunction.
        function = function == null ? ValueSetBuilder.defaultFunction : function;
        this.function = function;
    }

    public int getLayoutId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        // Keys -99999987 and -99999985 carry the method id and the expected return type.
        sparseArray.put(-99999987, 271021);
        sparseArray.put(-99999985, int.class);
        // The (int) cast on an Object unboxes an Integer. A null result throws
        // NullPointerException, and any other type throws ClassCastException.
        return (int)this.function.apply(sparseArray);
    }

    public int getTitleId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271022);
        sparseArray.put(-99999985, int.class);
        // Ids run consecutively in declaration order, from 271022 here to 271032 for the logo
        // layout. Each must equal the case ViewBinderBridge uses for the same field.
        return (int)this.function.apply(sparseArray);
    }

    public int getDescriptionTextId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271023);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public int getCallToActionId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271024);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public int getIconImageId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271025);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public int getMainImageId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271026);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public int getMediaViewId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271027);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public int getSourceId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271028);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public int getGroupImage1Id() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271029);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public int getGroupImage2Id() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271030);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public int getGroupImage3Id() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271031);
        sparseArray.put(-99999985, int.class);
        // The three group image ids, 271029 to 271031, follow one another for the first, second
        // and third image.
        return (int)this.function.apply(sparseArray);
    }

    public int getLogoLayoutId() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        sparseArray.put(-99999987, 271032);
        sparseArray.put(-99999985, int.class);
        return (int)this.function.apply(sparseArray);
    }

    public Map<String, Integer> getExtras() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        ViewStringHelper.putIntAndClassToSparse(271034, sparseArray,
                -99999987, -99999985, Map.class);
        // Unchecked cast: the Map's keys and values are not checked here, so a wrongly typed entry
        // fails only when it is read. ViewBinderBridge returns getExtras() unchanged for 271034.
        return (Map<String, Integer>) this.function.apply(sparseArray);
    }
}
