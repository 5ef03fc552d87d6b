/*
 * Wraps a SparseArray of mediation slot settings in a PluginValueSet and reads each setting by a
 * fixed key in the 2621xx range. Two nested settings take a different path. The price config may
 * be stored either as a BiddingPrice object or as a raw SparseArray. The sub config is stored as a
 * SparseArray and wrapped in a SubConfig on each read. The Builder writes only keys 262101 to
 * 262112, so sub config, extras, reward and preload are read only when the array given to the
 * constructor already holds them.
 */
package com.bytedance.sdk.openadsdk.q.c.valueset;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.settings.slot.values.SubConfig;

import java.util.Map;

/**
 * 聚合广告位配置，基于值集的只读包装类，可通过 {@link Builder} 构建。
 */
public class MediationConfig {
    public final PluginValueSet values;

    /**
     * Getters read from the PluginValueSet that ValueSetBuilder builds from this array, not from
     * the array itself.
     */
    public MediationConfig(SparseArray<Object> values) {
        this.values = new ValueSetBuilder(values).build();
    }

    /** 是否启用 */
    public boolean isEnabled() {
        return values.booleanValue(262101);
    }

    /** 竞价价格配置，未设置时返回 null */
    public BiddingPrice getPriceConfig() {
        // A stored BiddingPrice is returned as is; a SparseArray is wrapped in a new BiddingPrice
        // on each call.
        Object raw = values.objectValue(262102, Object.class);
        if (raw instanceof BiddingPrice) {
            return (BiddingPrice) raw;
        }
        // Any other stored type, or no value at key 262102, yields null.
        return raw instanceof SparseArray ? new BiddingPrice((SparseArray<Object>) raw) : null;
    }

    /** 是否可跳过 */
    public boolean isSkippable() {
        return values.booleanValue(262103);
    }

    /** 是否静音 */
    public boolean isMuted() {
        return values.booleanValue(262104);
    }

    /** 应用包名 */
    public String getPackageName() {
        return values.objectValue(262105, String.class);
    }

    /** 是否全屏 */
    public boolean isFullscreen() {
        return values.booleanValue(262106);
    }

    /** 视频资源地址 */
    public String getSourceUrl() {
        return values.objectValue(262107, String.class);
    }

    /** 是否横屏 */
    public boolean isLandscape() {
        return values.booleanValue(262108);
    }

    /** 深度链接 */
    public String getDeepLink() {
        return values.objectValue(262109, String.class);
    }

    /** 视频是否自动播放 */
    public boolean isVideoAutoPlay() {
        return values.booleanValue(262110);
    }

    /** 是否启用缓存 */
    public boolean isCacheEnabled() {
        return values.booleanValue(262111);
    }

    /** 广告标题 */
    public String getTitle() {
        return values.objectValue(262112, String.class);
    }

    /** 子配置，未设置时返回 null */
    public SubConfig getSubConfig() {
        // Each call wraps the stored array in a new SubConfig, so two calls return distinct
        // instances. When nothing is stored, the result is null.
        SparseArray<Object> raw = values.objectValue(262113, SparseArray.class);
        return raw != null ? new SubConfig(raw) : null;
    }

    /** 是否开启预拉取 */
    public boolean isPreload() {
        return values.booleanValue(262121);
    }

    /** 是否为激励广告 */
    public boolean isReward() {
        return values.booleanValue(262120);
    }

    /** 扩展属性 */
    public Map<String, Object> getExtras() {
        // The Map is returned through an unchecked cast to Map<String, Object>. Key and value
        // types are not checked here, so a wrongly typed entry only fails where it is used.
        return values.objectValue(262119, Map.class);
    }

    public static class Builder {
        /**
         * Always starts from ValueSetBuilder.create(); unlike AdSettings.Builder, there is no
         * constructor that starts from an existing config.
         */
        public final ValueSetBuilder builder = ValueSetBuilder.create();

        public Builder setEnabled(boolean value) {
            builder.putBoolean(262101, value);
            return this;
        }

        /**
         * The BiddingPrice object itself is stored, and getPriceConfig returns it as is when it
         * reads key 262102.
         */
        public Builder setPriceConfig(BiddingPrice value) {
            builder.array.put(262102, value);
            return this;
        }

        public Builder setSkippable(boolean value) {
            builder.putBoolean(262103, value);
            return this;
        }

        public Builder setMuted(boolean value) {
            builder.putBoolean(262104, value);
            return this;
        }

        public Builder setPackageName(String value) {
            builder.array.put(262105, value);
            return this;
        }

        public Builder setFullscreen(boolean value) {
            builder.putBoolean(262106, value);
            return this;
        }

        public Builder setSourceUrl(String value) {
            builder.array.put(262107, value);
            return this;
        }

        public Builder setLandscape(boolean value) {
            builder.putBoolean(262108, value);
            return this;
        }

        public Builder setDeepLink(String value) {
            builder.array.put(262109, value);
            return this;
        }

        public Builder setVideoAutoPlay(boolean value) {
            builder.putBoolean(262110, value);
            return this;
        }

        public Builder setCacheEnabled(boolean value) {
            builder.putBoolean(262111, value);
            return this;
        }

        public Builder setTitle(String value) {
            builder.array.put(262112, value);
            return this;
        }

        public MediationConfig build() {
            // As in AdSettings.Builder.build, the value set is cast to
            // ValueSetBuilder.ValueSetImpl to get its SparseArray, which the new MediationConfig
            // then wraps again.
            return new MediationConfig(((ValueSetBuilder.ValueSetImpl) builder.build()).sparseArray());
        }
    }
}
