/*
 * Receives bridge requests as SparseArrays and routes them to abstract video-reporting methods
 * that subclasses implement. apply casts its argument and calls dispatch, which reads the method
 * id from key -99999987 and pulls arguments from indexes 0 to 2. Ids 162101 to 162109 match the
 * ones FeedVideoCustomizer sends, so the two classes are the sending and receiving ends of the
 * same CustomizeVideo calls. Id -99999986 instead returns the sparse array of a value set that is
 * created lazily.
 */
package com.bytedance.sdk.openadsdk.video.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

public abstract class VideoEventBridge implements Function {
  public PluginValueSet valueSet;

  private PluginValueSet createDefaultValueSet() {
    return ValueSetBuilder.create()
        .build();
  }

  @Override
  public Object apply(Object o) {
    // Any argument that is not a SparseArray throws ClassCastException here; null passes the cast,
    // and dispatch returns null for it.
    return dispatch((SparseArray<Object>) o);
  }

  public Object dispatch(SparseArray<Object> p) {
    int value;
    if (p == null) {
      return null;
    }
    ValueSetBuilder.ValueSetImpl read = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(p)
        .build();
    int funcId = read.intValue(-99999987);
    read.objectValue(-99999985, Class.class);

    switch (funcId) {
      case -99999986:
        // getValueSet builds and caches a value set on first use, so repeated requests share one
        // instance.
        return getValueSet().sparseArray();
      case 162101: {
        // This is the only case that returns a value; every other known id, and any unknown id,
        // ends with null.
        return getVideoUrl();
      }
      case 162102: {
        reportVideoStart();
        break;
      }
      case 162103: {
        long currentPlayPosition = read.longValue(0);
        reportVideoPause(currentPlayPosition);
        break;
      }
      case 162104: {
        long currentPlayPosition = read.longValue(0);
        reportVideoContinue(currentPlayPosition);
        break;
      }
      case 162105: {
        reportVideoFinish();
        break;
      }
      case 162106: {
        long currentPlayPosition = read.longValue(0);
        reportVideoBreak(currentPlayPosition);
        break;
      }
      case 162107: {
        reportVideoAutoStart();
        break;
      }
      case 162108: {
        // Index 0 is the error code and index 1 the extra code, in the order
        // FeedVideoCustomizer.reportVideoStartError stores them.
        value = read.intValue(0);
        int extraCode = read.intValue(1);
        reportVideoStartError(value, extraCode);
        break;
      }
      case 162109: {
        // Argument order is position (long), error code, extra code; for example 5000, 3, 7
        // becomes reportVideoError(5000, 3, 7).
        long currentPlayPosition = read.longValue(0);
        int errorCode = read.intValue(1);
        int extraCode = read.intValue(2);
        reportVideoError(currentPlayPosition, errorCode, extraCode);
        break;
      }
    }
    return null;
  }

  public PluginValueSet getValueSet() {
    // A value set already stored in the public field is returned unchanged; otherwise an empty one
    // is built and kept for later calls.
    PluginValueSet createDefaultValueSet = valueSet;
    if (createDefaultValueSet != null) {
      return createDefaultValueSet;
    }
    createDefaultValueSet = this.createDefaultValueSet();
    this.valueSet = createDefaultValueSet;
    return createDefaultValueSet;
  }

  public abstract void reportVideoFinish();

  public abstract void reportVideoBreak(long currentPlayPosition);

  public abstract String getVideoUrl();

  public abstract void reportVideoStartError(int errorCode, int extraCode);

  public abstract void reportVideoPause(long currentPlayPosition);

  public abstract void reportVideoError(long currentPlayPosition, int errorCode, int extraCode);

  public abstract void reportVideoAutoStart();

  public abstract void reportVideoStart();

  public abstract void reportVideoContinue(long currentPlayPosition);
}
