/*
 * Wraps a bridge function as a TTFeedAd, passing null to the TTFeedAd constructor; the function is
 * stored as given, null included.
 */
package com.bytedance.sdk.openadsdk.bridge.model.info;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

// The plugin's feed ad as the video listener sees it; calls on it go through function
public class VideoInfo extends TTFeedAd {
    public final Function<SparseArray<Object>, Object> function;

    public VideoInfo(Function<SparseArray<Object>, Object> function) {
        super(null);
        this.function = function;
    }
}
