package com.bytedance.sdk.openadsdk.ad.wrapper.model;

// How an ad view rendered
public interface RenderInfo {
}
