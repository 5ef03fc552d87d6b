/*
 * Wraps a SparseArray of ad settings in a PluginValueSet and exposes each setting through a getter
 * that reads one fixed integer key. The nested Builder writes the same keys. Strings, arrays and
 * the extra object go straight into the builder's SparseArray, while booleans, ints and floats use
 * the typed put methods. build turns the builder's value set back into a SparseArray and passes it
 * to the constructor, which wraps it again. A getter and its setter must use the same key, or a
 * built value is never read back.
 */
package com.bytedance.sdk.openadsdk.q.c.valueset;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

/**
 * 广告配置，基于值集的只读包装类，可通过 {@link Builder} 构建或复制修改。
 */
public class AdSettings {
    public final PluginValueSet values;

    /**
     * The array goes through ValueSetBuilder and build(), and every getter reads from the
     * resulting PluginValueSet rather than from the array.
     */
    public AdSettings(SparseArray<Object> values) {
        this.values = new ValueSetBuilder(values).build();
    }

    /** 广告 ID */
    public String getAdId() {
        return values.objectValue(260001, String.class);
    }

    /** 广告位 ID */
    public String getSlotId() {
        return values.objectValue(260003, String.class);
    }

    /** 标题 */
    public String getTitle() {
        return values.objectValue(260002, String.class);
    }

    /** 描述 */
    public String getDescription() {
        return values.objectValue(260024, String.class);
    }

    /** 图片地址 */
    public String getImageUrl() {
        return values.objectValue(260004, String.class);
    }

    /** 是否自动播放 */
    public boolean isAutoPlay() {
        return values.booleanValue(260005);
    }

    /** 是否静音 */
    public boolean isMute() {
        return values.booleanValue(260011);
    }

    /** 最大数量 */
    public int getMaxCount() {
        return values.intValue(260007);
    }

    /** 图片比例 */
    public float getScale() {
        return values.floatValue(260008);
    }

    /** 宽高比 */
    public float getAspectRatio() {
        return values.floatValue(260009);
    }

    /** 是否可关闭 */
    public boolean isClosable() {
        return values.booleanValue(260010);
    }

    /** 期望的创意尺寸集合 */
    public int[] getSizes() {
        return values.objectValue(260017, int[].class);
    }

    /** 视频播放时长 */
    public int getDuration() {
        return values.intValue(260006);
    }

    /** 超时的时间 */
    public int getTimeout() {
        // setTimeout writes the same key, 2600012, so the two must be changed together.
        return values.intValue(2600012);
    }

    /** 布局类型 */
    public int getLayout() {
        return values.intValue(260018);
    }

    /** 广告图标URL */
    public String getIconUrl() {
        return values.objectValue(260014, String.class);
    }

    /** 跳转地址 */
    public String getLandingUrl() {
        return values.objectValue(260021, String.class);
    }

    /** 期望广告数目 */
    public int getAdCount() {
        return values.intValue(260016);
    }

    /** 广告创意标识 */
    public String getCreativeType() {
        return values.objectValue(260013, String.class);
    }

    /** 期望的广告宽度 */
    public int getWidth() {
        return values.intValue(260015);
    }

    /** 附加数据 */
    public Object getExtra() {
        // The value is requested as Object.class, so any stored type comes back, and the caller
        // has to cast it.
        return values.objectValue(260023, Object.class);
    }

    /** 是否可下载 */
    public boolean isDownloadable() {
        return values.booleanValue(260026);
    }

    /**
     * 重试次数
     */
    public int getRetryCount() {
        return values.intValue(260020);
    }

    /**
     * 二进制的flag数据
     */
    public int getFlags() {
        // setFlags replaces the whole int at 260025; nothing here merges bits with a value already
        // stored.
        return values.intValue(260025);
    }

    public String getLogoUrl() {
        return values.objectValue(260019, String.class);
    }

    public String getDisplayText() {
        return values.objectValue(260022, String.class);
    }

    /**
     * Collects settings in a ValueSetBuilder. Each setter returns this so calls can be chained,
     * and a later call with the same key replaces the earlier value, as SparseArray.put does.
     */
    public static class Builder {
        public final ValueSetBuilder builder;

        public Builder() {
            builder = ValueSetBuilder.create();
        }

        /**
         * Seeds the builder from an existing AdSettings' value set, so only the keys set
         * afterwards differ from the source. source must not be null, because source.values is
         * read.
         */
        public Builder(AdSettings source) {
            builder = ValueSetBuilder.from(source.values);
        }

        public Builder setAdId(String value) {
            // Reference values go straight into builder.array without conversion, so a null string
            // is stored as a null entry under 260001 instead of removing the key.
            builder.array.put(260001, value);
            return this;
        }

        public Builder setSlotId(String value) {
            builder.array.put(260003, value);
            return this;
        }

        public Builder setTitle(String value) {
            builder.array.put(260002, value);
            return this;
        }

        public Builder setDescription(String value) {
            builder.array.put(260024, value);
            return this;
        }

        public Builder setImageUrl(String value) {
            builder.array.put(260004, value);
            return this;
        }

        public Builder setAutoPlay(boolean value) {
            // Primitive settings use ValueSetBuilder's typed put methods, and the getters read
            // them back with booleanValue, intValue and floatValue.
            builder.putBoolean(260005, value);
            return this;
        }

        public Builder setMute(boolean value) {
            builder.putBoolean(260011, value);
            return this;
        }

        public Builder setMaxCount(int value) {
            builder.putInt(260007, value);
            return this;
        }

        public Builder setScale(float value) {
            builder.putFloat(260008, value);
            return this;
        }

        public Builder setAspectRatio(float value) {
            builder.putFloat(260009, value);
            return this;
        }

        public Builder setClosable(boolean value) {
            builder.putBoolean(260010, value);
            return this;
        }

        public Builder setSizes(int[] value) {
            builder.array.put(260017, value);
            return this;
        }

        public Builder setDuration(int value) {
            builder.putInt(260006, value);
            return this;
        }

        public Builder setTimeout(int value) {
            builder.putInt(2600012, value);
            return this;
        }

        public Builder setLayout(int value) {
            builder.putInt(260018, value);
            return this;
        }

        public Builder setIconUrl(String value) {
            builder.array.put(260014, value);
            return this;
        }

        public Builder setLandingUrl(String value) {
            builder.array.put(260021, value);
            return this;
        }

        public Builder setAdCount(int value) {
            builder.putInt(260016, value);
            return this;
        }

        public Builder setCreativeType(String value) {
            builder.array.put(260013, value);
            return this;
        }

        public Builder setWidth(int value) {
            builder.putInt(260015, value);
            return this;
        }

        public Builder setExtra(Object value) {
            builder.array.put(260023, value);
            return this;
        }

        public Builder setDownloadable(boolean value) {
            builder.putBoolean(260026, value);
            return this;
        }

        public Builder setRetryCount(int value) {
            builder.putInt(260020, value);
            return this;
        }

        public Builder setFlags(int value) {
            builder.putInt(260025, value);
            return this;
        }

        public Builder setLogoUrl(String value) {
            builder.array.put(260019, value);
            return this;
        }

        public Builder setDisplayText(String value) {
            builder.array.put(260022, value);
            return this;
        }

        public AdSettings build() {
            // builder.build() is cast to ValueSetBuilder.ValueSetImpl to reach its SparseArray. If
            // build() returned another PluginValueSet type, this cast would throw
            // ClassCastException.
            return new AdSettings(((ValueSetBuilder.ValueSetImpl) builder.build()).sparseArray());
        }
    }
}
