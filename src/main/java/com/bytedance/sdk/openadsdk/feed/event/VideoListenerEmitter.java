/*
 * Turns video playback events into bridge call arrays and hands each one to a single handler
 * Function, discarding its result. Every array carries the event's arguments at indexes 0 and 1
 * and a method id from 161101 to 161107, which VideoAdListenerHandler.dispatch maps back to the
 * matching VideoAdListener callback. The ad-based events put the VideoAd wrapper at index 0 and
 * pass the id and return type to ViewStringHelper.putIntAndClassToSparse. The error and progress
 * events write the id under -99999987 and Void.class under -99999985 directly.
 */
package com.bytedance.sdk.openadsdk.feed.event;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.bridge.ad.wrapper.VideoAd;

import java.util.function.Function;

public class VideoListenerEmitter {
  public final Function<SparseArray<Object>, Object> handler;

  /**
   * A null handler falls back to ValueSetBuilder.defaultFunction so notify calls never hit a
   * null handler.
   */
  public VideoListenerEmitter(Function<SparseArray<Object>, Object> handler) {
    if (handler == null) {
      // 保底处理
      handler = ValueSetBuilder.defaultFunction;
    }
    this.handler = handler;
  }

  public void notifyVideoPaused(VideoAd adWrapper) {
    SparseArray<Object> array = new SparseArray<Object>(3);
    // The wrapper object is sent as is; the receiving side rebuilds a VideoInfo from index 0.
    array.put(0, adWrapper);
    ViewStringHelper.putIntAndClassToSparse(161103, array, -99999987, -99999985, Void.class);
    handler.apply(array);
  }

  public void notifyVideoLoad(VideoAd adWrapper) {
    SparseArray<Object> array = new SparseArray<Object>(3);
    array.put(0, adWrapper);
    ViewStringHelper.putIntAndClassToSparse(161101, array, -99999987, -99999985, Void.class);
    handler.apply(array);
  }

  public void notifyVideoContinue(VideoAd adWrapper) {
    SparseArray<Object> array = new SparseArray<Object>(3);
    array.put(0, adWrapper);
    ViewStringHelper.putIntAndClassToSparse(161105, array, -99999987, -99999985, Void.class);
    handler.apply(array);
  }

  public void notifyVideoComplete(VideoAd adWrapper) {
    SparseArray<Object> array = new SparseArray<Object>(3);
    array.put(0, adWrapper);
    ViewStringHelper.putIntAndClassToSparse(161107, array, -99999987, -99999985, Void.class);
    handler.apply(array);
  }

  public void notifyVideoStart(VideoAd adWrapper) {
    SparseArray<Object> array = new SparseArray<Object>(3);
    array.put(0, adWrapper);
    ViewStringHelper.putIntAndClassToSparse(161104, array, -99999987, -99999985, Void.class);
    handler.apply(array);
  }

  public void notifyVideoError(int errorCode, int extraCode) {
    // Capacity 4 fits the two codes plus the method id and return type entries;
    // VideoAdListenerHandler reads them back as onVideoError(errorCode, extraCode).
    SparseArray<Object> array = new SparseArray<Object>(4);
    array.put(0, errorCode);
    array.put(1, extraCode);
    array.put(-99999987, 161102);
    array.put(-99999985, Void.class);
    handler.apply(array);
  }

  public void notifyProgressUpdate(long current, long duration) {
    SparseArray<Object> array = new SparseArray<Object>(4);
    // The values stay boxed as Long, so the receiver reads them with longValue for
    // onProgressUpdate(current, duration).
    array.put(0, current);
    array.put(1, duration);
    array.put(-99999987, 161106);
    array.put(-99999985, Void.class);
    handler.apply(array);
  }
}
