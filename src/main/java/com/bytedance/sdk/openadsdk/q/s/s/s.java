/*
 * Initializer adapter that behaves the same as cj in this package. getManager asks for a Function
 * with -999000 and wraps it in jt, init sends -999001 with the context under -998000, and
 * isInitSuccess asks -999002 for a boolean.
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

public class s implements Initializer{
    public final Function<SparseArray<Object>, Object> cj;

    public s(Function<SparseArray<Object>, Object> function) {
        this.cj = function;
    }

    @Override
    public Manager getManager() {
        // Null is returned when there is no function or the reply is not a Function.
        if (cj != null) {
            SparseArray<Object> p = new SparseArray<>();
            ViewStringHelper.putIntAndClassToSparse(-999000, p, -99999987, -99999985, Function.class);
            Object result = cj.apply(p);
            if (result instanceof Function) {
                return new jt((Function<SparseArray<Object>, Object>) result);
            }
        }
        return null;
    }

    @Override
    public void init(Context context, ValueSet valueSet) {
        // The caller's values are copied first, and the request code, Void.class and the context
        // are added on top of them.
        SparseArray<Object> p = new ValueSetArray<>((ValueSet) valueSet);
        p.put(-99999987, -999001);
        p.put(-99999985, Void.class);
        p.put(-998000, context);
        if (cj != null) {
            cj.apply(p);
        }
    }

    @Override
    public boolean isInitSuccess() {
        if (cj != null) {
            SparseArray<Object> p = new SparseArray<>();
            p.put(-99999987, -999002);
            p.put(-99999985, boolean.class);
            Object result = cj.apply(p);
            // A null reply means false; any other reply is unboxed as a Boolean.
            if (result != null) {
                return (boolean) result;
            }
        }
        return false;
    }
}
