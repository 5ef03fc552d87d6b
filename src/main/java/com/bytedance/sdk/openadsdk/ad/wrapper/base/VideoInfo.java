package com.bytedance.sdk.openadsdk.ad.wrapper.base;

// The video of a feed ad
public interface VideoInfo {
}
