package com.bytedance.sdk.openadsdk.ad.wrapper.model;

// What showing a feed ad in an activity or dialog gives back
public interface AdShowResult {
}
