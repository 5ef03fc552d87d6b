/*
 * Implements DislikeInfo from a provider function. Like the other bridge classes, it reads a
 * one-time SparseArray snapshot. It exposes the filter word list as provider-backed ig adapters.
 */
package com.bytedance.sdk.openadsdk.q.cj.cj;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * 描述：模拟DislikeInfo
 */
public class jt implements DislikeInfo {

    /**
     * EMPTY unless the constructor's reply is a SparseArray.
     */
    public ValueSet s = ValueSetBuilder.EMPTY;

    public final Function<SparseArray<Object>, Object> cj;

    public jt(Function<SparseArray<Object>, Object> provider) {
        this.cj = provider != null ? provider : ValueSetBuilder.defaultFunction;
        // 向提供方请求参数集，并转换为ValueSet
        SparseArray<Object> dispatchParamSet = new SparseArray<>();
        ViewStringHelper.putIntAndClassToSparse(-99999986, dispatchParamSet, -99999987, -99999985, SparseArray.class);
        // A single provider call; getFilterWords only reads the stored snapshot.
        Object response = this.cj.apply(dispatchParamSet);
        if (response instanceof SparseArray) {
            SparseArray<Object> paramSet = (SparseArray<Object>) response;
            this.s = new ValueSetBuilder(paramSet).build();
        }
    }

    @Override
    public List<FilterWord> getFilterWords() {
        // A missing list becomes an empty one, so the method returns an empty list, never null.
        List<Object> objList = s.objectValue(243001, List.class);
        if (objList == null) {
            objList = new ArrayList<>(0);
        }
        List<FilterWord> result = new ArrayList<>();
        if (!objList.isEmpty()) {
            for (Object obj : objList) {
                // Each element goes through dd.cj: a Function element becomes the ig's provider,
                // and anything else gets the default function. Each FilterWord call is then
                // forwarded when it is made.
                result.add(new ig(dd.cj(obj)));
            }
        }
        return result;
    }
}
