/*
 * Turns the calls of the c base class into requests to a Function that takes a SparseArray and
 * returns an Object. Each request carries a method id, sometimes a parameter, and the type it
 * expects back; results are checked with instanceof and replaced by defaults when missing or of
 * the wrong type. The constructor first sends a request carrying this instance, then reads one
 * initial value chosen by the y config flags, and then passes 5 or 3 to oq(...). When oq.c() is
 * true, reads run as futures from ig.cj that wait at most 500 ms, and writes are posted as
 * Runnables to ig.c or ig.jt instead of running inline. Callbacks that arrive through
 * applyFunction go to the listener held in nj_3.
 */
package com.bytedance.msdk.core.cj.cj.s.cj.ol;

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

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public class s extends c {
    /**
     * Source of the config y; its c() result picks between the bounded-wait or posted path and the
     * inline path for every call below.
     */
    public cj_2 oq;
    /**
     * Taken from oq.s in the constructor; when null, no initial value is read and s(Map) and
     * cj(Map) send nothing.
     */
    public y y;
    /**
     * Every request goes through this function; when it is null, each getter returns its default
     * and each setter does nothing.
     */
    public Function<SparseArray<Object>, Object> m;

    public s(cj_2 data, Function<SparseArray<Object>, Object> function) {
        this.m = function;
        this.oq = data;
        this.y = data.s;
        // This runs before any value is read, so the function has already received this object
        // when the later queries reach it.
        dx();
        y config = this.y;
        if (config != null) {
            // rw() takes precedence over yf(), so at most one of cj(double) and i(String) is
            // called. If neither flag is set, neither is called.
            if (config.rw()) {
                this.cj(this.gv());
            } else if (this.y.yf()) {
                this.i(this.ku());
            }
        }

        // A result of 2 gives oq(5). Any other result gives oq(3), including the 0 that bg()
        // returns when m is null.
        if (this.bg() == 2) {
            this.oq(5);
        } else {
            this.oq(3);
        }

    }

    private void dx() {
        if (this.m != null) {
            // Sends id 40009 with this instance under key 50009; the returned value is ignored.
            SparseArray sparseArray = ParamBuilder.create().setMethodId(40009).put(50009, this).setReturnType(Integer.class).getArray();
            this.m.apply(sparseArray);
        }

    }

    @Override
    public boolean fi() {
        return true;
    }

    private int rp() {
        if (this.m == null) {
            return 0;
        } else {
            Object result = ViewStringHelper.applySdkBuilderFunction(40003, Integer.class, this.m);
            // Non-Integer results and -1 both become 0, so a return of -1 yields 0 while a return
            // of 7 yields 7.
            return result instanceof Integer && (Integer) result != -1 ? (Integer) result : 0;
        }
    }

    // Runs rp() on a worker thread and waits at most 500 ms for the result.
    private int iy() {
        // A timeout, an interrupt or an exception thrown by rp() is logged through w.cj and gives
        // 0.
        Future future = ig.cj(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return s.this.rp();
            }
        });

        try {
            Integer result = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
            return result != null ? result : 0;
        } catch (Exception e) {
            w.cj(e);
            return 0;
        }
    }

    private double gv() {
        if (this.m == null) {
            return 0.0D;
        } else {
            // The int from rp() or iy() is widened to double for cj(double).
            return this.oq != null && this.oq.c() ? this.iy() : this.rp();
        }
    }

    private String nu() {
        if (this.m == null) {
            return "";
        } else {
            Object result = ViewStringHelper.applySdkBuilderFunction(40004, String.class, this.m);
            // A non-String result gives null here, whereas a null m gives an empty string; ak()
            // turns a null result into an empty string.
            return result instanceof String ? result.toString() : null;
        }
    }

    private String ku() {
        return this.oq != null && this.oq.c() ? this.ak() : this.nu();
    }

    private String ak() {
        Future future = ig.cj(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return s.this.nu();
            }
        });

        try {
            String result = (String) future.get(500L, TimeUnit.MILLISECONDS);
            return result != null ? result : "";
        } catch (Exception e) {
            w.cj(e);
            return "";
        }
    }

    private String rg() {
        if (this.m != null) {
            // Only the "request_id" entry of the returned Map is used. A missing map or a missing
            // key gives an empty string.
            SparseArray request = ViewStringHelper.createSparseArrayForClass(40015, Map.class);
            Object result = this.m.apply(request);
            if (result instanceof Map) {
                Map extra = (Map) result;
                if (extra.get("request_id") != null) {
                    return extra.get("request_id").toString();
                }
            }
        }

        return "";
    }

    private String aq() {
        Future future = ig.cj(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return s.this.rg();
            }
        });

        try {
            // Unlike the other bounded reads, a failure here returns null instead of a default
            // value, and any Throwable is caught.
            return (String) future.get(500L, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            w.cj(e);
            return null;
        }
    }

    private Integer em() {
        if (this.m != null) {
            boolean ready = false;
            SparseArray request = ViewStringHelper.createSparseArrayForClass(40010, Boolean.class);
            Object result = this.m.apply(request);
            if (result instanceof Boolean) {
                ready = (Boolean) result;
            }

            // True maps to 2; false or a non-Boolean result maps to 4, the same value returned
            // when m is null.
            return ready ? 2 : 4;
        } else {
            return 4;
        }
    }

    private Integer tm() {
        Future future = ig.cj(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return s.this.em();
            }
        });

        try {
            Integer result = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
            // A null result, a timeout or a failure all fall back to 4, which matches em()'s value
            // for "not ready".
            return result != null ? result : 4;
        } catch (Exception e) {
            w.cj(e);
            return 4;
        }
    }

    private int bg() {
        if (this.m != null) {
            // A non-Integer result, or a null m, yields 0.
            Object result = ViewStringHelper.applySdkBuilderFunction(40021, Integer.class, this.m);
            if (result instanceof Integer) {
                return (Integer) result;
            }
        }

        return 0;
    }

    private void dn() {
        if (this.m != null) {
            // Sends id 40011 with no parameter; eq() calls this after super.eq().
            SparseArray request = ViewStringHelper.createSparseArrayForClass(40011, Void.class);
            this.m.apply(request);
        }

    }

    private void c(Activity activity) {
        if (this.m != null) {
            // Sends id 40008 with the activity under key 50008.
            SparseArray request = ParamBuilder.create().setMethodId(40008).put(50008, activity).setReturnType(Void.class).getArray();
            this.m.apply(request);
        }

    }

    private void vi(int value) {
        if (this.m != null) {
            // Sends id 40013 with the value under key 50007.
            SparseArray request = ViewStringHelper.createSdkBuilderForClass(40013, Void.class).put(50007, value).getArray();
            this.m.apply(request);
        }

    }

    private void ig(Map<String, Object> map) {
        if (this.m != null) {
            // Sends id 40014 with the whole map under key 50010.
            SparseArray request = ParamBuilder.create().setMethodId(40014).setReturnType(Void.class).put(50010, map).getArray();
            this.m.apply(request);
        }

    }

    private com.bytedance.msdk.api.jt.cj.ol.cj ah() {
        // The cast passes null through and throws ClassCastException if nj_3 holds a different
        // type.
        return (com.bytedance.msdk.api.jt.cj.ol.cj) this.nj_3;
    }

    @Override
    public boolean ol() {
        if (this.m != null) {
            SparseArray request = ViewStringHelper.createSparseArrayForClass(40012, Boolean.class);
            Object result = this.m.apply(request);
            // A null or non-Boolean result counts as false.
            return result instanceof Boolean && (Boolean) result;
        } else {
            return false;
        }
    }

    @Override
    public void eq() {
        super.eq();
        // super.eq() has already run by this point. dn() then runs either posted through ig.c or
        // inline.
        if (this.oq != null && this.oq.c()) {
            ig.c(new Runnable() {
                @Override
                public void run() {
                    s.this.dn();
                }
            });
        } else {
            this.dn();
        }

    }

    @Override
    public void cj(Activity activity, Object data, String text) {
        // A null or finishing activity sends nothing on either path.
        if (activity != null && !activity.isFinishing()) {
            if (this.oq != null && this.oq.c()) {
                ig.c(new Runnable() {
                    @Override
                    public void run() {
                        s.this.jt(activity);
                    }
                });
            } else {
                this.jt(activity);
            }

        }
    }

    private void jt(Activity activity) {
        this.c(activity);
    }

    @Override
    public void s(Map<String, Object> map) {
        if (this.y != null) {
            if (this.y.rw()) {
                // ty() is read and cast to int on the calling thread, so a posted Runnable sends
                // the value as it was here. The map argument is not used.
                final int value = (int) this.ty();
                if (this.oq != null && this.oq.c()) {
                    ig.jt(new Runnable() {
                        @Override
                        public void run() {
                            s.this.vi(value);
                        }
                    });
                } else {
                    this.vi(value);
                }
            }
        }
    }

    @Override
    public void cj(final Map<String, Object> map) {
        if (this.y != null) {
            if (this.y.rw()) {
                // Beyond the rw() check, a null map sends nothing at all.
                if (map != null) {
                    if (this.oq != null && this.oq.c()) {
                        ig.jt(new Runnable() {
                            @Override
                            public void run() {
                                s.this.ig(map);
                            }
                        });
                    } else {
                        this.ig(map);
                    }

                }
            }
        }
    }

    @Override
    public <T> T applyFunction(int id, PluginValueSet valueSet, Class<T> type) {
        // Each of the five ids calls one method on the nj_3 listener when it is non-null; any
        // other id does nothing. The method always returns null and ignores valueSet and type.
        if (id == 60011) {
            if (this.ah() != null) {
                this.ah().jt();
            }
        } else if (id == 60009) {
            if (this.ah() != null) {
                this.ah().cj();
            }
        } else if (id == 60004) {
            if (this.ah() != null) {
                this.ah().s();
            }
        } else if (id == 60012) {
            if (this.ah() != null) {
                this.ah().ol();
            }
        } else if (id == 60006 && this.ah() != null) {
            this.ah().c();
        }

        return null;
    }

    @Override
    public String dv() {
        // Routes to the bounded read aq() or the direct read rg(), following the same oq.c() rule
        // as the other getters.
        return this.oq != null && this.oq.c() ? this.aq() : this.rg();
    }

    @Override
    public Integer ig() {
        // Routes to tm() or em(), so callers get 2 or 4 on either path.
        return this.oq != null && this.oq.c() ? this.tm() : this.em();
    }

}
