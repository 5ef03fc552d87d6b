/*
 * Adapts a TTFeedAd.VideoAdListener to the bridge. apply receives a SparseArray request, and
 * dispatch reads the method id under -99999987 and calls the matching listener method. Ids 161101
 * to 161107 are the ones VideoListenerEmitter sends. Ad events rebuild a VideoInfo from the object
 * at index 0 via dd.cj, while the error and progress events read two numbers from indexes 0 and 1.
 * Every path returns null.
 */
package com.bytedance.sdk.openadsdk.video.listener;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.q.cj.cj.dd;
import com.bytedance.sdk.openadsdk.bridge.model.info.VideoInfo;

import java.util.function.Function;

public class VideoAdListenerHandler implements Function {
  public final TTFeedAd.VideoAdListener listener;
  public ValueSet valueSet;

  public VideoAdListenerHandler(TTFeedAd.VideoAdListener listener) {
    this.listener = listener;
    this.valueSet = ValueSetBuilder.EMPTY;
  }

  @Override
  public Object apply(Object o) {
    return dispatch((SparseArray<Object>) o);
  }

  public Object dispatch(SparseArray<Object> sparseArray) {
    // A null listener returns before the request is read, so the event is dropped.
    if (listener == null) {
      return null;
    }
    ValueSetBuilder.ValueSetImpl dispatch = (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(sparseArray).build();
    int funcId = dispatch.intValue(-99999987);
    // Ids outside 161101 to 161107 match no case and are ignored.
    switch (funcId) {
      case 161101: {
        Object reader = dispatch.objectValue(0, Object.class);
        // The raw object at index 0 is converted by dd.cj and wrapped in a VideoInfo before it
        // reaches the listener; the same steps repeat for pause, start, continue and complete.
        VideoInfo videoInfo = new VideoInfo(dd.cj(reader));
        listener.onVideoLoad(videoInfo);
        return null;
      }
      case 161102: {
        // Both codes are read as ints: the error code from index 0 and the extra code from index
        // 1.
        int a = dispatch.intValue(0);
        int b = dispatch.intValue(1);
        listener.onVideoError(a, b);
        return null;
      }
      case 161103: {
        Object reader = dispatch.objectValue(0, Object.class);
        VideoInfo videoInfo = new VideoInfo(dd.cj(reader));
        listener.onVideoAdPaused(videoInfo);
        return null;
      }
      case 161104: {
        Object reader = dispatch.objectValue(0, Object.class);
        VideoInfo videoInfo = new VideoInfo(dd.cj(reader));
        listener.onVideoAdStartPlay(videoInfo);
        return null;
      }
      case 161105: {
        Object reader = dispatch.objectValue(0, Object.class);
        VideoInfo videoInfo = new VideoInfo(dd.cj(reader));
        listener.onVideoAdContinuePlay(videoInfo);
        return null;
      }
      case 161106: {
        // The current position and duration arrive as longs at indexes 0 and 1.
        long a = dispatch.longValue(0);
        long b = dispatch.longValue(1);
        listener.onProgressUpdate(a, b);
        return null;
      }
      case 161107: {
        Object reader = dispatch.objectValue(0, Object.class);
        VideoInfo videoInfo = new VideoInfo(dd.cj(reader));
        listener.onVideoAdComplete(videoInfo);
        return null;
      }
    }
    return null;
  }
}
