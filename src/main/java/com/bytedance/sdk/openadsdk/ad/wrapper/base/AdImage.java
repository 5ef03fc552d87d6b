package com.bytedance.sdk.openadsdk.ad.wrapper.base;

// An image of a feed ad
public interface AdImage {
}
