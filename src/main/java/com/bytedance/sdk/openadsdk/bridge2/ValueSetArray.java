/*
 * Makes a ValueSet or PluginValueSet readable through the SparseArray API without copying it:
 * lookups check entries put directly into the array first, then the wrapped sets, and objects from
 * the Bridge side are handed out as their Function-side counterparts.
 */
package com.bytedance.sdk.openadsdk.bridge2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.q.s.c.cj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * PluginValueSet(or ValueSet) to SparseArray
 */
public class ValueSetArray<E> extends SparseArray<E> {

    /**
     * Exactly one of the two sets is the caller's; the other is always ValueSetBuilder.EMPTY, and
     * a null argument is also replaced by EMPTY, so lookups need no null checks.
     */
    public final ValueSet values;
    public final PluginValueSet pluginValues;

    public ValueSetArray(ValueSet values) {
        this.values = (values == null ? ValueSetBuilder.EMPTY : values);
        this.pluginValues = ValueSetBuilder.EMPTY;
    }

    public ValueSetArray(PluginValueSet values) {
        this.pluginValues = (values == null ? ValueSetBuilder.EMPTY : values);
        this.values = ValueSetBuilder.EMPTY;
    }

    @Override
    public boolean contains(int methodId) {
        return super.contains(methodId) || values.containsKey(methodId) || pluginValues.containsKey(methodId);
    }

    @Override
    public E get(int methodId, E valueIfKeyNotFound) {
        // Direct entries win, so the method id and return type FunctionBridge puts here override
        // any same key in the wrapped set; a stored null counts as absent.
        Object result = super.get(methodId, null);
        if (result != null) {
            return (E) result;
        }

        result = getValue(methodId);

        if (result != null) {
            return (E) result;
        }

        return valueIfKeyNotFound;
    }

    private E getValue(int index) {
        // The ValueSet is consulted before the PluginValueSet.
        Object o = values.objectValue(index, Object.class);
        if (o == null) {
            o = pluginValues.objectValue(index, Object.class);
        }
        if (o == null) {
            return null;
        }

        // key 9 holds a type, which is mapped to its SparseArray-side counterpart
        if (index == 9) {
            if (o == Bridge.class) {
                return (E) Function.class;
            }

            if (o == ValueSet.class) {
                return (E) SparseArray.class;
            }
        } else {
            // Every other key wraps bridges, value sets and listeners in their adapters on each
            // read, so two reads return two distinct wrapper objects.
            if (o instanceof Bridge) {
                return (E) new BridgeFunction((Bridge) o);
            }

            if (o instanceof ValueSet) {
                return (E) new ValueSetArray<>((ValueSet) o);
            }

            if (o instanceof EventListener) {
                return (E) new EventListenerFunction((EventListener) o);
            }

            if (o instanceof Result) {
                return (E) cj.cj((Result) o);
            }

            if (o instanceof List) {
                List<Object> list = (List<Object>) o;
                // A list is converted only when its first element is a Bridge; each element is
                // then wrapped in a BridgeFunction, otherwise the list is returned unchanged.
                if (!list.isEmpty() && list.get(0) instanceof Bridge) {
                    List<BridgeFunction> functionList = new ArrayList<>();
                    for (Object bridge : list) {
                        functionList.add(new BridgeFunction((Bridge) bridge));
                    }
                    return (E) functionList;
                }
            } else if (o instanceof Map) {
                return (E) cj.jt(o);
            }
        }

        return (E) o;
    }
}
