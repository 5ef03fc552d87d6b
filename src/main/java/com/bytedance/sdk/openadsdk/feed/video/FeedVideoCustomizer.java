/*
 * Implements TTFeedAd.CustomizeVideo by forwarding each call through a single callback Function as
 * a SparseArray request. Each request carries a method id from 162101 to 162109 and any arguments
 * at indexes 0 to 2. The id is written either through a ViewStringHelper helper or directly under
 * -99999987, with the return class under -99999985. VideoEventBridge.dispatch decodes the same ids
 * and indexes. Only getVideoUrl uses the callback's result; the report methods ignore it.
 */
package com.bytedance.sdk.openadsdk.feed.video;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

public class FeedVideoCustomizer implements TTFeedAd.CustomizeVideo {
  public final Function<SparseArray<Object>, Object> callback;

  /**
   * A null callback is replaced by ValueSetBuilder.defaultFunction, so callback is never null
   * afterwards.
   */
  public FeedVideoCustomizer(Function<SparseArray<Object>, Object> callback) {
    if (callback == null) {
      callback = ValueSetBuilder.defaultFunction;
    }
    this.callback = callback;
  }

  @Override
  public String getVideoUrl() {
    // The request has no arguments. The result is cast to String, so a null result comes back as a
    // null URL and any non-String result throws ClassCastException.
    SparseArray<Object> array = new SparseArray<Object>();
    ViewStringHelper.putIntAndClassToSparse(162101, array, -99999987, -99999985, String.class);
    return (String)callback.apply(array);
  }

  @Override
  public void reportVideoAutoStart() {
    SparseArray<Object> array = new SparseArray<Object>(2);
    ViewStringHelper.putIntAndClassToSparse(162107, array, -99999987, -99999985, Void.class);
    callback.apply(array);
  }

  @Override
  public void reportVideoBreak(long currentPlayPosition) {
    SparseArray<Object> array = new SparseArray<Object>(3);
    ViewStringHelper.putIntAndClassToSparse(162106, array, -99999987, -99999985, Void.class);
    // The position goes to index 0 as a Long, which VideoEventBridge reads with longValue for
    // reportVideoBreak.
    array.put(0, currentPlayPosition);
    callback.apply(array);

  }

  @Override
  public void reportVideoContinue(long currentPlayPosition) {
    SparseArray<Object> array = new SparseArray<Object>(3);
    ViewStringHelper.putIntAndClassToSparse(162104, array, -99999987, -99999985, Void.class);
    array.put(0, currentPlayPosition);
    callback.apply(array);
  }

  @Override
  public void reportVideoError(long currentPlayPosition, int errorCode, int extraCode) {
    SparseArray<Object> array = new SparseArray<Object>(4);
    ViewStringHelper.putIntAndClassToSparse(162109, array, -99999987, -99999985, Void.class);
    // Arguments are ordered position, errorCode, extraCode at indexes 0, 1 and 2, matching the
    // reads in VideoEventBridge case 162109.
    array.put(0, currentPlayPosition);
    array.put(1, errorCode);
    array.put(2, extraCode);
    callback.apply(array);
  }

  @Override
  public void reportVideoFinish() {
    SparseArray<Object> array = new SparseArray<Object>(2);
    ViewStringHelper.putIntAndClassToSparse(162105, array, -99999987, -99999985, Void.class);
    callback.apply(array);
  }

  @Override
  public void reportVideoPause(long currentPlayPosition) {
    SparseArray<Object> array = new SparseArray<Object>(3);
    ViewStringHelper.putIntAndClassToSparse(162103, array, -99999987, -99999985, Void.class);
    array.put(0, currentPlayPosition);
    callback.apply(array);
  }

  @Override
  public void reportVideoStart() {
    SparseArray<Object> array = new SparseArray<Object>(2);
    // The id and return type are written directly here instead of through the helper the sibling
    // methods use.
    array.put(-99999987, 162102);
    array.put(-99999985, void.class);
    callback.apply(array);
  }

  @Override
  public void reportVideoStartError(int errorCode, int extraCode) {
    SparseArray<Object> array = new SparseArray<Object>(4);
    ViewStringHelper.putFourIntoSparse(162108, array,-99999987, -99999985, Void.class, errorCode, 0);
    // extraCode sits at index 1, where VideoEventBridge case 162108 reads it as the second
    // argument of reportVideoStartError.
    array.put(1, extraCode);
    callback.apply(array);
  }
}
