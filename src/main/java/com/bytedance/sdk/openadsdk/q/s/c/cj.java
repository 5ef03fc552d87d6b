/*
 * Converts data in both directions between two calling styles: functions over SparseArray on one
 * side, and the Bridge, ValueSet, Result and EventListener interfaces on the other. c, s and the
 * keyed cj wrap function-side data into bridge-side types, and they recurse through nested
 * SparseArray values. jt and cj(Object) go the other way. A Result crosses as a SparseArray with
 * four fixed keys: cj(Result) writes it and cj(SparseArray) reads it back. The class tokens
 * Function.class and SparseArray.class are swapped for Bridge.class and ValueSet.class, and back
 * again.
 */
package com.bytedance.sdk.openadsdk.q.s.c;

import app.ui.helpers.ViewStringHelper;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;
import com.bytedance.sdk.openadsdk.bridge.SimpleResult;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge2.BridgeFunction;
import com.bytedance.sdk.openadsdk.bridge2.ValueSetArray;
import com.bytedance.sdk.openadsdk.bridge2.EventListenerFunction;
import com.bytedance.sdk.openadsdk.bridge2.FunctionEventListener;
import com.bytedance.sdk.openadsdk.bridge2.FunctionBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

public class cj {
    /**
     * Converts each value of a Map toward the bridge side and keeps the keys; obj must be a Map or
     * the cast throws ClassCastException. SparseArray values become ValueSets through s, while
     * nested Map values are copied as they are, not converted.
     */
    public static Object c(Object obj) {
        final Map<Object, Object> value = (Map<Object, Object>) obj;
        final Map<Object, Object> newValue = new HashMap<>();
        value.forEach(new BiConsumer<Object, Object>() {
            @Override
            public void accept(Object o, Object o2) {
                if (o2 instanceof Function) {
                    // functions that also report -99999981 get the listener wrapper
                    if (o2 instanceof LongSupplier && ((LongSupplier) o2).getAsLong() == -99999981) {
                        newValue.put(o, new FunctionEventListener((Function<SparseArray<Object>, Object>) o2));
                    } else {
                        newValue.put(o, new FunctionBridge((Function<SparseArray<Object>, Object>) o2));
                    }
                } else if (o2 instanceof SparseArray) {
                    newValue.put(o, s((SparseArray<Object>) o2));
                } else if (o2 == Function.class) {
                    newValue.put(o, Bridge.class);
                } else if (o2 == SparseArray.class) {
                    newValue.put(o, ValueSet.class);
                } else {
                    newValue.put(o, o2);
                }
            }
        });
        return newValue;
    }

    /**
     * Rebuilds a Result from the layout that cj(Result) writes: code under -999900, message under
     * -999901, success flag under -999903 and a nested values array under -999902. A null array
     * gives null, not an empty Result.
     */
    public static Result cj(SparseArray<Object> m) {
        if (m == null) {
            return null;
        }

        final ValueSetBuilder.ValueSetImpl wrapper = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(m).build();
        int code = wrapper.intValue(-999900);
        String message = wrapper.stringValue(-999901);
        boolean isSuccess = wrapper.booleanValue(-999903);
        SparseArray<Object> value = wrapper.objectValue(-999902, SparseArray.class);
        ValueSet valueSet = s(value);

        // When no nested array is found, s gets null and returns null, so the Result is built with
        // an empty ValueSet instead of null values.
        Result result = new SimpleResult(isSuccess, code, message, valueSet != null ? valueSet : ValueSetBuilder.create().build(), null);
        return result;
    }

