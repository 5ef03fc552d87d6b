/*
 * Packs a reward countdown value into a bridge call array and passes it to the handler, ignoring
 * the handler's return value.
 */
package com.bytedance.sdk.openadsdk.feed.event;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import java.util.function.Function;

public class RewardCountDownEmitter {
  public final Function<SparseArray<Object>, Object> handler;

  public RewardCountDownEmitter(Function<SparseArray<Object>, Object> handler) {
    if (handler == null) {
      // 保底处理
      handler = ValueSetBuilder.defaultFunction;
    }
    this.handler = handler;
  }

  public void notifyRewardCountDown(int countDown) {
    // Index 0 carries the count; method id 163101 is the one that VideoRewardHandler.dispatch
    // turns into onFeedRewardCountDown.
    SparseArray<Object> array = new SparseArray<Object>(3);
    array.put(0, countDown);
    array.put(-99999987, 163101);
    array.put(-99999985, Void.class);

    handler.apply(array);
  }
}
