/*
 * Holds a floor price and a ceiling price as doubles under keys 262001 and 262002 of a wrapped
 * value set. Its Builder collects them in a ParamBuilder and hands the resulting array to the
 * constructor.
 */
package com.bytedance.sdk.openadsdk.q.c.valueset;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.bridge.ParamBuilder;

/**
 * 竞价价格配置，基于值集的包装类。
 */
public class BiddingPrice {
    /**
     * Unlike the other wrappers, this field is not final, so the value set can be replaced after
     * construction.
     */
    public PluginValueSet values;

    public BiddingPrice(SparseArray<Object> values) {
        this.values = new ValueSetBuilder(values).build();
    }

    /** 底价 */
    public double getFloorPrice() {
        return values.doubleValue(262001);
    }

    /** 溢价上限 */
    public double getCeilPrice() {
        return values.doubleValue(262002);
    }

    public static class Builder {
        public final ParamBuilder builder = ParamBuilder.create();

        public Builder setFloorPrice(double price) {
            builder.put(262001, price);
            return this;
        }

        public Builder setCeilPrice(double price) {
            builder.put(262002, price);
            return this;
        }

        public BiddingPrice build() {
            return new BiddingPrice(builder.getArray());
        }
    }
}