    /**
     * Mirror of c in the other direction: Bridge, ValueSet and EventListener values are wrapped as
     * function or SparseArray adapters, and Bridge.class and ValueSet.class map back to
     * Function.class and SparseArray.class. As in c, keys are kept and nested maps are copied
     * unconverted.
     */
    public static Object jt(Object obj) {
        final Map<Object, Object> value = (Map<Object, Object>) obj;
        final Map<Object, Object> newValue = new HashMap<>();
        value.forEach(new BiConsumer<Object, Object>() {
            @Override
            public void accept(Object o, Object o2) {
                if (o2 instanceof Bridge) {
                    newValue.put(o, new BridgeFunction((Bridge) o2));
                } else if (o2 instanceof ValueSet) {
                    newValue.put(o, new ValueSetArray<>((ValueSet) o2));
                } else if (o2 instanceof EventListener) {
                    newValue.put(o, new EventListenerFunction((EventListener) o2));
                } else if (o2 == Bridge.class) {
                    newValue.put(o, Function.class);
                } else if (o2 == ValueSet.class) {
                    newValue.put(o, SparseArray.class);
                } else {
                    newValue.put(o, o2);
                }
            }
        });
        return newValue;
    }

    /**
     * Builds a ValueSet by passing every entry through the keyed cj converter, so nested arrays
     * are converted recursively. A null array returns null, not an empty set.
     */
    public static ValueSet s(SparseArray<Object> m) {
        if (m == null) {
            return null;
        }

        final ValueSetBuilder wrapper = ValueSetBuilder.create();
        for (int i = 0; i < m.size(); i ++) {
            int key = m.keyAt(i);
            Object value = m.get(key);
            cj(wrapper, key, value);
        }
        // entries of the secondary array are copied as well
        if (m instanceof com.bytedance.sdk.openadsdk.bridge.FallbackSparseArray) {
            SparseArray<Object> fallback = ((com.bytedance.sdk.openadsdk.bridge.FallbackSparseArray) m).getFallback();
            if (fallback != null && fallback.size() > 0) {
                for (int i = 0; i < fallback.size(); i ++) {
                    int key = fallback.keyAt(i);
                    // Keys already present in the primary array win: for primary {1:a} and
                    // fallback {1:b, 2:c}, the result holds 1:a and 2:c.
                    if (m.indexOfKey(key) >= 0) {
                        continue;
                    }
                    Object value = fallback.get(key);
                    cj(wrapper, key, value);
                }
            }
        }
        return wrapper.build();
    }

    /**
     * Stores one converted value under key in the builder's array. Branch order matters: Function
     * is tested before Supplier, so an object that is both becomes a bridge. A Function that is
     * also a LongSupplier reporting -99999981 becomes a FunctionEventListener rather than a
     * FunctionBridge.
     */
    public static void cj(final ValueSetBuilder wrapper, int key, Object value) {
        if (value instanceof Function) {
            if (value instanceof LongSupplier && ((LongSupplier) value).getAsLong() == -99999981) {
                FunctionEventListener listener = new FunctionEventListener((Function<SparseArray<Object>, Object>) value);
                wrapper.array.put(key, listener);
            } else {
                FunctionBridge bridge = new FunctionBridge((Function<SparseArray<Object>, Object>) value);
                wrapper.array.put(key, bridge);
            }
        } else if (value instanceof SparseArray) {
            // Only key -99999979 turns its nested array into a Result through the four-key layout;
            // every other nested array becomes a plain ValueSet.
            if (key == -99999979) {
                Result result = cj((SparseArray<Object>) value);
                wrapper.array.put(key, result);
            } else {
                ValueSet valueSet = s((SparseArray<Object>) value);
                wrapper.array.put(key, valueSet);
            }
        } else if (value instanceof Supplier && !(value instanceof Function) && !(value instanceof ValueSet)) {
            // The supplier is wrapped, not called here, and its value is converted with s(Object)
            // each time get runs, so the conversion is lazy and is repeated on every call.
            Object realValue = new Supplier<Object>() {
                @Override
                public Object get() {
                    return s(((Supplier) value).get());
                }
            };
            wrapper.array.put(key, realValue);
        } else if (value instanceof List) {
            List listValue = (List) value;
            // Only the first element is tested; when it is a Function, every element is cast and
            // wrapped, so all elements must then be Functions. An empty list, or one whose first
            // item is not a Function, is stored as is.
            if(!listValue.isEmpty() && listValue.get(0) instanceof Function) {
                List t = new ArrayList<>();
                for (Object o : listValue) {
                    t.add(new FunctionBridge((Function) o));
                }
                wrapper.array.put(key, t);
            } else {
                wrapper.array.put(key, value);
            }
        } else if (value instanceof Map) {
            Object objectValue = c(value);
            wrapper.array.put(key, objectValue);
        } else {
            wrapper.array.put(key, value);
        }
    }

