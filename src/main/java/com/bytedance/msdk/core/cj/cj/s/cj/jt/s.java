/*
 * Adapts a function-based plugin bridge to the base class `c`: every operation builds a
 * `SparseArray` keyed by a method id (400xx) plus optional argument slots (500xx) and passes it to
 * the function `m`. When `oq.c()` is true, reads run through `ig.cj` and are awaited on their
 * Future for at most 500 ms, while actions are handed to `ig.c` or `ig.jt` as Runnables. Otherwise
 * the bridge is called directly. Calls coming back from the bridge enter through `applyFunction`,
 * which forwards event ids to the listener held in the inherited `nj_3`.
 */
package com.bytedance.msdk.core.cj.cj.s.cj.jt;

import app.ui.helpers.ViewStringHelper;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.msdk.cj.ol.ig;
import com.bytedance.msdk.core.cj.cj.s.cj_2;
import com.bytedance.msdk.core.y.y;
import com.bytedance.msdk.s.c;
import com.bytedance.sdk.component.utils.w;
import com.bytedance.sdk.openadsdk.bridge.ParamBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class s extends c {
    public Function<SparseArray<Object>, Object> m;
    public y y;
    public com.bytedance.msdk.api.cj.s w_4;
    public cj_2 oq;

    /**
     * Order matters here: `rp()` registers this object with the bridge before any value is read.
     * `y` and `w_4` are copied from the context, and `y.rw()` takes precedence over `y.yf()`. A
     * bridge status of exactly 2 from `gv()` triggers `oq(5)` and then ids 40022 and 40023, in
     * that order.
     */
    public s(cj_2 adContext, Function<SparseArray<Object>,Object> function) {
        m = function;
        oq = adContext;
        y = adContext.s;
        w_4 = adContext.cj_4;
        rp();
        if (y != null) {
            if (y.rw()) {
                cj(iy());
            } else if (y.yf()) {
                i(nu());
            }
        }
        if (gv() == 2) {
            oq(5);
            dx();
            bg();
        }
    }

    /**
     * Chooses the deferred lookup `tm()` or the direct lookup `em()` by the same `oq.c()` test
     * used throughout the class.
     */
    private String nu() {
        if(this.oq != null && this.oq.c()){
            return tm();
        }else{
            return em();
        }
    }

    /**
     * Returns 0 without touching the context when no bridge function exists. The int from `ak()`
     * or `ku()` is widened to double.
     */
    private double iy() {
        if (m == null) return 0;
        if(this.oq != null && this.oq.c()){
            return ak();
        }else{
            return ku();
        }
    }

    /**
     * `tm()` wraps `em()` in a Callable and waits up to 500 ms for it. A timeout, exception or
     * null result yields the empty string, so the caller in the constructor always receives a
     * non-null value.
     */
    private String tm(){
        Future<String> stringFuture = ig.cj(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return s.s(s.this);
            }
        });
        try {
            String value = stringFuture.get(500, TimeUnit.MILLISECONDS);
            if(value != null) return value; //waits at most 500 milliseconds
        } catch (Exception e) {
            w.cj(e);
        }
        return "";
    }

    /**
     * Asks the bridge (id 40021) for an integer status. Any non-Integer reply, including null,
     * counts as 0, so only a genuine Integer can reach the `== 2` check in the constructor.
     */
    private int gv() {
        if (m == null) return 0;
        SparseArray<Object> array= ViewStringHelper.createSparseArrayForClass(
                40021, Void.class
        );
        Object object = m.apply(array);
        if (!(object instanceof Integer)) return 0;
        else return (int) object;
    }

    @Override
    public <T> T applyFunction(int methodId, PluginValueSet valueSet, Class<T> returnType) {
        return call(methodId, valueSet, returnType);
    }

    /**
     * Dispatches inbound event ids to the listener returned by `sc()`: 60009, 60004, 60005, 60006
     * and 60010 each map to one no-argument callback. Every id is ignored when no listener is set,
     * and the return value is always null.
     */
    public <T> T call(int methodId, PluginValueSet valueSet, Class<T> returnType) {
        if (methodId == 60009) {
            if (sc() != null) {
                sc().g_();
            }
        } else if (methodId == 60004) {
            if (sc() != null) {
                sc().h_();
            }
        } else if (methodId == 60005) {
            if (sc() != null) {
                sc().jt();
            }
        } else if (methodId == 60006) {
            if (sc() != null) {
                sc().c();
            }
        } else if (methodId == 60010) {
            if (sc() != null) {
                sc().ol();
            }
        } else if (methodId == 60007) {
            // The payload map is read from slot 50010 before the listener check. It is copied into
            // a fresh `HashMap`, so later changes to the caller's map do not reach the extras
            // object, and a null map yields an empty one.
            Map<String, Object> map = valueSet.objectValue(50010, Map.class);
            if (sc() != null) {
                final Map<String, Object> extras = new HashMap<>();
                if (map != null) {
                    extras.putAll(map);
                }
                // Values on this object are read lazily from `w_4` at call time through `ig(s)`,
                // falling back to 0 or "" when `w_4` is null. `cj()` always reports true.
                com.bytedance.msdk.api.c.cj extrasInfo = new com.bytedance.msdk.api.c.cj() {
                    @Override
                    public float s() {
                        if (s.ig(s.this) != null) {
                            return s.ig(s.this).kc();
                        }
                        return 0;
                    }

                    @Override
                    public String c() {
                        if (s.ig(s.this) != null) {
                            return s.ig(s.this).z();
                        }
                        return "";
                    }

                    @Override
                    public Map<String, Object> jt() {
                        return extras;
                    }

                    @Override
                    public boolean cj() {
                        return true;
                    }
                };
                sc().cj(extrasInfo);
            }
        }
        return null;
    }

    /**
     * Registers this instance with the bridge under method id 40009, with the instance in slot
     * 50009. The constructor calls it first so that later requests come from an already registered
     * object.
     */
    private void rp(){
        if (m == null) return;
        SparseArray<Object> array = ParamBuilder.create()
                .setMethodId(40009)
                .put(50009, this)
                .setReturnType(Void.class)
                .getArray();

        m.apply(array);
    }

    @Override
    public void cj(Activity activity, Object showNativeCallbackListener, String ritTag) {
        if(this.oq != null && this.oq.c()){
            ig.c(new Runnable() {
                @Override
                public void run() {
                    s.cj(s.this, activity);
                }
            });
        }else{
            jt(activity);
        }
    }

    private void jt(Activity activity) {
        c(activity);
    }

    /**
     * Sends id 40008 with the activity in slot 50008. The reply is requested as a String but
     * discarded.
     */
    private void c(Activity activity) {
        if (m == null) return;
        SparseArray<Object> array = ParamBuilder.create()
                .setMethodId(40008)
                .put(50008, activity)
                .setReturnType(String.class)
                .getArray();
        m.apply(array);
    }

    private void rg() {
        if (m == null) { return; }
        SparseArray<Object> array= ViewStringHelper.createSparseArrayForClass(40011, Void.class);
        m.apply(array);
    }

    private void dx() {
        if (m == null) { return; }
        SparseArray<Object> array= ViewStringHelper.createSparseArrayForClass(40022, Void.class);
        m.apply(array);
    }

    /**
     * Sends id 40013 with the progress value in slot 50007.
     */
    private void vi(int p) {
        if (m == null) { return; }
        SparseArray<Object> array= ViewStringHelper.createSdkBuilderForClass(40013, Void.class)
                .put(50007, p).getArray();
        m.apply(array);
    }

    private void bg() {
        if (m == null) return;
        SparseArray<Object> array= ViewStringHelper.createSparseArrayForClass(40023, Void.class);
        m.apply(array);
    }

    @Override
    public void s(Map<String, Object> paramsMap) {
            if(y == null) return;
            if (!y.rw()) return;
            final int progress = (int) ty();
            if(oq != null && oq.c()){
                ig.jt(new Runnable() {
                    @Override
                    public void run() {
                        s.cj(s.this, progress);
                    }
                });
            }else{
                vi(progress);
            }
    }

    @Override
    public String dv() {
        if(this.oq != null && this.oq.c()){
            return ah();
        }else{
            return dh();
        }
    }

    @Override
    public void eq() {
        super.eq();
        if(this.oq != null && this.oq.c()){
            ig.c(new Runnable() {
                @Override
                public void run() {
                    s.jt(s.this);
                }
            });
        }else{
            rg();
        }
    }

    /**
     * Unlike `tm()`, this returns null rather than "" on timeout or failure. A null result from
     * `dh()` is passed through unchanged.
     */
    private String ah() {
        Future<String> stringFuture = ig.cj(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return s.ol(s.this);
            }
        });
        try {
            return stringFuture.get(500, TimeUnit.MILLISECONDS);
        } catch (Throwable throwable) {
            w.cj(throwable);
        }
        return null;
    }

    /**
     * Requests a Map (id 40015) and extracts its "request_id" entry via `toString()`. A missing
     * bridge, non-Map reply or absent key yields "".
     */
    private String dh(){
        if (m == null) return "";
        String id = "";
        SparseArray<Object> array = ViewStringHelper.createSparseArrayForClass(40015, Map.class);
        Object object = m.apply(array);
        if (!(object instanceof Map)) return id;
        Map map = (Map) object;
        Object idObj = map.get("request_id");
        if (null != idObj) {
            id = idObj.toString();
        }
        return id;
    }

    @Override
    public boolean ol() {
        if (m == null) return false;
        SparseArray<Object> array= ViewStringHelper.createSparseArrayForClass(40012, Boolean.class);
        Object object = m.apply(array);
        if (!(object instanceof Boolean)) return false;
        else  return (boolean) object;
    }

    @Override
    public boolean fi(){
        return true;
    }

    @Override
    public void cj(Map<String,Object> paramsMap) {
        if (y == null) { return; }
        if (!y.rw()) { return; }
        if (paramsMap == null) {
            return;
        }
        if(oq != null && oq.c()){
            ig.jt(new Runnable() {
                @Override
                public void run() {
                    s.cj(s.this, paramsMap);
                }
            });
        }else{
            ig(paramsMap);
        }
    }

    private void ig(Map<String, Object> paramsMap) {
        if (m == null) return;
        SparseArray<Object> array = ParamBuilder.create()
                .setMethodId(40014).setReturnType(Void.class)
                .put(50010, paramsMap)
                .getArray();
        m.apply(array);
    }

    @Override
    public Integer ig(){
        if(this.oq != null && this.oq.c()){
            return dn();
        }else{
            return aq();
        }
    }

    /**
     * Falls back to 4 on timeout, exception or null, which matches the value `aq()` uses for a
     * false or missing reply.
     */
    private Integer dn() {
        Future<Integer> statusFuture = ig.cj(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return s.c(s.this);
            }
        });
        try {
            Object object = statusFuture.get(500, TimeUnit.MILLISECONDS);
            if(object != null) return (Integer) object;
        } catch (Exception e) {
            w.cj(e);
        }
        return 4;
    }

    /**
     * Converts the Boolean reply of id 40010 into a status code: true becomes 2, and false, null
     * or a non-Boolean becomes 4.
     */
    private Integer aq() {
        if (m == null) return 4;
        SparseArray<Object> array= ViewStringHelper.createSparseArrayForClass(40010, Boolean.class);
        Object result = m.apply(array);
        if (result instanceof Boolean && (boolean) result) return 2;
        else return 4;
    }

    private String em() {
        if (m == null) { return ""; }
        // Id 40004 is requested through `ViewStringHelper.applySdkBuilderFunction` with a String
        // return type. A reply that is not a String yields null.
        Object object = ViewStringHelper.applySdkBuilderFunction(40004, String.class, m);
        if (object instanceof String) {
            return (String) object;
        }
        return null;
    }

    /**
     * A missing reply and the value -1 are both normalised to 0, so -1 never propagates to the
     * caller. For example, a reply of -1 returns 0 and a reply of 35 returns 35.
     */
    private int ku(){
        if (m == null) { return 0; }
        Object object = ViewStringHelper.applySdkBuilderFunction(40003, Integer.class, m);
        int value = 0;
        if (object instanceof Integer) {
            value = (int) object;
        }
        if (value == -1) { value = 0; }
        return value;
    }

    /**
     * Waits up to 500 ms on `ku()` run through `ig.cj`. The result is unboxed to int, and 0 is
     * used on timeout, exception or null.
     */
    private int ak(){
        Future<Integer> intFuture = ig.cj(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return s.cj(s.this);
            }
        });
        try {
            Object object = intFuture.get(500, TimeUnit.MILLISECONDS);
            if(object != null) return (int) object;
        } catch (Exception e) {
            w.cj(e);
        }
        return 0;
    }

    /**
     * Unchecked cast of the inherited `nj_3`. `call()` null-checks the result before each use, so
     * an unset field simply drops the event.
     */
    private com.bytedance.msdk.api.jt.cj.jt.cj sc(){
        return (com.bytedance.msdk.api.jt.cj.jt.cj) nj_3;
    }


    /**
     * The static helpers below give the anonymous Runnables and Callables a named route to the
     * private methods on a specific instance.
     */
    public static void cj(s target, Activity activity) {
        target.jt(activity);
    }

    public static void cj(s target, Map paramsMap) {
        target.ig(paramsMap);
    }

    public static void cj(s target, int progress){
        target.vi(progress);
    }

    public static int cj(s target){
        return target.ku();
    }

    public static Integer c(s target){
        return target.aq();
    }

    public static String s(s target){
        return target.em();
    }

    public static String ol(s target){
        return target.dh();
    }

    public static void jt(s target) {
        target.rg();
    }

    /**
     * Lets the anonymous extras object in `call()` read `w_4` on each access instead of capturing
     * it once.
     */
    public static com.bytedance.msdk.api.cj.s ig(s target) {
        return target.w_4;
    }
}
