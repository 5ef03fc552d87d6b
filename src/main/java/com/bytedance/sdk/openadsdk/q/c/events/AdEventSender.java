/*
 * Builds one SparseArray for each ad event and passes it to a single handler function. Clicks,
 * downloads, installs, plays, closes and errors differ only in their event code and payload.
 * Payload values sit at keys 0 upward, in parameter order. The events built inline also put their
 * code under -99999987 and Void.class under -99999985, while close and error pass the same keys to
 * a helper. Nothing is kept between calls, and the handler's return value is dropped.
 */
package com.bytedance.sdk.openadsdk.q.c.events;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 广告事件上报分发器。
 * <p>
 * 向 handler 投递点击、下载、安装、播放、关闭与异常等广告事件。
 */
public class AdEventSender {
    public final Function<SparseArray<Object>, Object> handler;

    public AdEventSender(Function<SparseArray<Object>, Object> handler) {
        // A null handler is swapped for ValueSetBuilder.defaultFunction, so the report methods
        // never call apply on null.
        this.handler = handler != null ? handler : ValueSetBuilder.defaultFunction;
    }

    /**
     * 广告点击上报
     */
    public void reportClick(long extraCode, long extraResult, String extraSource, String extraMediaType) {
        // Capacity 6 matches four payload entries plus the two marker keys. Click, download and
        // install share this layout and differ only in their codes: 221104, 221103 and 221102.
        SparseArray<Object> values = new SparseArray<>(6);
        values.put(0, extraCode);
        values.put(1, extraResult);
        values.put(2, extraSource);
        values.put(3, extraMediaType);
        values.put(-99999987, 221104);
        values.put(-99999985, Void.class);
        handler.apply(values);
    }

    /**
     * 广告关闭事件上报
     */
    public void reportClose() {
        SparseArray<Object> values = new SparseArray<>(2);
        // The close event has no payload, so code 221101, both marker keys and Void.class are
        // handed to ViewStringHelper.putIntAndClassToSparse instead of being put inline.
        ViewStringHelper.putIntAndClassToSparse(221101, values, -99999987, -99999985, Void.class);
        handler.apply(values);
    }

    /**
     * 广告点击下载上报
     */
    public void reportDownload(long extraCode, long extraResult, String extraSource, String extraMediaType) {
        SparseArray<Object> values = new SparseArray<>(6);
        values.put(0, extraCode);
        values.put(1, extraResult);
        values.put(2, extraSource);
        values.put(3, extraMediaType);
        values.put(-99999987, 221103);
        values.put(-99999985, Void.class);
        handler.apply(values);
    }

    /**
     * 广告点击安装上报
     */
    public void reportInstall(long extraCode, long extraResult, String extraSource, String extraMediaType) {
        SparseArray<Object> values = new SparseArray<>(6);
        values.put(0, extraCode);
        values.put(1, extraResult);
        values.put(2, extraSource);
        values.put(3, extraMediaType);
        values.put(-99999987, 221102);
        values.put(-99999985, Void.class);
        handler.apply(values);
    }

    /**
     * 视频广告播放上报
     */
    public void reportPlay(long extraCode, String extraSource, String extraMediaType) {
        // Play has no extraResult, so the layout shifts: extraSource is at key 1 and
        // extraMediaType at key 2, not at 2 and 3 as in click, and any handler reading them must
        // follow this.
        SparseArray<Object> values = new SparseArray<>(5);
        values.put(0, extraCode);
        values.put(1, extraSource);
        values.put(2, extraMediaType);
        values.put(-99999987, 221105);
        values.put(-99999985, Void.class);
        handler.apply(values);
    }

    /**
     * 异常广告上报
     */
    public void reportError(String extraMsg, String extraMediaType) {
        SparseArray<Object> values = new SparseArray<>(4);
        values.put(0, extraMsg);
        values.put(1, extraMediaType);
        ViewStringHelper.putIntAndClassToSparse(221106, values, -99999987, -99999985, Void.class);
        handler.apply(values);
    }
}
