/*
 * Wraps one function as both Bridge and Manager: each method builds a keyed SparseArray request,
 * calls the function once, and converts the reply. createLoader and getBridge turn Function
 * replies into further adapters, a c Loader or a FunctionBridge, so one function can hand out
 * others.
 */
package com.bytedance.sdk.openadsdk.q.s.s;

import app.ui.helpers.ViewStringHelper;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Loader;
import com.bykv.vk.openvk.api.proto.Manager;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge2.ValueSetArray;
import com.bytedance.sdk.openadsdk.bridge2.FunctionBridge;

import java.util.function.Function;

public class jt implements Bridge, Manager {

    public final Function<SparseArray<Object>, Object> cj_4;

    public jt(Function<SparseArray<Object>, Object> function) {
        this.cj_4 = function;
    }

    @Override
    public <T> T call(int method, ValueSet param, Class<T> type) {
        if (cj_4 != null) {
            SparseArray<Object> p = new ValueSetArray<>(param);
            p.put(-99999987, method);
            p.put(-99999985, type);
            Object result = cj_4.apply(p);
            // The reply goes through s(Object), so a Function comes back as a FunctionBridge and a
            // SparseArray as a ValueSet. When that yields null, the request array is passed to
            // ValueSetBuilder.defaultFunction instead.
            T realResult = (T) com.bytedance.sdk.openadsdk.q.s.c.cj.s(result);
            if (realResult != null) {
                return realResult;
            } else {
                return (T) ValueSetBuilder.defaultFunction.apply(p);
            }
        }
        return null;
    }

    @Override
    public Loader createLoader(Context client) {
        if (cj_4 != null) {
            SparseArray<Object> param = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(-999800, param, -99999987, -99999985, Function.class);
            // The client context travels under -998000 beside the request the helper builds from
            // -999800 and Function.class.
            param.put(-998000, client);
            Object result = cj_4.apply(param);
            if (result instanceof Function) {
                return new c((Function<SparseArray<Object>, Object>) result);
            }
        }
        return null;
    }

    @Override
    public Bridge getBridge(int type) {
        if (cj_4 != null) {
            SparseArray<Object> param = new SparseArray<>();
            // Type 1 is sent as 999801 and every other type is sent as given: getBridge(1) sends
            // 999801, while getBridge(7) sends 7.
            ViewStringHelper.putIntAndClassToSparse(type == 1 ? 999801 : type, param, -99999987, -99999985, Function.class);
            Object result = cj_4.apply(param);
            if (result instanceof Function) {
                return new FunctionBridge((Function<SparseArray<Object>, Object>) result);
            }
        }
        return null;
    }

    @Override
    public ValueSet values() {
        if (cj_4 != null) {
            SparseArray<Object> param = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(-99999986, param, -99999987, -99999985, SparseArray.class);
            Object result = cj_4.apply(param);
            // Only a SparseArray reply becomes a ValueSet; any other reply, or no function at all,
            // gives null.
            if (result instanceof SparseArray) {
                return com.bytedance.sdk.openadsdk.q.s.c.cj.s((SparseArray<Object>) result);
            }
        }
        return null;
    }
}
