/*
 * Gives a read-only view over a SparseArray of slot settings keyed 261001 to 261018, with getters
 * only and no Builder. Two entries hold nested SparseArrays, which are wrapped on each read in a
 * MediationConfig (261012) or an InitConfig (261016). A missing entry gives null.
 */
package com.bytedance.sdk.openadsdk.q.c.valueset;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.settings.slot.values.InitConfig;

import java.util.Map;

/**
 * 广告位配置，基于值集的只读包装类。
 */
public class SlotConfig {
    public final PluginValueSet values;

    public SlotConfig(SparseArray<Object> values) {
        // Getters query the PluginValueSet built from this array.
        this.values = new ValueSetBuilder(values).build();
    }

    /** 标题 */
    public String getTitle() {
        return values.objectValue(261001, String.class);
    }

    /** 封面图 URL */
    public String getImageUrl() {
        return values.objectValue(261002, String.class);
    }

    /** 是否自动播放 */
    public boolean isAutoPlay() {
        return values.booleanValue(261003);
    }

    /** 应用名称 */
    public String getAppName() {
        return values.objectValue(261004, String.class);
    }

    /** 描述 */
    public String getDescription() {
        return values.objectValue(261005, String.class);
    }

    /** 高度 */
    public int getHeight() {
        return values.intValue(261006);
    }

    /** 是否可跳过 */
    public boolean isSkipEnabled() {
        return values.booleanValue(261007);
    }

    /** 是否可点击 */
    public boolean isClickable() {
        return values.booleanValue(261008);
    }

    /** 支持的尺寸 */
    public int[] getSizes() {
        return values.objectValue(261009, int[].class);
    }

    /** 聚合广告通用配置，未设置时返回 null */
    public MediationConfig getNetworkConfig() {
        // Unlike MediationConfig.getPriceConfig, the entry is requested only as a SparseArray, not
        // as a ready config object. Each call returns a new MediationConfig.
        SparseArray<Object> raw = values.objectValue(261012, SparseArray.class);
        return raw != null ? new MediationConfig(raw) : null;
    }

    /** 优先级 */
    public int getPriority() {
        return values.intValue(261013);
    }

    /** 期望的横竖方向 */
    public int getOrientation() {
        return values.intValue(261014);
    }

    /** 视频期望时长 */
    public int getDuration() {
        return values.intValue(261015);
    }

    /** 聚合广告是否使用开屏 */
    public boolean isSplash() {
        return values.booleanValue(261017);
    }

    /** 扩展属性 */
    public Map<String, Object> getExtras() {
        // Returned through an unchecked cast to Map<String, Object>, as in
        // MediationConfig.getExtras.
        return values.objectValue(261018, Map.class);
    }

    /** 聚合广告初始化配置，未设置时返回 null */
    public InitConfig getInitConfig() {
        SparseArray<Object> raw = values.objectValue(261016, SparseArray.class);
        return raw != null ? new InitConfig(raw) : null;
    }

    /** 是否带关闭按钮 */
    public boolean isClosable() {
        return values.booleanValue(261011);
    }
}
