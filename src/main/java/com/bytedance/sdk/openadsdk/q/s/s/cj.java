/*
 * Adapts a function to Initializer, with each method making one call to it. init and isInitSuccess
 * put their request code under -99999987 and the expected class under -99999985. getManager builds
 * its request with a helper from -999000 and Function.class, and wraps a Function reply in jt,
 * which serves as the Manager.
 */
package com.bytedance.sdk.openadsdk.q.s.s;

import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Initializer;
import com.bykv.vk.openvk.api.proto.Manager;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge2.ValueSetArray;

import java.util.function.Function;

public class cj implements Initializer{
    public final Function<SparseArray<Object>, Object> cj;

    public cj(Function<SparseArray<Object>, Object> function) {
        this.cj = function;
    }

    @Override
    public Manager getManager() {
        // With no function, or a reply that is not a Function, no Manager is available and null is
        // returned.
        if (cj != null) {
            SparseArray<Object> param = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(-999000, param, -99999987, -99999985, Function.class);
            Object result = cj.apply(param);
            if (result instanceof Function) {
                return new jt((Function<SparseArray<Object>, Object>) result);
            }
        }
        return null;
    }

    @Override
    public void init(Context context, ValueSet valueSet) {
        // The array is built from valueSet before the function is checked, and the context travels
        // under -998000 next to the caller's values.
        SparseArray<Object> param = new ValueSetArray<>((ValueSet) valueSet);
        param.put(-99999987, -999001);
        param.put(-99999985, Void.class);
        param.put(-998000, context);
        if (cj != null) {
            cj.apply(param);
        }
    }

    @Override
    public boolean isInitSuccess() {
        if (cj != null) {
            SparseArray<Object> param = new SparseArray<>();
            param.put(-99999987, -999002);
            param.put(-99999985, boolean.class);
            Object result = cj.apply(param);
            // A null reply counts as not initialized; any other reply is cast and unboxed, so it
            // must be a Boolean.
            if (result != null) {
                return (boolean) result;
            }
        }
        return false;
    }
}