    /**
     * Converts a single value that has no key, such as a call's reply. Unlike the keyed version it
     * has no listener check, no Result key and no Supplier case, so any Function becomes a
     * FunctionBridge.
     */
    public static Object s(Object value) {
        if (value instanceof Function) {
            FunctionBridge bridge = new FunctionBridge((Function<SparseArray<Object>, Object>) value);
            return bridge;
        } else if (value instanceof SparseArray) {
            ValueSet valueSet = s((SparseArray<Object>) value);
            return valueSet;
        } else if (value instanceof List) {
            List listValue = (List) value;
            if(!listValue.isEmpty() && listValue.get(0) instanceof Function) {
                List t = new ArrayList<>();
                for (Object o : listValue) {
                    t.add(new FunctionBridge((Function) o));
                }
                return t;
            } else {
                return value;
            }
        } else if (value instanceof Map) {
            Object objectValue = c(value);
            return objectValue;
        } else {
            if (value == Function.class) {
                return Bridge.class;
            } else if (value == SparseArray.class) {
                return ValueSet.class;
            }
            return value;
        }
    }

    /**
     * Asks function for its values array, building the request with the helper from -99999986 and
     * SparseArray.class. A null function, or a reply that is not a SparseArray, yields a new empty
     * array rather than null.
     */
    public static SparseArray<Object> cj(Function<SparseArray<Object>, Object> function) {
        if (function == null) {
            return new SparseArray<>();
        }

        SparseArray<Object> param = new SparseArray<>();
        ViewStringHelper.putIntAndClassToSparse(-99999986, param, -99999987, -99999985, SparseArray.class);
        Object result = function.apply(param);
        if (result instanceof SparseArray) {
            return (SparseArray<Object>) result;
        }
        return new SparseArray<>();
    }

    /**
     * Reverse of s(Object): Bridge becomes BridgeFunction, ValueSet becomes ValueSetArray, a list
     * whose first element is a Bridge has every element wrapped, maps go through jt, and the class
     * tokens map back.
     */
    public static Object cj(Object value) {
        if (value instanceof Bridge) {
            return new BridgeFunction((Bridge) value);
        } else if (value instanceof ValueSet) {
            return new ValueSetArray<>((ValueSet) value);
        } else if (value instanceof List) {
            List listValue = (List) value;
            if(!listValue.isEmpty() && listValue.get(0) instanceof Bridge) {
                List t = new ArrayList<>();
                for (Object o : listValue) {
                    t.add(new BridgeFunction((Bridge) o));
                }
                return t;
            } else {
                return value;
            }
        } else if (value instanceof Map) {
            Object objectValue = jt(value);
            return objectValue;
        } else {
            if (value == Bridge.class) {
                return Function.class;
            } else if (value == ValueSet.class) {
                return SparseArray.class;
            }
            return value;
        }
    }

    /**
     * Inverse of cj(SparseArray): it writes code, message and success flag under their keys and
     * wraps values() in a ValueSetArray under -999902, so cj(SparseArray) can read the array back.
     */
    public static SparseArray<Object> cj(Result result) {
        if (result == null) {
            return null;
        }

        SparseArray<Object> map = new SparseArray<>();
        map.put(-999900, result.code());
        map.put(-999901, result.message());
        map.put(-999903, result.isSuccess());
        map.put(-999902, new ValueSetArray<>(result.values()));
        return map;
    }
}
