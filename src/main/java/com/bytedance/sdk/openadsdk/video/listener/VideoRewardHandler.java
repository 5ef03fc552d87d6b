/*
 * Forwards reward countdown requests to a TTFeedAd.VideoRewardListener. dispatch reads the method
 * id, and only id 163101, as sent by RewardCountDownEmitter, triggers onFeedRewardCountDown with
 * the int at index 0.
 */
package com.bytedance.sdk.openadsdk.video.listener;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

public class VideoRewardHandler implements Function {
  public final TTFeedAd.VideoRewardListener listener;

  public VideoRewardHandler(TTFeedAd.VideoRewardListener listener) {
    this.listener = listener;
  }

  @Override
  public Object apply(Object o) {
    return dispatch((SparseArray<Object>) o);
  }

  public Object dispatch(SparseArray<Object> sparseArray) {
    int value;
    // With no listener the request is not read at all; any id other than 163101 is ignored, and
    // the result is always null.
    if (listener == null) {
      return null;
    }
    ValueSetBuilder.ValueSetImpl read = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(sparseArray).build();
    int funcId = read.intValue(-99999987);
    if (funcId == 163101) {
      value = read.intValue(0);
      listener.onFeedRewardCountDown(value);
    }
    return null;
  }
}
