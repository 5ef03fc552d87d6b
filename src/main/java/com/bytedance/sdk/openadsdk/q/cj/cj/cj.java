/*
 * Implements CSJAdError from a provider function. The constructor fetches one SparseArray snapshot
 * and turns it into a ValueSet, and getCode and getMsg read keys 263001 and 263002 from it.
 */
package com.bytedance.sdk.openadsdk.q.cj.cj;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJAdError;

import java.util.function.Function;

public class cj extends CSJAdError {

    public final Function<SparseArray<Object>, Object> cj;

    /**
     * Remains EMPTY when the provider reply is not a SparseArray.
     */
    public ValueSet s = ValueSetBuilder.EMPTY;

    public cj(Function<SparseArray<Object>, Object> provider) {
        this.cj = provider != null ? provider : ValueSetBuilder.defaultFunction;
        // 向提供方请求参数集，并转换为ValueSet
        SparseArray<Object> dispatchParamSet = new SparseArray<>();
        ViewStringHelper.putIntAndClassToSparse(-99999986, dispatchParamSet, -99999987, -99999985, SparseArray.class);
        // Called once, in the constructor; the getters only read s.
        Object response = this.cj.apply(dispatchParamSet);
        if (response instanceof SparseArray) {
            SparseArray<Object> paramSet = (SparseArray<Object>) response;
            this.s = new ValueSetBuilder(paramSet).build();
        }
    }

    @Override
    public int getCode() {
        return s.intValue(263001);
    }

    @Override
    public String getMsg() {
        return s.stringValue(263002);
    }
}
